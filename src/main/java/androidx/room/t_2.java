/*
 * Defers one of two static callbacks as a Runnable. Mode 0 hands d to QueryInterceptorDatabase.c,
 * and any other mode hands it to QueryInterceptorStatement.e, so d must match the mode or the cast
 * fails.
 */
package androidx.room;

public final class t_2 implements Runnable {
  public final Object d;

  // Selects which callback run() invokes on d.
  public final int c;

  public t_2(Object obj, int i) {
    c = i;
    d = obj;
  }

  @Override
  public final void run() {
    int i = c;
    if (i != 0) {
      QueryInterceptorStatement.e((QueryInterceptorStatement)d);
      return;
    } 
    QueryInterceptorDatabase.c((QueryInterceptorDatabase)d);
  }
}
