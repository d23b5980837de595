/*
 * Installs two packages whose usage stats end 1 hour and 10 days ago, and sets two app ops to
 * allowed for this app's uid. It then starts MainActivity through AppScreens. It taps the
 * app-manager item and waits in real and looper time until navigation reaches appMonitorFragment.
 * It opens the apps tab and lays out the list so its rows exist. It checks the first row and taps
 * uninstall, expecting an ACTION_DELETE intent for the package used longest ago.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.ViewGroup;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The app manager from the home's app-manager item: the first visit runs the scan and comes back
 * with the user's apps, least recently used first; the checked one is uninstalled through
 * ACTION_DELETE.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMonitorTest {
    /**
     * Created once per test instance, at the same time as the test application.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each package gets one yearly usage entry ending at lastUsed, with its first timestamp 1000
     * ms earlier.
     */
    void install(String name, long lastUsed) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(name)
                        .setFirstTimeStamp(lastUsed - 1000).setLastTimeStamp(lastUsed).setLastTimeUsed(lastUsed).build());
    }

    @Test
    public void scanListsAppsByLastUseAndUninstallsTheChecked() throws Exception {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // Both ops are set before MainActivity starts, so any check of them during the flow sees
        // them allowed.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        // 3,600,000 ms is 1 hour. 10 × 86,400,000 ms is 10 days, so com.example.old sorts first in
        // least-recently-used order.
        install("com.example.recent", now - 3_600_000L);
        install("com.example.old", now - 10 * 86_400_000L);

        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        // HomeItemView1 puts its click listener on its inflated root, its one child.
        ((ViewGroup) activity.findViewById(R.id.item_app_manager)).getChildAt(0).performClick();
        AppScreens.idle(2);
        // The scan holds its screen four seconds with delay() on Dispatchers.IO, in real time.
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() != R.id.appMonitorFragment; i++) {
            Thread.sleep(100);
            AppScreens.idle(1);
        }
        assertEquals(R.id.appMonitorFragment, nav.getCurrentDestination().getId());
        // The stored time is recorded after the test read now, so it is not earlier.
        assertTrue(App.getPrefs().getLastAppMonitorTime() >= now);

        activity.findViewById(R.id.app_monitor_tab_apps).performClick();
        AppScreens.idle(2);
        RecyclerView list = activity.findViewById(R.id.boost_recycler_view);
        // Without an explicit measure and layout, the RecyclerView creates no child views, and
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is com.example.old, going by the 10-day-old usage above. Tapping it checks that
        // row.
        list.getChildAt(0).performClick();
        AppScreens.idle(1);
        activity.findViewById(R.id.uninstall_btn).performClick();
        // Returns the most recent startActivity intent and removes it from the shadow's queue.
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.old", delete.getDataString());
    }
}
