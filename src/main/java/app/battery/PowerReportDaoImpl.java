/*
 * Stores and reads PowerReportEntity rows through Room. The constructor builds one insertion
 * adapter that holds the INSERT text and its binding, and insertPowerReport runs that adapter
 * inside an explicit transaction. Both query methods acquire a pooled RoomSQLiteQuery and run it
 * through DBUtil. Each maps cursor rows into new PowerReportEntity objects with the same column
 * lookups and the same constructor order, then closes the cursor and releases the query in
 * finally. Every method blocks the calling thread and refuses to run inside a suspending Room
 * transaction.
 */
package app.battery;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PowerReportDaoImpl implements PowerReportDao {
  /**
   * Every method writes or reads through this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PowerReportEntity> __insertionAdapterOfPowerReportEntity;

  public PowerReportDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Created once per DAO and reused by each insertPowerReport call.
    this.__insertionAdapterOfPowerReportEntity = new EntityInsertionAdapter<PowerReportEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT means a row whose timestamp, the primary key, already exists fails with a
        // constraint error instead of replacing the stored row; the ten placeholders follow the
        // column order listed here.
        return "INSERT OR ABORT INTO `PowerReportEntity` (`timestamp`,`startTime`,`endTime`,`chargingFullTime`,`startPowerLevel`,`endPowerLevel`,`screenOnTime`,`screenOffTime`,`screenOnChangeLevel`,`chargingStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PowerReportEntity entity) {
        // Placeholders are 1-based and must match the column list in createQuery; every value is
        // bound as a long, so swapping two lines would store one field in the other's column
        // without any error.
        statement.bindLong(1, entity.timestamp);
        statement.bindLong(2, entity.startTime);
        statement.bindLong(3, entity.endTime);
        statement.bindLong(4, entity.chargingFullTime);
        statement.bindLong(5, entity.startPowerLevel);
        statement.bindLong(6, entity.endPowerLevel);
        statement.bindLong(7, entity.screenOnTime);
        statement.bindLong(8, entity.screenOffTime);
        statement.bindLong(9, entity.screenOnChangeLevel);
        statement.bindLong(10, entity.chargingStatus);
      }
    };
  }

  @Override
  public void insertPowerReport(@NonNull final PowerReportEntity report) {
    // Fails fast when the current thread is inside a suspending Room transaction, because this
    // method blocks.
    __db.assertNotSuspendingTransaction();
    // If insert throws, for example on a duplicate timestamp, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the write back before the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPowerReportEntity.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<PowerReportEntity> getAllPowerReports() {
    // Newest session first by startTime; no rows are filtered out, so the whole table is loaded
    // into memory.
    final String _sql = "SELECT * FROM PowerReportEntity ORDER BY startTime DESC";
    // Zero bind arguments; the acquired query must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, before the loop; a missing column throws here instead of
      // yielding wrong values.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfChargingFullTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingFullTime");
      final int _cursorIndexOfStartPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "startPowerLevel");
      final int _cursorIndexOfEndPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "endPowerLevel");
      final int _cursorIndexOfScreenOnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "screenOnTime");
      final int _cursorIndexOfScreenOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "screenOffTime");
      final int _cursorIndexOfScreenOnChangeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "screenOnChangeLevel");
      final int _cursorIndexOfChargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingStatus");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<PowerReportEntity> _result = new ArrayList<PowerReportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PowerReportEntity _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpChargingFullTime;
        _tmpChargingFullTime = _cursor.getLong(_cursorIndexOfChargingFullTime);
        final int _tmpStartPowerLevel;
        _tmpStartPowerLevel = _cursor.getInt(_cursorIndexOfStartPowerLevel);
        final int _tmpEndPowerLevel;
        _tmpEndPowerLevel = _cursor.getInt(_cursorIndexOfEndPowerLevel);
        final long _tmpScreenOnTime;
        _tmpScreenOnTime = _cursor.getLong(_cursorIndexOfScreenOnTime);
        final long _tmpScreenOffTime;
        _tmpScreenOffTime = _cursor.getLong(_cursorIndexOfScreenOffTime);
        final int _tmpScreenOnChangeLevel;
        _tmpScreenOnChangeLevel = _cursor.getInt(_cursorIndexOfScreenOnChangeLevel);
        final int _tmpChargingStatus;
        _tmpChargingStatus = _cursor.getInt(_cursorIndexOfChargingStatus);
        // Arguments follow the entity constructor's order; levels and status are read as int,
        // times as long.
        _item = new PowerReportEntity(_tmpTimestamp,_tmpStartTime,_tmpEndTime,_tmpChargingFullTime,_tmpStartPowerLevel,_tmpEndPowerLevel,_tmpScreenOnTime,_tmpScreenOffTime,_tmpScreenOnChangeLevel,_tmpChargingStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query handed back to Room
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<PowerReportEntity> getRecentChargingReports(final int limit) {
    // Only rows with chargingStatus 1 qualify, newest timestamp first, at most limit of them.
    final String _sql = "SELECT * FROM PowerReportEntity WHERE chargingStatus = 1 ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a parameter, not concatenated into the SQL; a limit of 0 returns an
    // empty list, and SQLite treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfChargingFullTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingFullTime");
      final int _cursorIndexOfStartPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "startPowerLevel");
      final int _cursorIndexOfEndPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "endPowerLevel");
      final int _cursorIndexOfScreenOnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "screenOnTime");
      final int _cursorIndexOfScreenOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "screenOffTime");
      final int _cursorIndexOfScreenOnChangeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "screenOnChangeLevel");
      final int _cursorIndexOfChargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingStatus");
      // Mapping from here on is identical to getAllPowerReports, so a column change must be made
      // in both loops.
      final List<PowerReportEntity> _result = new ArrayList<PowerReportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PowerReportEntity _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpChargingFullTime;
        _tmpChargingFullTime = _cursor.getLong(_cursorIndexOfChargingFullTime);
        final int _tmpStartPowerLevel;
        _tmpStartPowerLevel = _cursor.getInt(_cursorIndexOfStartPowerLevel);
        final int _tmpEndPowerLevel;
        _tmpEndPowerLevel = _cursor.getInt(_cursorIndexOfEndPowerLevel);
        final long _tmpScreenOnTime;
        _tmpScreenOnTime = _cursor.getLong(_cursorIndexOfScreenOnTime);
        final long _tmpScreenOffTime;
        _tmpScreenOffTime = _cursor.getLong(_cursorIndexOfScreenOffTime);
        final int _tmpScreenOnChangeLevel;
        _tmpScreenOnChangeLevel = _cursor.getInt(_cursorIndexOfScreenOnChangeLevel);
        final int _tmpChargingStatus;
        _tmpChargingStatus = _cursor.getInt(_cursorIndexOfChargingStatus);
        _item = new PowerReportEntity(_tmpTimestamp,_tmpStartTime,_tmpEndTime,_tmpChargingFullTime,_tmpStartPowerLevel,_tmpEndPowerLevel,_tmpScreenOnTime,_tmpScreenOffTime,_tmpScreenOnChangeLevel,_tmpChargingStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
