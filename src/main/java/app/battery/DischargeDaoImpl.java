/*
 * Implements DischargeDao over a RoomDatabase. Inserts run inside an explicit transaction through
 * an EntityInsertionAdapter. The two blocking loads each acquire a pooled query, bind it, read
 * every row into a DischargeEntity and release the query at once. The observing load instead wraps
 * its query in a Room coroutine flow, which re-runs it each time the DischargeEntity table changes
 * and releases the query only when its callable is finalized. All row mapping reads the same six
 * columns in the same order.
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

public final class DischargeDaoImpl
implements DischargeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DischargeEntity> insertionAdapter;

    public DischargeDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<DischargeEntity>(roomDatabase){

            public String createQuery() {
                // nullif(?, 0) stores a uid of 0 as NULL so SQLite assigns the key, while INSERT
                // OR ABORT fails on a duplicate nonzero uid.
                return "INSERT OR ABORT INTO `DischargeEntity` (`uid`,`timestamp`,`lastTimestamp`,`level`,`lastLevel`,`isScreenOn`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DischargeEntity dischargeEntity) {
                supportSQLiteStatement.bindLong(1, dischargeEntity.uid);
                supportSQLiteStatement.bindLong(2, dischargeEntity.timestamp);
                supportSQLiteStatement.bindLong(3, dischargeEntity.lastTimestamp);
                supportSQLiteStatement.bindLong(4, dischargeEntity.level);
                supportSQLiteStatement.bindLong(5, dischargeEntity.lastLevel);
                // The int flag is bound as a long, and the queries compare it with 0 and 1.
                supportSQLiteStatement.bindLong(6, dischargeEntity.isScreenOn);
            }
        };
    }

    @Override
    public void insertDischarge(DischargeEntity dischargeEntity) {
        // Throws if called inside a suspending Room transaction, since this insert opens its own
        // blocking transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(dischargeEntity);
            // If this line is not reached, endTransaction in the finally block rolls the insert
            // back.
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<DischargeEntity> loadRecentScreenOff(int n2) {
        // One bind slot is used, for the row limit.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM DischargeEntity WHERE isScreenOn = 0 ORDER BY timestamp DESC LIMIT ?", 1);
        roomSQLiteQuery.bindLong(1, n2);
        // Blocking reads must not run inside a suspending transaction; this check throws if they
        // would.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            // The limit parameter is already bound, so its variable is reused for the uid column
            // index.
            n2 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastTimestamp");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLevel");
            int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "isScreenOn");
            // The list is sized to the cursor's row count, and no matching rows give an empty
            // list.
            ArrayList<DischargeEntity> arrayList = new ArrayList<DischargeEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new DischargeEntity(cursor.getLong(n2), cursor.getLong(n3), cursor.getLong(n4), cursor.getInt(n5), cursor.getInt(n6), cursor.getInt(n7)));
            }
            return arrayList;
        }
        finally {
            // The cursor is closed before the pooled query is released, and the finally block runs
            // this even when mapping throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public List<DischargeEntity> loadScreenOnBetween(long startTime, long endTime) {
        // The first placeholder is startTime, compared with lastTimestamp; the second is endTime,
        // compared with timestamp. The bind order below must match.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM DischargeEntity WHERE isScreenOn = 1 AND ? <= lastTimestamp AND ? >= timestamp ORDER BY timestamp DESC", 2);
        roomSQLiteQuery.bindLong(1, startTime);
        roomSQLiteQuery.bindLong(2, endTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastTimestamp");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLevel");
            int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "isScreenOn");
            ArrayList<DischargeEntity> arrayList = new ArrayList<DischargeEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new DischargeEntity(cursor.getLong(n2), cursor.getLong(n3), cursor.getLong(n4), cursor.getInt(n5), cursor.getInt(n6), cursor.getInt(n7)));
            }
            return arrayList;
        }
        finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<DischargeEntity>> observeRecentScreenOn(int n2) {
        // The limit is bound once, so every re-run of the flow uses the same limit.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire((String)"SELECT * FROM DischargeEntity WHERE isScreenOn = 1 ORDER BY timestamp DESC LIMIT ?", (int)1);
        roomSQLiteQuery.bindLong(1, n2);
        // Naming the DischargeEntity table makes Room re-query after any write to it, including
        // inserts made through insertDischarge.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"DischargeEntity"}, new Callable<List<DischargeEntity>>(){

            // Because the flow may re-run the callable, the pooled query is released only when the
            // callable is finalized.
            @Override
            public void finalize() {
                roomSQLiteQuery.release();
            }

            public List<DischargeEntity> call() throws Exception {
                // Each run opens its own cursor over the shared bound query and closes it in the
                // finally block below.
                Cursor cursor = DBUtil.query(DischargeDaoImpl.this.database, roomSQLiteQuery, false, null);
                try {
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastTimestamp");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLevel");
                    int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "isScreenOn");
                    ArrayList<DischargeEntity> arrayList = new ArrayList<DischargeEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new DischargeEntity(cursor.getLong(n2), cursor.getLong(n3), cursor.getLong(n4), cursor.getInt(n5), cursor.getInt(n6), cursor.getInt(n7)));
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
