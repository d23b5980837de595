package com.mirevik.optimize.booster.junkcleaner.master.batterysaver;

import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import app.battery2.ScanTimers;
import app.observer.DeviceUtils;
import app.observer.StorageViewModel;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.guide.BatteryInfoCheckedView;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Battery saver from the home's "current" entry: the scan lists the apps used in the last 24 h with
 * the share of time the code computes, the clean button stops the checked app's background
 * processes and the result opens with from_type 3. The battery-check notification's guide steps
 * through the readings, then cleans the installed apps.
 */
@RunWith(RobolectricTestRunner.class)
public class BatterySaverTest {
    private static final String GAME = "com.example.game";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The screens' delays run in launchWhenStarted, whose dispatcher has no Delay of its own: they
     * wait on kotlinx's DefaultExecutor in real time, so the test lets real time pass with the clock.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(100);
        }
    }

    /**
     * The ActivityManager the app stops apps with: DeviceUtils holds the first one it looked up, and
     * Robolectric keeps that static from an earlier test's application.
     */
    private static ActivityManager killer() {
        return DeviceUtils.instance.getActivityManagerLazy().getValue();
    }

    @Test
    public void saverListsTheDrainingAppStopsItAndOpensTheResult() throws Exception {
        // A saver run within 5 minutes only shows its OK; ScanTimers keeps the preferences of the
        // first test's application (a Robolectric static), so this test starts them afresh.
        ScanTimers.settings.prefs.edit().clear().commit();
        AppScreens.addRecentlyUsedApp(GAME); // 16.9 % of its use in the foreground
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 25).putExtra(BatteryManager.EXTRA_SCALE, 100));

        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        View screen = activity.getWindow().getDecorView();
        screen.findViewById(R.id.tool_current).performClick();
        idle(1);
        assertEquals(R.id.boot, nav.getCurrentDestination().getId());
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.battery_saver_fragment
                && screen.findViewById(R.id.saver_pct_tv) != null);
        assertEquals(R.id.battery_saver_fragment, nav.getCurrentDestination().getId());
        String share = ((TextView) screen.findViewById(R.id.saver_pct_tv)).getText().toString();
        assertTrue(share, share.startsWith("16.9") || share.startsWith("16,9"));

        TextView clean = screen.findViewById(R.id.clean_button);
        assertEquals(activity.getString(R.string.optimize_now), clean.getText().toString());
        clean.performClick();
        idle(1);
        assertEquals(R.id.about_btn_unlock, nav.getCurrentDestination().getId());
        // the time the checked shares save, which the result shows while charging
        assertNotNull(new ViewModelProvider(activity).get(StorageViewModel.class).getSavedTime().getValue());
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertEquals(GAME, shadowOf(killer()).getBackgroundPackage());
        assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
        assertEquals(3, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }

    @Test
    public void guideStepsThroughTheReadingsAndCleansTheInstalledApps() throws Exception {
        AppScreens.addLauncherApp(GAME);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        Bundle from = new Bundle();
        from.putInt("from", 31); // the battery-check notification's destination and argument
        nav.navigate(R.id.batteryHealthEffectFragment, from);
        waitFor(() -> {
            View check = activity.findViewById(R.id.guide_voltage_check);
            return check != null && ((TextView) check.findViewById(R.id.guide_value_tv)).getText().length() > 0;
        });
        String voltage = ((TextView) activity.findViewById(R.id.guide_voltage_check).findViewById(R.id.guide_value_tv)).getText().toString();
        assertTrue(voltage, voltage.startsWith("4.1") || voltage.startsWith("4,1"));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertEquals(GAME, shadowOf(killer()).getBackgroundPackage());
        assertEquals(3, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }

    /** A reading over its limit is shown in the warning colour and its card opens for the fix. */
    @Test
    public void guideStopsAtAHighReading() throws Exception {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_VOLTAGE, 5300));
        MainActivity activity = AppScreens.startMain();
        AppScreens.nav(activity).navigate(R.id.batteryHealthEffectFragment);
        waitFor(() -> {
            BatteryInfoCheckedView check = activity.findViewById(R.id.guide_voltage_check);
            return check != null && check.isExpanded();
        });
        BatteryInfoCheckedView check = activity.findViewById(R.id.guide_voltage_check);
        assertTrue(check.isExpanded());
        assertEquals(Color.parseColor("#FFD62D17"), check.binding.detailText.getCurrentTextColor());
    }
}
