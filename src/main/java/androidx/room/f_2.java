/*
 * Wraps SQLite calls as Functions keyed by mode a, shared through instances b to e for modes 0 to
 * 3. The argument must be a database for modes 0 to 2 and a statement otherwise.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 implements Function {
  public static final f_2 b = new f_2(0);

  public static final f_2 c = new f_2(1);

  public static final f_2 d = new f_2(2);

  public static final f_2 e = new f_2(3);

  // Selects which database or statement call apply() performs.
  public final int a;

  public f_2(int i) {
    this.a = i;
  }

  @Override
  public final Object apply(Object p0) {
    switch (this.a)
    {
    // Modes 1 and 2 make the same yieldIfContendedSafely call, so instances c and d behave alike.
    case 1:
      return Boolean.valueOf(((SupportSQLiteDatabase)p0).yieldIfContendedSafely());
    case 0:
      return ((SupportSQLiteDatabase)p0).getAttachedDbs();
    case 2:
      return Boolean.valueOf(((SupportSQLiteDatabase)p0).yieldIfContendedSafely());
    // Mode 3 and any unlisted value fall through to executeUpdateDelete, which returns the
    // affected row count boxed as Integer.
    default:
    }
    return Integer.valueOf(((SupportSQLiteStatement)p0).executeUpdateDelete());
  }
}
