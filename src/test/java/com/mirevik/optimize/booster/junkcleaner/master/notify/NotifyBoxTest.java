/*
 * Covers the notification box end to end, with NotifyCollectService driven directly by calling its
 * listener callbacks. Posts are built as StatusBarNotification objects by posted(). The test waits
 * on the Room database (App.getDatabase()) until the service has stored them, then opens the box
 * screen via openBox() and removes entries with a tap and with clean-all. A local idleUntil
 * advances the main looper in 100 ms steps, with short real sleeps, so work the service and
 * screens hand to background threads can finish. The database is shared across tests, so a test
 * that adds rows either counts relative to a starting value or deletes them afterwards.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.Switch;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.notify.CollectAppEntity;
import app.ui.switches.SwitchListAdapter;

import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.AppDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The notification box from the home's tools grid: the listener collects, the list shows, a tap and
 * clean-all empty it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyBoxTest {
    /**
     * The app's own package; its posts are posted as a case the box must not store.
     */
    static final String PKG = "com.mirevik.optimize.booster.junkcleaner.master";

    static void idleUntil(BooleanSupplier done) throws Exception {
        // Up to 400 rounds, each moving the looper clock 100 ms and sleeping 5 ms of real time: at
        // most 40 s of looper time and about 2 s of real waiting. On timeout it returns without
        // failing, so the assert that follows each call reports the failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /**
     * A null title leaves the notification without title or text, which gives a post the box
     * should skip.
     */
    static StatusBarNotification posted(String pkg, String title) {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c");
        if (title != null) {
            builder.setContentTitle(title).setContentText("text of " + title);
        }
        Notification n = builder.build();
        // Each post uses id 1, no tag and the caller's package as both package and op package.
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), System.currentTimeMillis());
    }

    /** The home's notification-box entry, with the app's notification listener on. */
    static void openBox(MainActivity activity) {
        // Writing the listener's flattened component into this secure setting makes the app see
        // its notification listener as enabled before the box opens.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, NotifyCollectService.class).flattenToString());
        activity.findViewById(R.id.tool_notify_box).performClick();
    }

    @Test
    public void collectsPostsOfAppsNotExcludedAndCleanAllEmptiesTheBox() throws Exception {
        AppDatabase db = App.getDatabase();
        // Rows in the collect-app table are the excluded packages; the service loads them when the
        // listener connects.
        db.collectAppDao().insert(new CollectAppEntity("com.example.muted"));
        NotifyCollectService service = Robolectric.buildService(NotifyCollectService.class).create().get();
        service.onListenerConnected();
        java.util.List<String> excluded = service.getPendingPackages();
        // The excluded list fills in the background after onListenerConnected, so posts sent
        // before it contains the muted package could be stored.
        idleUntil(() -> excluded.contains("com.example.muted"));

        service.onNotificationPosted(posted("com.example.chat", "Hi"));
        service.onNotificationPosted(posted("com.example.muted", "Muted"));
        service.onNotificationPosted(posted("com.example.mail", null));
        service.onNotificationPosted(posted("com.example.shop", "Sale"));
        service.onNotificationPosted(posted(PKG, "Own"));
        // Of the five posts the test expects only chat and shop to be stored: muted is excluded,
        // mail has no title, and the app's own package is left out.
        idleUntil(() -> db.notifyDao().getCount() == 2);
        assertEquals(2, db.notifyDao().getCount());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits for the service's own notification with id 1002, which it posts once it has
        // collected entries.
        idleUntil(() -> shadowOf(manager).getNotification(1002) != null);
        assertNotNull(shadowOf(manager).getNotification(1002));

        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        openBox(activity);
        java.util.function.Supplier<RecyclerView> list = () -> activity.findViewById(R.id.boost_recycler_view);
        // Waits for both rows in the adapter and at least one laid-out child, since the click
        // below needs a real child view.
        idleUntil(() -> list.get() != null && list.get().getAdapter().getItemCount() == 2 && list.get().getChildCount() > 0);
        list.get().getChildAt(0).performClick();
        // Tapping a row removes that one entry from the database, leaving one of the two.
        idleUntil(() -> db.notifyDao().getCount() == 1);
        assertEquals(1, db.notifyDao().getCount());

        activity.findViewById(R.id.notify_clean_btn).performClick();
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
        // Clean-all empties the table and ends on the result screen with from_type 6.
        assertEquals(6, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
        assertEquals(0, db.notifyDao().getCount());
    }

    /** A post whose title is styled text, as chat apps send, is collected too. */
    @Test
    public void collectsAPostWithAStyledTitle() throws Exception {
        SpannableString title = new SpannableString("Anna");
        // The bold span covers all four characters of "Anna", so the title reaches the service as
        // styled text, not a plain String.
        title.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setContentTitle(title).build();
        org.robolectric.android.controller.ServiceController<NotifyCollectService> controller = Robolectric.buildService(NotifyCollectService.class).create();
        NotifyCollectService service = controller.get();
        AppDatabase db = App.getDatabase();
        // The shared database may already hold rows, so the expected count is taken relative to
        // this starting value.
        int before = db.notifyDao().getCount();
        service.onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 0, 0, 0, n,
                Process.myUserHandle(), System.currentTimeMillis()));
        idleUntil(() -> db.notifyDao().getCount() == before + 1);
        assertEquals(before + 1, db.notifyDao().getCount());
        controller.destroy();
        // Deleting every row keeps this test's post out of later tests' counts.
        db.notifyDao().deleteAll(); // the database outlives the test
    }

    @Test
    public void switchingAnAppOffOnTheAppsScreenExcludesIt() throws Exception {
        PackageInfo info = new PackageInfo();
        // A minimal installed package with a launcher activity, so it appears among the apps
        // listed on the box's apps screen.
        info.packageName = "com.example.news";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN action and LAUNCHER category make this activity resolve as a launchable app.
        pm.addIntentFilterForActivity(main, filter);
        MainActivity activity = AppScreens.startMain();
        openBox(activity);
        AppScreens.idle(1);
        View box = AppScreens.current(activity).requireView();
        ((AppToolbar) box.findViewById(R.id.toolbar)).getNavigateBtn().performClick();
        java.util.function.Supplier<RecyclerView> list = () -> activity.findViewById(R.id.recyclerView);
        // The top switch, the other apps' header and the news app's row.
        idleUntil(() -> list.get() != null && list.get().getChildCount() == 3);
        // Row index 2 is the news app's row, after the top switch and the header; a listed app
        // starts switched on.
        Switch news = ((SwitchListAdapter.AppItemViewHolder) list.get().getChildViewHolder(list.get().getChildAt(2))).binding.toggleSwitch;
        assertTrue(news.isChecked());
        // Marks the switch as pressed, as a finger tap would, before clicking it.
        news.setPressed(true);
        news.performClick();
        AppDatabase db = App.getDatabase();
        // Switching an app off is expected to add its package to the collect-app table, the same
        // table that excluded the muted app above.
        BooleanSupplier excluded = () -> db.collectAppDao().getList().stream().anyMatch(e -> e.packageName.equals("com.example.news"));
        idleUntil(excluded);
        assertTrue(excluded.getAsBoolean());
    }
}
