package registry;

import androidx.collection.ArrayMap;

import e2.j_2;
import e2.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import q2.g_2;

import y2.i_2;

public class LoadPathCache {
    /**
     * Shared placeholder: Object for all three classes, with one inner path that has an empty
     * list.
     */
    public static final t_2<?, ?, ?> EMPTY;
    /**
     * ArrayMap is not thread-safe, so any access to loadPaths needs outside locking.
     */
    public final ArrayMap<i_2, t_2<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<i_2> key = new AtomicReference<>();

    static {
        Class cls = Object.class;
        j_2 emptyPath = new j_2(cls, cls, cls, Collections.emptyList(), new g_2(), null);
        EMPTY = new t_2(cls, cls, cls, Collections.singletonList(emptyPath), null);
    }
}
