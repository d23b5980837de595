/*
 * Runs a virus scan from MainActivity against two launchable apps installed on the shadow package
 * manager and two threat rows written straight into the app database, one of them for an app that
 * is not installed. The scan agreement flag is stored first. Navigation to the scan screen is then
 * driven until the list screen shows, and only the installed app's threat may be listed there.
 * Pressing ignore on it must record that package as ignored and lead to the result screen.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.navigation.NavController;

import app.battery2.BatteryPrefs;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.AppDatabase;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The virus scan from its home entry, on installed apps and stored threats made here. */
@RunWith(RobolectricTestRunner.class)
public class VirusScanTest {
    /**
     * Runs up to 400 rounds, each moving the main looper 100 ms ahead and sleeping 5 ms: at most
     * 40 s of looper time and 2 s of wall time. On timeout it returns, and the assertion that
     * follows fails.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /**
     * Registers the package together with an activity named pkg + ".Main" that has a MAIN/LAUNCHER
     * filter, so the app matches a launcher-intent query as well as a package lookup.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        // The activity has to be declared before a filter can be attached to it.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void scanListsTheStoredThreatOfAnInstalledAppAndIgnoringItLeadsToTheResult() throws Exception {
        install("com.example.bad");
        install("com.example.clean");
        AppDatabase db = App.getDatabase();
        // Two threat rows keyed by package: com.example.bad is installed and com.example.gone is
        // not, so only the first can match an app on the device.
        db.getUsageDao().insertAll(Arrays.asList(new VirusEntity("com.example.bad", "Trojan.Fake", "sends SMS", "0f", 8, "trojan"),
                new VirusEntity("com.example.gone", "Adware.X", "ads", "1a", 6, "adware")));
        BatteryPrefs prefs = App.getPrefs();
        // Stores the agreement flag as true through its delegate before the activity starts;
        // delegates[65] is the property slot the setter takes.
        prefs.isVirusScanAgreeDelegate.setValue(prefs, BatteryPrefs.delegates[65], Boolean.TRUE);

        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        nav.navigate(R.id.virusScanFragment);
        // Only the scan screen is navigated to, and the flow moves on to the list screen without
        // further input; this wait is for that move.
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.virusListFragment);
        assertEquals(R.id.virusListFragment, nav.getCurrentDestination().getId());
        // A positive last-scan time shows that the scan finished and stored when it ran.
        assertTrue(prefs.getLastVirusScanTime() > 0);
        VirusListFragment list = AppScreens.current(activity);
        // deletionStatusData holds the listed threats, and the row for the uninstalled app must
        // not be among them.
        List<VirusEntity> threats = list.getViewModel().deletionStatusData.getValue();
        assertEquals(1, threats.size());
        assertEquals("com.example.bad", threats.get(0).packageName);

        // The ignore button exists only after the list has bound its row, so the test waits for it
        // before clicking.
        idleUntil(() -> list.requireView().findViewById(R.id.virus_item_ignore) != null);
        list.requireView().findViewById(R.id.virus_item_ignore).performClick();
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        // The ignore is stored in the database, and the bad app is the only ignored package.
        assertEquals(Collections.singletonList("com.example.bad"), db.getUsageDao().getIgnoredPackageNames());
        // The result entry carries from_type 9, the value this flow passes.
        assertEquals(9, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }
}
