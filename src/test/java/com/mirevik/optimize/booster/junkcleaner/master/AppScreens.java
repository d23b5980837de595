package com.mirevik.optimize.booster.junkcleaner.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

/** Test set-up shared by the feature tests: the app started as Android starts it, and its clock. */
public final class AppScreens {
    private AppScreens() {}

    /** MainActivity created, started and resumed, with a mounted external storage. */
    public static MainActivity startMain() {
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager reads it
        NewHomeFragment.popupCount = 0; // a static: each test starts with no result counted
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment the nav host shows now. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T current(MainActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** An app whose Main activity the launcher lists. */
    public static void addLauncherApp(String pkg) {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** An installed app used 10 minutes in the foreground over the last 59 minutes (16.9 %). */
    public static void addRecentlyUsedApp(String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                        .setFirstTimeStamp(now - 3_600_000L).setLastTimeStamp(now - 60_000L)
                        .setTotalTimeInForeground(600_000L).build());
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /**
     * Idles the looper a second at a time, letting real time pass too, until {@code done} holds:
     * delays inside launchWhenStarted wait on kotlinx's default executor in real time under Robolectric.
     */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(50);
        }
    }

    /** Runs the main looper's tasks due in the next {@code seconds}. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
