package com.mirevik.optimize.booster.junkcleaner.master.callanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Process;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Power analysis from the home's analysis destination without usage access: after the scan the
 * list screen asks for the access and its button opens the usage-access settings. Skipped while
 * the analysis screens are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerAnalysisTest {
    @Test
    public void withoutUsageAccessTheScreenAsksForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Class.forName("com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment");
            Class.forName("com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment");
        } catch (ClassNotFoundException e) {
            assumeTrue("analysis not in the build yet", false);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        nav.navigate(R.id.analysisFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.id.callaNixCompleteFragment, nav.getCurrentDestination().getId());

        View screen = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.use_time_bg).getVisibility());
        screen.findViewById(R.id.analysis_action_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * With usage access: one hour of use of an app and a stored screen-on discharge step of 2
     * points in 10 minutes give 5 minutes a point, so at 50 % the app leaves 04h 10min.
     */
    @Test
    public void withUsageAccessAppsShowTheirBatteryTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assumeTrue("App is not in the build yet", app.getClass().getName().endsWith(".master.App"));
        try {
            Class.forName("com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment");
        } catch (ClassNotFoundException e) {
            assumeTrue("analysis not in the build yet", false);
        }
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        long t0 = System.currentTimeMillis() - 7_200_000L;
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(info.packageName, t0, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(info.packageName, t0 + 3_600_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        Object db = Class.forName("com.mirevik.optimize.booster.junkcleaner.master.App").getMethod("getDatabase").invoke(null);
        Object dao = db.getClass().getMethod("dischargeDao").invoke(db);
        dao.getClass().getMethod("insertDischarge", app.battery.DischargeEntity.class)
                .invoke(dao, new app.battery.DischargeEntity(0L, t0 + 600_000L, t0, 48, 50, 1));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        nav.navigate(R.id.analysisFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(R.id.callaNixCompleteFragment, nav.getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.bc_digital_case_analysis_still_available, "04", "10"),
                ((TextView) list.getChildAt(0).findViewById(R.id.desc_text)).getText().toString());
    }
}
