/*
 * Lazy factory behind App.database: builds the Room database "app-database" on the first
 * getDatabase() call, using the application context.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import androidx.room.Room;

import com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.AppDatabase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DatabaseProvider extends Lambda implements Function0 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    @Override
    public Object invoke() {
        // The ref goes to the callback before the database exists and is filled after build, so
        // the callback can reach the instance when Room calls it later.
        ObjectRef databaseRef = new ObjectRef();
        AppDatabaseCallback dbCallback = new AppDatabaseCallback(databaseRef);
        App companion = App.companion;
        // With destructive fallback, a version change without a migration drops and recreates the
        // tables, losing stored rows; queries are also allowed on the main thread.
        databaseRef.element = Room.databaseBuilder(App.getAppContext(), AppDatabase.class, "app-database").addCallback(dbCallback).allowMainThreadQueries().fallbackToDestructiveMigration().build();
        return (AppDatabase) databaseRef.element;
    }

    public DatabaseProvider() {
        super(0);
    }
}
