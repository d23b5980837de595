/*
 * Room implementation of SytaVoDao over one RoomDatabase. The constructor builds an insertion
 * adapter and an id-keyed deletion adapter, which insert and delete reuse inside their own
 * transactions. The two finders bind their date arguments to a pooled RoomSQLiteQuery and run it
 * without copying the cursor. They map each row's id, date, xValue and yValue into a new
 * SytaVoEntity, and close the cursor and release the query even when mapping throws.
 */
package app.dao.settings;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class SytaVoDaoImpl implements SytaVoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SytaVoEntity> __insertionAdapterOfSytaVoEntity;

    public final EntityDeletionOrUpdateAdapter<SytaVoEntity> __deletionAdapterOfSytaVoEntity;

    public SytaVoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Writes every column; INSERT OR ABORT makes an existing id fail the statement with a
        // constraint error instead of replacing the row.
        this.__insertionAdapterOfSytaVoEntity = new EntityInsertionAdapter<SytaVoEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `SytaVoEntity` (`id`,`date`,`xValue`,`yValue`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SytaVoEntity value) {
                statement.bindLong(1, value.id);
                if (value.date == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.date);
                }
                // Floats are widened to double for binding, which is exact, and are read back with
                // getFloat.
                statement.bindDouble(3, value.xValue);
                statement.bindDouble(4, value.yValue);
            }
        };
        // Deletion matches on id alone, so any entity carrying the right id removes the row
        // whatever its other fields hold.
        this.__deletionAdapterOfSytaVoEntity = new EntityDeletionOrUpdateAdapter<SytaVoEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SytaVoEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SytaVoEntity value) {
                statement.bindLong(1, value.id);
            }
        };
    }

    @Override
    public List<SytaVoEntity> findByDateIn(String s) {
        // A single placeholder inside IN behaves like date = ?, so only rows with exactly that
        // date string come back.
        String _sql = "SELECT * FROM SytaVoEntity WHERE date IN (?)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, s);

        // Room check that rejects running this blocking query inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null supplies no cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "xValue");
            int _cursorIndexOfYValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yValue");
            // Presized to the row count so the list does not grow while rows are added.
            List<SytaVoEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpDate;
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                float _tmpXValue = _cursor.getFloat(_cursorIndexOfXValue);
                float _tmpYValue = _cursor.getFloat(_cursorIndexOfYValue);
                _result.add(new SytaVoEntity(_tmpId, _tmpDate, _tmpXValue, _tmpYValue));
            }

            return _result;
        } finally {
            // Runs on both return and exception; release hands the query object back to Room's
            // pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(SytaVoEntity... list) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole batch: if any row aborts, the exception skips
        // setTransactionSuccessful and endTransaction rolls back the rows already inserted in this
        // call.
        __db.beginTransaction();

        try {
            __insertionAdapterOfSytaVoEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SytaVoEntity> findByDateNotIn(String... args) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM SytaVoEntity WHERE date not in (");
        int _inputSize = args.length;
        // One placeholder per argument, e.g. three dates give not in (?,?,?); the statement is
        // acquired with the same count through _argCount.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        int _length = args.length;

        for(int _index = 0; _index < _length; ++_index) {
            String _item = args[_index];
            // A null element is bound as SQL NULL; under SQL rules NOT IN with a NULL in its list
            // is never true, so such a call returns no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }

            ++_argIndex;
        }

        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfXValue = CursorUtil.getColumnIndexOrThrow(_cursor, "xValue");
            int _cursorIndexOfYValue = CursorUtil.getColumnIndexOrThrow(_cursor, "yValue");
            List<SytaVoEntity> _result = new ArrayList<SytaVoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SytaVoEntity _item_1;
                String _tmpDate;
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                float _tmpXValue = _cursor.getFloat(_cursorIndexOfXValue);
                float _tmpYValue = _cursor.getFloat(_cursorIndexOfYValue);
                _item_1 = new SytaVoEntity(_tmpId, _tmpDate, _tmpXValue, _tmpYValue);
                _result.add(_item_1);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(List<SytaVoEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();

        try {
            // Runs the id-keyed delete once per list element; all deletions commit together, or
            // roll back together if one throws.
            __deletionAdapterOfSytaVoEntity.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
