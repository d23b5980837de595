/*
 * Runs AppDatabase in memory with main-thread queries allowed, so the test thread can call the
 * DAOs directly. The first test inserts two notifications and reads one back through getRecent's
 * Flow. It builds the summary notification from that list, then deletes by uid. It also checks
 * that the excluded-app table keeps one row per package. The second test hands a Ref to
 * AppDatabaseCallback before build() and polls until the callback's seed rows appear.
 */
package app.dao.notify;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The notification box's tables through AppDatabase's accessors. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTablesTest {
    @Test
    public void storesNotificationsNewestFirstAndTheExcludedApps() throws Exception {
        // Room refuses queries on the main thread unless allowed, and the plain DAO calls below
        // (getCount, getList, insert) run on the test thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        NotifyDao notifyDao = db.notifyDao();
        // Both rows pass 0 as uid. The single delete later drops the count from 2 to 1, so the
        // table gave them distinct ids.
        notifyDao.insert(new NotifyEntity(0, "a.app", "old", "text", 100L));
        notifyDao.insert(new NotifyEntity(0, "b.app", "new", "text", 200L));
        // getRecent is a Flow. FlowKt.first takes its first emission, and runBlocking drives that
        // suspend call from Java by passing the continuation. With a limit of 1 and timestamps 100
        // and 200, only the row at 200 ("new") comes back.
        List<NotifyEntity> recent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(notifyDao.getRecent(1), cont));
        assertEquals(1, recent.size());
        assertEquals("new", recent.get(0).title);
        // The count 2 passed here, not the list's size of 1, becomes Notification.number. The
        // content intent must carry FROM="notification".
        android.app.Notification summary = notifybox.NotifyBoxNotification.build(RuntimeEnvironment.getApplication(), recent, 2);
        assertEquals(2, summary.number);
        assertEquals("notification", org.robolectric.Shadows.shadowOf(summary.contentIntent).getSavedIntent().getStringExtra("FROM"));
        notifyDao.delete(recent.get(0).uid);
        assertEquals(1, notifyDao.getCount());

        // a.app is inserted twice in total, then b.app is removed. One row is left, so the second
        // insert of the same package added no row.
        CollectAppDao apps = db.collectAppDao();
        apps.insertAll(new CollectAppEntity("a.app"), new CollectAppEntity("b.app"));
        apps.insert(new CollectAppEntity("a.app"));
        apps.delete(new CollectAppEntity("b.app"));
        List<CollectAppEntity> left = apps.getList();
        assertEquals(1, left.size());
        assertEquals("a.app", left.get(0).packageName);
        db.close();
    }

    @Test
    public void newDatabaseSeedsTheSocialAppsAsExcluded() throws Exception {
        // The callback receives the Ref before the database exists, and element is filled right
        // after build(). The callback must read the database through element and not capture it
        // earlier.
        kotlin.jvm.internal.Ref.ObjectRef<AppDatabase> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
        ref.element = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().addCallback(new com.mirevik.optimize.booster.junkcleaner.master.AppDatabaseCallback(ref)).build();
        List<CollectAppEntity> seeded = ref.element.collectAppDao().getList();
        // The seed rows may arrive after build() returns, so the list is reread up to 50 times at
        // 100 ms (5 s at most) until it is non-empty.
        for (int i = 0; i < 50 && seeded.isEmpty(); i++) {
            Thread.sleep(100);
            seeded = ref.element.collectAppDao().getList();
        }
        // The seeded row count must equal the size of the social app list.
        assertEquals(notifications.SocialAppList.INSTANCE.getSocialApps().getValue().size(), seeded.size());
        ref.element.close();
    }
}
