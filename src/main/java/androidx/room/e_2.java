/*
 * Wraps one of three SQLite calls as a Function chosen by mode a. Mode 0 passes a database to
 * AutoClosingSupportSQLiteDatabase.s, and mode 1 passes a statement to
 * AutoClosingSupportSqliteStatement.a.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 implements Function {
  public static final e_2 b = new e_2(0);

  public static final e_2 c = new e_2(1);

  public static final e_2 d = new e_2(2);

  // Selects which database or statement call apply() performs.
  public final int a;

  public e_2(int i) {
    this.a = i;
  }

  @Override
  public final Object apply(Object p0) {
    switch (this.a)
    {
    // Mode 2 and any unlisted value expect a statement, not a database, and return its single long
    // result boxed; a database argument here fails the cast.
    default:
      return Long.valueOf(((SupportSQLiteStatement)p0).simpleQueryForLong());
    case 1:
      return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.a((SupportSQLiteStatement)p0);
    case 0:
      break;
    }
    return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s((SupportSQLiteDatabase)p0);
  }
}
