package com.mirevik.optimize.booster.junkcleaner.master.battery;

import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import app.battery2.ScanTimers;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Battery check from the home's optimize button (or its menu entry): the items show the readings of the battery intent,
 * then the result screen opens with from_type 4 and records the check's time.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryOptCheckTest {
    private View screen;

    private NavController openCheck(int entry, int plugged, int voltage) throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 60).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        MainActivity activity = AppScreens.startMain();
        idle(1);
        NavController nav = AppScreens.nav(activity);
        screen = activity.getWindow().getDecorView();
        screen.findViewById(entry).performClick();
        idle(1);
        assertEquals(R.id.speedUpDialog, nav.getCurrentDestination().getId());
        // the last item (current) is filled in once the others are
        waitFor(() -> !item(R.id.opt_current_item).equals(screen.getContext().getString(R.string.battery_opt_item_current)));
        return nav;
    }

    private String item(int id) {
        return ((TextView) screen.findViewById(id).findViewById(R.id.title_tv)).getText().toString();
    }

    /**
     * The check's delays run in launchWhenStarted, whose dispatcher has no Delay of its own: they
     * wait on kotlinx's DefaultExecutor in real time, so the test lets real time pass with the clock.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(100);
        }
    }

    @Test
    public void checkShowsTheBatteryReadingsThenOpensTheResult() throws Exception {
        NavController nav = openCheck(R.id.optimize_button, BatteryManager.BATTERY_PLUGGED_USB, 4123);
        assertTrue(item(R.id.opt_temperature_item), item(R.id.opt_temperature_item).endsWith("31\u2103"));
        assertTrue(item(R.id.opt_charging_item).endsWith(screen.getContext().getString(R.string.battery_charging)));
        assertTrue(item(R.id.opt_voltage_item), item(R.id.opt_voltage_item).contains("4.1"));

        waitFor(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
        assertEquals(4, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
        idle(1);
        assertFalse("the check's time is recorded", ScanTimers.isFiveMinutesSinceLastAlert());
    }

    @Test
    public void fromTheMenuEntryUnpluggedWithoutVoltageShowsNotChargingAndNoData() throws Exception {
        openCheck(R.id.pop_clean_entry, 0, 0);
        assertTrue(item(R.id.opt_charging_item).endsWith(screen.getContext().getString(R.string.battery_not_charging)));
        assertTrue(item(R.id.opt_voltage_item).endsWith(screen.getContext().getString(R.string.battery_no_data)));
    }
}
