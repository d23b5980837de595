/*
 * Seeds the database on first creation by launching an IO coroutine that turns every package name
 * in SocialAppList.socialApps into a CollectAppEntity and bulk-inserts them through the DAO
 * reached via the shared databaseRef cell.
 */
package com.mirevik.optimize.booster.junkcleaner.master

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.AppDatabase
import app.dao.notify.CollectAppEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notifications.SocialAppList

class AppDatabaseCallback(val databaseRef: Ref.ObjectRef<AppDatabase?>) : RoomDatabase.Callback() {

    // Seeds the database with the default social apps when it is first created
    override fun onCreate(database: SupportSQLiteDatabase) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // The cell is read inside the coroutine rather than when the callback fires; if it is
            // still null at that point, no rows are inserted.
            if (databaseRef.element != null) {
                val list = ArrayList<CollectAppEntity?>()
                for (packageName in SocialAppList.socialApps.value) {
                    list.add(CollectAppEntity(packageName))
                }
                databaseRef.element?.getCacheDao()?.insertAll(*list.toTypedArray())
            }
        }
    }
}
