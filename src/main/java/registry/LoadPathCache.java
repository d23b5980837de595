/*
 * Holds a map from a multi-class key to a Glide LoadPath, an AtomicReference slot for a key
 * object, and a shared EMPTY load path. EMPTY is created once, when the class loads, from Object
 * classes and one DecodePath that has no decoders.
 */
package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {
    public static final LoadPath<?, ?, ?> EMPTY;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();

    static {
        Class cls = Object.class;
        // The path has an empty decoder list, and UnitTranscoder returns its input unchanged.
        DecodePath emptyPath = new DecodePath(cls, cls, cls, Collections.emptyList(), new UnitTranscoder(), null);
        EMPTY = new LoadPath(cls, cls, cls, Collections.singletonList(emptyPath), null);
    }
}
