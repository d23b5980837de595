/*
 * Wraps single SupportSQLiteDatabase queries as Function values. The shared instances b, c and d
 * carry modes 0, 1 and 2; mode 0 hands the database to AutoClosingSupportSQLiteDatabase.o and mode
 * 1 returns isReadOnly boxed.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class d_2 implements Function {
  public static final d_2 b = new d_2(0);

  public static final d_2 c = new d_2(1);

  public static final d_2 d = new d_2(2);

  // Selects which database query apply() performs.
  public final int a;

  public d_2(int i) {
    this.a = i;
  }

  @Override
  public final Object apply(Object p0) {
    switch (this.a)
    {
    // Mode 2, and any value other than 0 or 1, reports whether the current thread holds the
    // database lock.
    default:
      return Boolean.valueOf(((SupportSQLiteDatabase)p0).isDbLockedByCurrentThread());
    case 1:
      return Boolean.valueOf(((SupportSQLiteDatabase)p0).isReadOnly());
    case 0:
      break;
    }
    return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.o((SupportSQLiteDatabase)p0);
  }
}
