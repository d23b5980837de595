/*
 * Opens the debug notification screen by navigating MainActivity's controller straight to it,
 * presses three of its buttons and reads the results from the shadow NotificationManager by id.
 * The button labels are checked too, so the test also fails if binding fields and labels no longer
 * line up. Ids 2001 and 2013 are matched by channel id, and 2002 by having a full-screen intent.
 */
package com.mirevik.optimize.booster.junkcleaner.master.testnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The debug screen's buttons fire the alerts through the code the background alerts use. */
@RunWith(RobolectricTestRunner.class)
public class TestNotificationScreenTest {
    @Test
    public void buttonsPostOverheatingUninstallAndAppManagerNotifications() {
        MainActivity activity = AppScreens.startMain();
        AppScreens.nav(activity).navigate(R.id.testNotificationFragment);
        AppScreens.idle(1);
        TestNotificationFragment screen = AppScreens.current(activity);
        NotificationManager nm = activity.getSystemService(NotificationManager.class);

        screen.binding.button1.performClick();  // overheating at 23 degrees
        screen.binding.button12.performClick(); // uninstall leftovers of "app"
        screen.binding.button7.performClick();  // app manager reminder

        // each key is labelled by the alert its binding field posts
        assertEquals("Overheating (full screen)", screen.binding.button1.getText().toString());
        assertEquals("Uninstall", screen.binding.button12.getText().toString());
        assertEquals("App manager", screen.binding.button7.getText().toString());
        // Each checked channel id carries its notification id, so a notification posted on the
        // wrong channel fails here.
        assertEquals("channel_id_2001", shadowOf(nm).getNotification(2001).getChannelId());
        assertNotNull(shadowOf(nm).getNotification(2002).fullScreenIntent);
        assertEquals("channel_id_2013", shadowOf(nm).getNotification(2013).getChannelId());
    }
}
