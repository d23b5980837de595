package image.pool;

import java.util.ArrayDeque;
import java.util.Queue;

import store.Store;

public abstract class ObjectPool {
   public Object pool; // Queue<Poolable> when built by the no-arg constructor

   public ObjectPool () {
      int maxPoolSize = 20;
      pool = new ArrayDeque<> (maxPoolSize);
   }

   public ObjectPool (Store store) {
      this.pool = store;
   }
   
   // creates a new poolable object
   public abstract Poolable create();
   
   /**
    * Takes the oldest released object. An empty pool falls back to create.
    */
   public Poolable acquire() {
      Poolable pr = ((Queue<Poolable>) pool).poll();
      if ( pr == null ) {
         pr = create();
      }
      return pr;
   }
   
   public void release(Poolable poolable) {
      // Objects beyond 20 are dropped rather than stored. The 20 in the constructor is only an
      // initial capacity.
      if ( ((Queue<Poolable>) pool).size() < 20 ) { // limit the max pool size
         ((Queue<Poolable>) pool).offer(poolable);
      }
   }
}
