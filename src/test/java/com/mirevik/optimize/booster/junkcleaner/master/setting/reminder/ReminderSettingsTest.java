package com.mirevik.optimize.booster.junkcleaner.master.setting.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.battery2.BatteryPrefs;

/**
 * The reminder switches store their values where the alerts read them.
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
}
