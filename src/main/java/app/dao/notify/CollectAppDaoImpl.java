/*
 * Runs CollectAppDao's SQL on the Room database. Every write goes through write, which runs one
 * statement per entity inside a single transaction; getAll wraps getList in a Room flow that
 * re-queries when the table is reported changed.
 */
package app.dao.notify;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** CollectAppDao over the CollectNotifyApp table; values are bound as parameters. */
public final class CollectAppDaoImpl implements CollectAppDao {
    public final RoomDatabase database;

    public CollectAppDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Each entity binds only its packageName, and an empty array commits an empty transaction. If
     * any statement throws, setTransactionSuccessful is skipped and endTransaction rolls all of
     * them back.
     */
    private void write(String sql, CollectAppEntity... entities) {
        database.assertNotSuspendingTransaction();
        // One transaction, as Room's generated DAOs do: readers see all rows or none.
        database.beginTransaction();
        try {
            for (CollectAppEntity e : entities) {
                database.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[]{e.packageName});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(CollectAppEntity entity) {
        insertAll(entity);
    }

    @Override
    public void delete(CollectAppEntity entity) {
        deleteAll(entity);
    }

    @Override
    public void insertAll(CollectAppEntity... entities) {
        // packageName is the primary key, so inserting a name already stored replaces that row
        // instead of failing.
        write("INSERT OR REPLACE INTO `CollectNotifyApp` (`packageName`) VALUES (?)", entities);
    }

    @Override
    public void deleteAll(CollectAppEntity... entities) {
        // Deleting a name that is not stored matches no row and changes nothing.
        write("DELETE FROM `CollectNotifyApp` WHERE `packageName` = ?", entities);
    }

    @Override
    public Flow<List<CollectAppEntity>> getAll() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"CollectNotifyApp"}, this::getList);
    }

    @Override
    public List<CollectAppEntity> getList() {
        List<CollectAppEntity> list = new ArrayList<>();
        // Column 0 is read as the package name, which matches because packageName is the entity's
        // only column.
        try (Cursor c = database.query(RoomSQLiteQuery.acquire("SELECT * FROM `CollectNotifyApp`", 0), null)) {
            while (c.moveToNext()) list.add(new CollectAppEntity(c.getString(0)));
        }
        return list;
    }
}
