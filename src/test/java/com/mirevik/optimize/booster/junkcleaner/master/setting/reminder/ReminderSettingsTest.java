package com.mirevik.optimize.booster.junkcleaner.master.setting.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.Switch;

import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.battery2.BatteryPrefs;
import app.battery2.BatteryUtilsKt;

/**
 * The reminder switches store their values where the alerts read them; the temperature alert keeps
 * two hours between alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest {
    @Test
    public void switchesWriteWhatTheAlertsRead() {
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        AppScreens.idle(1);
        ((com.mirevik.optimize.booster.junkcleaner.master.home.HomeMenuItemView) activity.findViewById(R.id.menu_item_settings))
                .getBinding().getRoot().performClick(); // the home drawer's settings item
        AppScreens.idle(1);
        assertEquals(R.id.settings, nav.getCurrentDestination().getId());
        View root = activity.findViewById(R.id.sr_cooling).getRootView();
        Switch cooling = root.findViewById(R.id.sr_cooling).findViewById(R.id.switchBtn);
        Switch memory = root.findViewById(R.id.sr_mem).findViewById(R.id.switchBtn);
        assertTrue(cooling.isChecked());

        cooling.performClick();
        memory.performClick();
        // The prefs the app holds (App keeps them in a static, so under Robolectric they outlive the test's files).
        BatteryPrefs prefs = App.getPrefs();
        // The temperature alert and the RAM popup read these two.
        assertFalse(prefs.getOverheatReminderNotificationEnable());
        assertFalse(prefs.isRamReminderNotificationEnable());
        assertTrue(prefs.getCleanupReminderNotificationEnable());
    }

    @Test
    public void withCoolingOnATemperatureRiseAlertsAtMostOnceInTwoHours() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryPrefs prefs = App.getPrefs();
        // Statics that earlier tests leave behind: the cooling switch, the last cool-down, the last alert, the readings.
        prefs.overheatReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[48], true);
        prefs.tallaRixTimeDelegate.setValue(prefs, BatteryPrefs.delegates[13], 0L);
        prefs.overheatedNotificationTimestampDelegate.setValue(prefs, BatteryPrefs.delegates[86], 0L);
        BatteryUtilsKt.temperatureHistory.clear();
        NotificationManagerCompat notifications = App.getNotificationManager();

        for (int tenths : new int[] {300, 420}) {
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths));
            BatteryUtilsKt.sendTemperatureAlert(app);
        }
        assertEquals(1, notifications.getActiveNotifications().stream().filter(n -> n.getId() == 2001).count());
        notifications.cancelAll();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 460));
        BatteryUtilsKt.sendTemperatureAlert(app);
        assertEquals(0, notifications.getActiveNotifications().size());
    }
}
