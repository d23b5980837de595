/*
 * Implements ChargeDao over a RoomDatabase. Inserts go through an EntityInsertionAdapter inside an
 * explicit transaction. The observe query is bound once and wrapped in a Room coroutine flow,
 * which re-runs it whenever the ChargeEntity table is invalidated and maps each cursor row back to
 * a ChargeEntity. Both paths use the same database field, so the adapter and the flow always act
 * on one database.
 */
package app.battery;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChargeDaoImpl
implements ChargeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ChargeEntity> insertionAdapter;

    public ChargeDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ChargeEntity>(roomDatabase){

            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a fresh row id; a
                // nonzero uid is stored as given, and INSERT OR ABORT fails if that key already
                // exists.
                return "INSERT OR ABORT INTO `ChargeEntity` (`uid`,`timestamp`,`lastTimestamp`,`level`,`lastLevel`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Placeholders are filled in the column order of the statement above, so reordering
            // either one without the other would put values in the wrong columns.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChargeEntity chargeEntity) {
                supportSQLiteStatement.bindLong(1, chargeEntity.uid);
                supportSQLiteStatement.bindLong(2, chargeEntity.timestamp);
                supportSQLiteStatement.bindLong(3, chargeEntity.lastTimestamp);
                supportSQLiteStatement.bindLong(4, chargeEntity.level);
                supportSQLiteStatement.bindLong(5, chargeEntity.lastLevel);
            }
        };
    }

    @Override
    public void insertCharge(ChargeEntity chargeEntity) {
        // Fails fast when called inside a suspending Room transaction, where this blocking
        // transaction must not run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(chargeEntity);
            // If insert throws, this line is skipped and endTransaction in the finally block rolls
            // the insert back.
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<ChargeEntity>> observeLatestCharges(int limit) {
        // Acquires a pooled query with one bind slot, which the limit fills before the flow is
        // built.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire((String)"SELECT * FROM ChargeEntity ORDER BY timestamp DESC LIMIT ?", (int)1);
        roomSQLiteQuery.bindLong(1, limit);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ChargeEntity"}, new Callable<List<ChargeEntity>>(){

            // The flow may call the callable many times, so the pooled query is released only when
            // the callable itself is finalized, not after each run.
            @Override
            public void finalize() {
                roomSQLiteQuery.release();
            }

            public List<ChargeEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(ChargeDaoImpl.this.database, roomSQLiteQuery, false, null);
                try {
                    // Column indices are looked up by name on each run, and a missing column
                    // throws IllegalArgumentException.
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastTimestamp");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLevel");
                    // The list is sized to the row count, and an empty result yields an empty
                    // list, not null.
                    ArrayList<ChargeEntity> arrayList = new ArrayList<ChargeEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new ChargeEntity(cursor.getLong(n2), cursor.getLong(n3), cursor.getLong(n4), cursor.getInt(n5), cursor.getInt(n6)));
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
        });
    }

}
