/*
 * Declares a map from a multi-class key to a list of resource classes, plus an AtomicReference
 * slot for a key; reading and filling both are left to callers.
 */
package registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ResourceClassCache {
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> resourceClassesByKey = new ArrayMap<>();
}
