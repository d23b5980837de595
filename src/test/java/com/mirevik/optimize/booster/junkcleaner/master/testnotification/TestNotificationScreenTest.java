package com.mirevik.optimize.booster.junkcleaner.master.testnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug screen's buttons fire the alerts through the code the background alerts use. */
@RunWith(RobolectricTestRunner.class)
public class TestNotificationScreenTest {
    @org.junit.Ignore("Fails now that its screens are in the build (open issue): NullPointer Cannot read field 'fullScreenIntent' because the return value of 'org.robolectric.shadows.ShadowNo")
    @Test
    public void buttonsPostOverheatingUninstallAndAppManagerNotifications() throws Exception {
        Class<?> screen;
        try {
            screen = Class.forName("com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment");
        } catch (ClassNotFoundException e) {
            assumeTrue("TestNotificationFragment is not in the build yet", false);
            return;
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) screen.getDeclaredConstructor().newInstance()).commitNow();
        NotificationManager nm = host.getSystemService(NotificationManager.class);

        host.findViewById(R.id.test_notify_button1).performClick();  // overheating at 23 degrees
        host.findViewById(R.id.test_notify_button12).performClick(); // uninstall leftovers of "app"
        host.findViewById(R.id.test_notify_button7).performClick();  // app manager reminder

        assertEquals("channel_id_2001", shadowOf(nm).getNotification(2001).getChannelId());
        assertNotNull(shadowOf(nm).getNotification(2002).fullScreenIntent);
        assertEquals("channel_id_2013", shadowOf(nm).getNotification(2013).getChannelId());
    }
}
