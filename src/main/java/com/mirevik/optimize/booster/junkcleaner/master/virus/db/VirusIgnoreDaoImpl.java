/*
 * Implements the DAO with hand-bound SQL. Two insertion adapters write VirusEntity rows and ignore
 * entries with INSERT OR REPLACE, and a shared DELETE statement removes ignore entries by package
 * name. Reads go through Room's cursor helpers into lists, closing the cursor and releasing the
 * pooled query in finally blocks. Each write runs in its own transaction on the database field,
 * and every method first asserts that it is not inside a suspending transaction.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * VirusIgnoreDao over the database's VirusEntity and VirusIgnoreEntity tables, in the form Room
 * generates (AppDatabase_Impl creates it).
 */
public final class VirusIgnoreDaoImpl implements VirusIgnoreDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<VirusEntity> virusInsertion;
    public final EntityInsertionAdapter<VirusIgnoreEntity> ignoreInsertion;
    /**
     * One compiled statement is reused across calls, so acquire and release must come in pairs, as
     * recordUninstall does.
     */
    public final SharedSQLiteStatement ignoreDeletion;

    public VirusIgnoreDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.virusInsertion = new EntityInsertionAdapter<VirusEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below: 1 is packageName and 6 is
                // category.
                return "INSERT OR REPLACE INTO `VirusEntity` (`packageName`,`virusName`,`summary`,`md5`,`score`,`category`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VirusEntity entity) {
                statement.bindString(1, entity.packageName);
                statement.bindString(2, entity.virusName);
                statement.bindString(3, entity.summary);
                statement.bindString(4, entity.md5);
                // score is an int and is bound as an SQLite INTEGER through bindLong.
                statement.bindLong(5, entity.score);
                statement.bindString(6, entity.category);
            }
        };
        this.ignoreInsertion = new EntityInsertionAdapter<VirusIgnoreEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `VirusIgnoreEntity` (`packageName`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VirusIgnoreEntity entity) {
                statement.bindString(1, entity.packageName);
            }
        };
        this.ignoreDeletion = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM VirusIgnoreEntity WHERE packageName = ?";
            }
        };
    }

    @Override
    public List<VirusEntity> getAllViruses() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VirusEntity", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indexes are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws instead of reading the wrong one.
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int virusName = CursorUtil.getColumnIndexOrThrow(cursor, "virusName");
            int summary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            int md5 = CursorUtil.getColumnIndexOrThrow(cursor, "md5");
            int score = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            // Sized to the row count; an empty table gives an empty list, never null.
            List<VirusEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new VirusEntity(cursor.getString(packageName), cursor.getString(virusName),
                        cursor.getString(summary), cursor.getString(md5), cursor.getInt(score), cursor.getString(category)));
            }
            return result;
        } finally {
            cursor.close();
            // Returns the query object to Room's pool; it must not be used after this.
            query.release();
        }
    }

    @Override
    public List<String> getPackages() {
        return strings("SELECT packageName FROM VirusEntity");
    }

    @Override
    public List<String> getIgnoredPackageNames() {
        return strings("SELECT packageName FROM VirusIgnoreEntity");
    }

    private List<String> strings(String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Both callers select a single column, so index 0 is packageName.
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertAll(List<VirusEntity> viruses) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure rolls back every row. A
            // later entity with the same packageName replaces an earlier one: a list with two
            // entries for package a keeps only the second.
            virusInsertion.insert(viruses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void recordIgnore(VirusIgnoreEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // REPLACE means that ignoring a package twice leaves a single row.
            ignoreInsertion.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void recordUninstall(VirusIgnoreEntity entity) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ignoreDeletion.acquire();
        // Only packageName is bound, so the delete matches by package alone; if no row matches,
        // nothing changes.
        statement.bindString(1, entity.packageName);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, so the next call can reuse the statement.
            ignoreDeletion.release(statement);
        }
    }
}
