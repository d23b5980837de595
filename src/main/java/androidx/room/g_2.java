/*
 * Exposes SQLite property reads and one insert as Functions chosen by mode a, shared through
 * instances b to e for modes 0 to 3.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 implements Function {
  public static final g_2 b = new g_2(0);

  public static final g_2 c = new g_2(1);

  public static final g_2 d = new g_2(2);

  public static final g_2 e = new g_2(3);

  // Selects which database or statement call apply() performs.
  public final int a;

  public g_2(int i) {
    this.a = i;
  }

  @Override
  public final Object apply(Object p0) {
    switch (this.a)
    {
    // Mode 3 and any other unlisted value treat the argument as a statement and return the
    // inserted row id boxed as Long.
    default:
      return Long.valueOf(((SupportSQLiteStatement)p0).executeInsert());
    case 2:
      return ((SupportSQLiteDatabase)p0).getPath();
    case 0:
      return Integer.valueOf(((SupportSQLiteDatabase)p0).getVersion());
    // Mode 1 has no body and falls through to the page-size read below.
    case 1:
    }
    return Long.valueOf(((SupportSQLiteDatabase)p0).getPageSize());
  }
}
