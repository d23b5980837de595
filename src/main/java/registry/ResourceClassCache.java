package registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import y2.i_2;

public class ResourceClassCache {
    public final AtomicReference<i_2> key = new AtomicReference<>();
    /**
     * ArrayMap with no locking of its own, keyed by i_2.
     */
    public final ArrayMap<i_2, List<Class<?>>> resourceClassesByKey = new ArrayMap<>();
}
