package com.mirevik.optimize.booster.junkcleaner.master.testnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug screen's buttons fire the alerts through the code the background alerts use. */
@RunWith(RobolectricTestRunner.class)
public class TestNotificationScreenTest {
    @Test
    public void buttonsPostOverheatingUninstallAndAppManagerNotifications() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestNotificationFragment screen = new TestNotificationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        NotificationManager nm = (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);

        screen.binding.button1.performClick();   // overheating at 23 degrees
        screen.binding.button12.performClick();  // uninstall leftovers of "app"
        screen.binding.button7.performClick();   // app manager reminder

        Notification overheat = shadowOf(nm).getNotification(2001);
        assertNotNull(overheat);
        assertEquals("channel_id_2001", overheat.getChannelId());
        assertNotNull(shadowOf(nm).getNotification(2002).fullScreenIntent);
        assertEquals("channel_id_2013", shadowOf(nm).getNotification(2013).getChannelId());
    }
}
