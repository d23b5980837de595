/*
 * Exercises the charging screen under Robolectric, with a sticky ACTION_BATTERY_CHANGED intent
 * sent before each action so any read of the battery state gets the seeded level, status and plug
 * type. The first test opens the screen from home and checks the level and the time-to-full text,
 * then runs optimize and follows it to the result screen. The second sets the reminder level
 * through the settings popup, checks that it is stored and read back, and follows the popup's tip
 * to the FAQ. The third sends power connect and disconnect broadcasts and checks that notification
 * 2003 is posted and then cancelled.
 */
package com.mirevik.optimize.booster.junkcleaner.master.charging;

import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idleUntil;
import static com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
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
 * Charging from the home's charging entry: the screen shows the level of the battery intent and the
 * estimated time to full, its optimize button stops the installed app's background processes and
 * the result opens with from_type 10 and the percent the charging screen showed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingOptimizeTest {
    @Test
    public void chargingShowsTheLevelAndOptimizeOpensTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppScreens.addLauncherApp("com.example.game");
        // Sent before startMain so the screen's first read of the battery state already sees 64 of
        // 100 while charging on AC.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));

        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        View screen = activity.getWindow().getDecorView();
        idle(1);
        screen.findViewById(R.id.tool_charging).performClick();
        idle(3);
        assertEquals(R.id.chargingFragment, nav.getCurrentDestination().getId());
        String level = ((TextView) screen.findViewById(R.id.charging_level_tv)).getText().toString();
        assertTrue(level, level.contains("64"));
        String toFull = ((TextView) screen.findViewById(R.id.charging_time_tv)).getText().toString();
        // Only the format is fixed, as in "Full in 1 h 5 min"; the hours and minutes come from the
        // app's estimate and are not asserted.
        assertTrue(toFull, toFull.matches("Full in \\d+ h \\d+ min"));

        // On this screen boost_list_svga is the optimize button; the click moves to the clean
        // screen, which then goes on to the result by itself.
        screen.findViewById(R.id.boost_list_svga).performClick();
        idle(1);
        assertEquals(R.id.chargingCleanFragment, nav.getCurrentDestination().getId());
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
        assertEquals(10, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
        idle(2);
        String percent = ((TextView) screen.findViewById(R.id.statusText)).getText().toString();
        // The pattern requires exactly two decimals after 64, as in "64.00" or "64.37".
        assertTrue(percent, percent.matches("64\\.\\d\\d")); // the percent the charging screen last showed
    }

    /**
     * The reminder level set on the popup's seek bar is stored, shown in the tip and on the popup
     * when it opens again; the popup's tip opens the FAQ.
     */
    @Test
    public void reminderLevelIsStoredAndShown() {
        // Discharging and unplugged, unlike the first test, which is charging on AC.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        View screen = activity.getWindow().getDecorView();
        idle(1);
        screen.findViewById(R.id.tool_charging).performClick();
        idle(3);
        // The fragment is taken directly so the test can reach its popup, seek bar and binding
        // fields.
        ChargingFragment charging = AppScreens.current(activity);
        screen.findViewById(R.id.charging_setting_svga).performClick();
        idle(1);
        assertTrue(charging.popupWindow.isShowing());
        charging.seekBar.setProgress(30);
        // The toolbar button confirms the popup, and the level is checked as stored only after
        // this click.
        charging.binding.toolbar.getToolBrn().performClick();
        idle(1);
        // Worked: progress 30 on the seek bar is stored as 80, and the tip then shows 80%.
        assertEquals(80, App.getPrefs().getChargingPower());
        String tip = ((TextView) screen.findViewById(R.id.charging_footer_tv)).getText().toString();
        assertTrue(tip, tip.contains("80%"));

        // Moving the bar to 0 first means the next assertion can pass only if reopening the popup
        // sets it back from the stored level.
        charging.seekBar.setProgress(0);
        screen.findViewById(R.id.charging_setting_svga).performClick(); // reopened: the stored level
        idle(1);
        assertEquals(30, charging.seekBar.getProgress());
        // The tip lives in the popup's own view tree, not the activity's, so it is found through
        // getContentView.
        charging.popupWindow.getContentView().findViewById(R.id.tip_text).performClick();
        idle(1);
        assertEquals(R.id.chargingDoubtFragment, nav.getCurrentDestination().getId());
        idle(1);
        assertEquals(activity.getString(R.string.charging_doubt_q1), ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    /** Plugging in posts the charging notification 2003 (reminder on, first time), unplugging cancels it. */
    @Test
    public void plugInPostsTheChargingNotificationAndUnplugCancelsIt() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // sendBroadcast reaches the app's registered power receivers, and idle(1) lets the main
        // looper deliver it before the check.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle(1);
        assertNotNull(shadowOf(notifications).getNotification(2003));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle(1);
        // getNotification returns null once that id is cancelled, so null here means the unplug
        // removed it.
        assertNull(shadowOf(notifications).getNotification(2003));
    }
}
