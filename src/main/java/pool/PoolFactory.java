/*
 * Builds object pools that create a new object when empty and keep a released flag on each pooled
 * object. create wraps a thread-synchronized pool of the given size together with a factory and a
 * resetter that does nothing. acquire clears each Poolable's flag and release sets it.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class PoolFactory {
    public static final Resetter<Object> noOpResetter = new Resetter<Object>(){
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> create(int size, @NonNull Factory<T> factory) {
        // Holds at most size idle objects; once that many are held, a further release returns
        // false.
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
        Resetter noOpResetter = PoolFactory.noOpResetter;
        return new FactoryPool(pool, factory, noOpResetter);
    }

    public static final class FactoryPool<T>
    implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, and the factory then makes a new object.
            Object object = this.pool.acquire();
            if (object == null) {
                object = this.factory.create();
                if (Log.isLoggable((String)"FactoryPools", (int)2)) {
                    object.getClass().toString();
                }
            }
            // Marks the object as in use; the cast requires every Poolable to return a
            // DefaultPoolState, and any other state class raises ClassCastException.
            if (object instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable)object).getPoolState()).isReleased = false;
            }
            return (T)object;
        }

        @Override
        public boolean release(@NonNull T object) {
            // The flag is set before the object is reset and handed back, so a later acquire of
            // the same object clears it again.
            if (object instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable)object).getPoolState()).isReleased = true;
            }
            this.resetter.reset(object);
            // Returns the underlying pool's answer; the object has already been flagged and reset
            // even when the pool refuses it.
            return this.pool.release(object);
        }
    }

    public static interface Resetter<T> {
        public void reset(@NonNull T object);
    }

    public static interface Factory<T> {
        public T create();
    }

    public static interface Poolable {
        @NonNull
        public PoolState getPoolState();
    }
}
