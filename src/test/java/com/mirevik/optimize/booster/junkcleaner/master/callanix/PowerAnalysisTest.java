package com.mirevik.optimize.booster.junkcleaner.master.callanix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import app.battery.DischargeEntity;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Power analysis from the home's analysis entry, without and with usage access. */
@RunWith(RobolectricTestRunner.class)
public class PowerAnalysisTest {
    final Application app = RuntimeEnvironment.getApplication();

    MainActivity openAnalysis() throws InterruptedException {
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        activity.findViewById(R.id.tool_power_analysis).performClick();
        // The scan's delay(3000) runs under launchWhenStarted, whose dispatcher has no Delay of
        // its own: kotlinx times it on its real-time DefaultExecutor, not on the main looper.
        for (int i = 0; i < 60 && nav.getCurrentDestination().getId() != R.id.callaNixCompleteFragment; i++) {
            Thread.sleep(100);
            AppScreens.idle(1);
        }
        assertEquals(R.id.callaNixCompleteFragment, nav.getCurrentDestination().getId());
        AppScreens.idle(2);
        return activity;
    }

    /** Without usage access the list screen asks for it, and its button opens the usage-access settings. */
    @Test
    public void withoutUsageAccessTheScreenAsksForIt() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity activity = openAnalysis();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.use_time_bg).getVisibility());
        activity.findViewById(R.id.analysis_action_btn).performClick();
        AppScreens.idle(1);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * With usage access: one hour of use of an app and a stored screen-on discharge step of 2
     * points in 10 minutes give 5 minutes a point, so at 50 % the app leaves 04h 10min.
     */
    @Test
    public void withUsageAccessAppsShowTheirBatteryTime() throws Exception {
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
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        shadowOf(usage).addEvent(info.packageName, t0, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usage).addEvent(info.packageName, t0 + 3_600_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        App.getDatabase().dischargeDao().insertDischarge(new DischargeEntity(0L, t0 + 600_000L, t0, 48, 50, 1));

        MainActivity activity = openAnalysis();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.bc_digital_case_analysis_still_available, "04", "10"),
                ((TextView) list.getChildAt(0).findViewById(R.id.desc_text)).getText().toString());
    }
}
