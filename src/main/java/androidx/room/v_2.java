/*
 * Runnable carrying target d and mode c. Mode 0 calls QueryInterceptorDatabase.q, mode 1 calls
 * QueryInterceptorDatabase.e, and any other value calls QueryInterceptorStatement.d; a d of the
 * wrong type fails the cast.
 */
package androidx.room;

public final class v_2 implements Runnable {
  public final Object d;

  // Selects which callback run() invokes on d.
  public final int c;

  public v_2(Object obj, int i) {
    c = i;
    d = obj;
  }

  @Override
  public final void run() {
    switch (c) {
      default:
        QueryInterceptorStatement.d((QueryInterceptorStatement)d);
        return;
      case 1:
        QueryInterceptorDatabase.e((QueryInterceptorDatabase)d);
        return;
      case 0:
        break;
    } 
    QueryInterceptorDatabase.q((QueryInterceptorDatabase)d);
  }
}
