/*
 * Drives the CPU cooler flow under Robolectric. Before the main activity starts, it installs a
 * launcher app, sends a sticky battery intent that carries only a temperature and sets the Celsius
 * unit in prefs. It then opens the cooler from home and checks the shown temperature. Last, it
 * clicks the cool-down button and idles until the result screen, where it checks the stopped app
 * and the from_type argument.
 */
package com.mirevik.optimize.booster.junkcleaner.master.cpu;

import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idleUntil;
import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * CPU cooler from the home's cooler entry: the app list shows the battery temperature (42.5 °C, read
 * as 42 in Celsius) and the launcher apps, its button runs the cool-down, which stops their
 * background processes, then the result opens with from_type 2.
 */
@RunWith(RobolectricTestRunner.class)
public class CpuCoolerTest {
    @Test
    public void coolDownStopsTheListedAppsAndOpensTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppScreens.addLauncherApp("com.example.game");
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 425));

        // Set before startMain so the cooler screen shows Celsius; the "42" asserted below depends
        // on it.
        App.getPrefs().setTemperatureUnitC(true);
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        View screen = activity.getWindow().getDecorView();
        idle(1);
        screen.findViewById(R.id.tool_cooler).performClick();
        idle(2);
        assertEquals(R.id.coolerFragment, nav.getCurrentDestination().getId());
        // EXTRA_TEMPERATURE is in tenths of a degree, so 425 is 42.5, and the text shows only the
        // whole degrees, with no unit.
        assertEquals("42", ((TextView) screen.findViewById(R.id.app_clean_temperature)).getText().toString());
        screen.findViewById(R.id.app_clean_button_svga).performClick();
        // The cool-down runs through its own screens; the loop waits for the result, and the next
        // assertions confirm it arrived.
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // This is the last package handed to killBackgroundProcesses, here the launcher app the
        // list showed.
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
        assertEquals(2, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
    }
}
