/*
 * Runnable keyed by mode c. Mode 0 passes d to QueryInterceptorDatabase.a, mode 1 passes it to
 * QueryInterceptorStatement.b, and any other value calls onAutoCloseCallback on d as an
 * InvalidationTracker.
 */
package androidx.room;

public final class w_2 implements Runnable {
  public final Object d;

  // Selects which callback run() invokes on d.
  public final int c;

  public w_2(Object obj, int i) {
    c = i;
    d = obj;
  }

  @Override
  public final void run() {
    int i = c;
    if (i != 0) {
      if (i != 1) {
        ((InvalidationTracker)d).onAutoCloseCallback();
        return;
      } 
      QueryInterceptorStatement.b((QueryInterceptorStatement)d);
      return;
    } 
    QueryInterceptorDatabase.a((QueryInterceptorDatabase)d);
  }
}
