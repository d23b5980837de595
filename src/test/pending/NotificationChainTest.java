package com.mirevik.optimize.booster.junkcleaner.master.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.notify.LoadingActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLowPowerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The status notification and the low-battery alert NotifyService raises from battery events, and the alert's popup. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void battery(int level) {
        Intent i = new Intent(Intent.ACTION_BATTERY_CHANGED);
        i.putExtra(BatteryManager.EXTRA_LEVEL, level);
        i.putExtra(BatteryManager.EXTRA_SCALE, 100);
        i.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendStickyBroadcast(i);
    }

    /** Runs the main looper until the notification with this id is posted (the alerts are built on the IO dispatcher). */
    private Notification await(int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification n = shadowOf(nm).getNotification(id);
            if (n != null) return n;
            Thread.sleep(20);
        }
        return null;
    }

    private String text(Notification n, int viewId) {
        View v = n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) v.findViewById(viewId)).getText().toString();
    }

    @Test
    public void serviceShowsStatusAndRaisesLowBatteryAlert() throws Exception {
        battery(20);
        App.inBackground = true;
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);

        Notification status = await(1001);
        assertNotNull(status);
        assertEquals("20%", text(status, R.id.txtLevel));
        // 20 % with no discharge history left: the low-power alert, once.
        Notification alert = await(2004);
        assertNotNull(alert);
        assertEquals("channel_id_2004", alert.getChannelId());
    }

    @Test
    public void popupLaterClosesAndActionOpensSaverThroughLoading() {
        ActivityController<FullScreenLowPowerActivity> c = Robolectric.buildActivity(FullScreenLowPowerActivity.class).setup();
        c.get().binding.content.secondButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.id.boot, next.getIntExtra("notification_dest_id", -1));
        assertTrue(c.get().isFinishing());

        ActivityController<FullScreenLowPowerActivity> d = Robolectric.buildActivity(FullScreenLowPowerActivity.class).setup();
        d.get().binding.content.firstButton.performClick();
        assertTrue(d.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
