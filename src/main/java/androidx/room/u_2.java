/*
 * Runnable carrying target d and mode c. Mode 0 calls QueryInterceptorDatabase.o, mode 1 calls
 * QueryInterceptorDatabase.b, and any other value calls QueryInterceptorStatement.c; d must have
 * the type the mode casts to.
 */
package androidx.room;

public final class u_2 implements Runnable {
  public final Object d;

  // Selects which callback run() invokes on d.
  public final int c;

  public u_2(Object obj, int i) {
    c = i;
    d = obj;
  }

  @Override
  public final void run() {
    switch (c) {
      default:
        QueryInterceptorStatement.c((QueryInterceptorStatement)d);
        return;
      case 1:
        QueryInterceptorDatabase.b((QueryInterceptorDatabase)d);
        return;
      case 0:
        break;
    } 
    QueryInterceptorDatabase.o((QueryInterceptorDatabase)d);
  }
}
