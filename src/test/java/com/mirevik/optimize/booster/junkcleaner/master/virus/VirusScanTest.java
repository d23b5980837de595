package com.mirevik.optimize.booster.junkcleaner.master.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.battery2.BatteryPrefs;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The virus scan from its home entry, on installed apps and stored threats made here. */
@RunWith(RobolectricTestRunner.class)
public class VirusScanTest {
    static final String PKG = "com.mirevik.optimize.booster.junkcleaner.master";

    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @org.junit.Ignore("Fails now that its screens are in the build (open issue): Environment.isExternalStorageManager throws ArrayIndexOutOfBounds under Robolectric (ResultFragment.onViewCreated)")

    @Test
    @SuppressWarnings("unchecked")
    public void scanListsTheStoredThreatOfAnInstalledAppAndIgnoringItLeadsToTheResult() throws Exception {
        assumeTrue("App is not in the build yet", RuntimeEnvironment.getApplication().getClass().getName().equals(PKG + ".App"));
        for (String c : new String[]{".MainActivity", ".virus.VirusScanFragment", ".virus.VirusListFragment", ".virus.VirusResultFragment"}) {
            try {
                Class.forName(PKG + c);
            } catch (ClassNotFoundException e) {
                assumeTrue(c + " is not in the build yet", false);
            }
        }
        install("com.example.bad");
        install("com.example.clean");
        Class<?> app = Class.forName(PKG + ".App");
        AppDatabase db = (AppDatabase) app.getMethod("getDatabase").invoke(null);
        db.getUsageDao().insertAll(Arrays.asList(new VirusEntity("com.example.bad", "Trojan.Fake", "sends SMS", "0f", 8, "trojan"),
                new VirusEntity("com.example.gone", "Adware.X", "ads", "1a", 6, "adware")));
        BatteryPrefs prefs = (BatteryPrefs) app.getMethod("getPrefs").invoke(null);
        prefs.isVirusScanAgreeDelegate.setValue(prefs, BatteryPrefs.delegates[65], Boolean.TRUE);

        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(PKG + ".MainActivity")).setup().get();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        nav.navigate(R.id.virusScanFragment);
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.virusListFragment);
        assertEquals(R.id.virusListFragment, nav.getCurrentDestination().getId());
        assertTrue(prefs.getLastVirusScanTime() > 0);
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Object model = list.getClass().getMethod("getViewModel").invoke(list);
        List<VirusEntity> threats = ((LiveData<List<VirusEntity>>) model.getClass().getField("deletionStatusData").get(model)).getValue();
        assertEquals(1, threats.size());
        assertEquals("com.example.bad", threats.get(0).packageName);

        idleUntil(() -> list.requireView().findViewById(R.id.virus_item_ignore) != null);
        list.requireView().findViewById(R.id.virus_item_ignore).performClick();
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertEquals(Collections.singletonList("com.example.bad"), db.getUsageDao().getIgnoredPackageNames());
        assertEquals(9, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }
}
