/*
 * Runs NotifyDao's SQL on the Room database with bound parameters. Writes go through write or, for
 * deleteAll, a compiled statement, and each then asks the invalidation tracker to refresh so the
 * flows from getAll and getRecent run read again on the Notify table.
 */
package app.dao.notify;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** NotifyDao over the Notify table; values are bound as parameters. */
public final class NotifyDaoImpl implements NotifyDao {
    public final RoomDatabase database;

    public NotifyDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    private void write(String sql, Object[] args) {
        database.assertNotSuspendingTransaction();
        database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
        // This refresh makes Room re-check the table and re-run open flow queries after the write.
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    @Override
    public void insert(NotifyEntity e) {
        // nullif turns a uid of 0 into NULL, so SQLite assigns the next id: uid 0 inserts a fresh
        // row, while uid 7 is stored as 7 and fails on the primary key if 7 already exists.
        write("INSERT INTO `Notify` (`uid`,`packageName`,`title`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)",
                new Object[]{e.uid, e.packageName, e.title, e.content, e.timestamp});
    }

    @Override
    public void delete(int uid) {
        write("DELETE FROM `Notify` WHERE `uid` = ?", new Object[]{uid});
    }

    @Override
    public int deleteAll() {
        database.assertNotSuspendingTransaction();
        int count;
        // try-with-resources closes the statement; its close declares IOException, which is
        // rethrown unchecked. executeUpdateDelete gives the number of rows removed, 0 on an empty
        // table.
        try (SupportSQLiteStatement stmt = database.getOpenHelper().getWritableDatabase().compileStatement("DELETE FROM `Notify`")) {
            count = stmt.executeUpdateDelete();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        database.getInvalidationTracker().refreshVersionsAsync();
        return count;
    }

    private List<NotifyEntity> read(RoomSQLiteQuery query) {
        List<NotifyEntity> list = new ArrayList<>();
        try (Cursor c = database.query(query, null)) {
            while (c.moveToNext()) {
                // Columns are looked up by name, so the order SELECT * returns them in does not
                // matter; a missing column throws IllegalArgumentException.
                list.add(new NotifyEntity(c.getInt(c.getColumnIndexOrThrow("uid")), c.getString(c.getColumnIndexOrThrow("packageName")),
                        c.getString(c.getColumnIndexOrThrow("title")), c.getString(c.getColumnIndexOrThrow("content")),
                        c.getLong(c.getColumnIndexOrThrow("timestamp"))));
            }
        }
        return list;
    }

    @Override
    public Flow<List<NotifyEntity>> getAll() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"Notify"},
                () -> read(RoomSQLiteQuery.acquire("SELECT * FROM `Notify` ORDER BY `timestamp` DESC", 0)));
    }

    @Override
    public Flow<List<NotifyEntity>> getRecent(int limit) {
        return CoroutinesRoom.createFlow(database, false, new String[]{"Notify"}, () -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `Notify` ORDER BY `timestamp` DESC LIMIT ?", 1);
            // SQLite treats a negative limit as no limit, so -1 returns every row, while 0 returns
            // none.
            query.bindLong(1, limit);
            return read(query);
        });
    }

    @Override
    public int getCount() {
        try (Cursor c = database.query(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `Notify`", 0), null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
