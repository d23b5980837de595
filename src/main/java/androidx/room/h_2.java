/*
 * Exposes SQLite checks and one statement query as Functions chosen by mode a; instances b to e
 * hold modes 0 to 3, and all except mode 3 expect a database.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 implements Function {
  public static final h_2 b = new h_2(0);

  public static final h_2 c = new h_2(1);

  public static final h_2 d = new h_2(2);

  public static final h_2 e = new h_2(3);

  // Selects which database or statement call apply() performs.
  public final int a;

  public h_2(int i) {
    this.a = i;
  }

  @Override
  public final Object apply(Object p0) {
    switch (this.a)
    {
    // Mode 3 and other unlisted values read a single string result from a statement.
    default:
      return ((SupportSQLiteStatement)p0).simpleQueryForString();
    case 1:
      return Long.valueOf(((SupportSQLiteDatabase)p0).getMaximumSize());
    case 2:
      return Boolean.valueOf(((SupportSQLiteDatabase)p0).isDatabaseIntegrityOk());
    // Mode 0 has no body and falls through to the transaction check below.
    case 0:
    }
    return Boolean.valueOf(((SupportSQLiteDatabase)p0).inTransaction());
  }
}
