/*
 * Drives NotifyService under Robolectric after a sticky battery broadcast has been sent, then
 * reads what it posted back through the shadow NotificationManager: the status notification under
 * id 1001 and the low-power alert under 2004. The alerts are built off the main thread, so await
 * polls the shadow manager while draining the main looper instead of asserting right after
 * startCommand. A third test follows the low-power popup's optimize button through LoadingActivity
 * into MainActivity's navigation graph, then checks that its later button starts nothing. The
 * tests share the application, the static App.inBackground flag and the shadow's queue of started
 * activities.
 */
package com.mirevik.optimize.booster.junkcleaner.master.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NotifyService's status notification and the low-battery alert it raises from a battery event; the alert's popup. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChainTest {
    /**
     * Package prefix used to build the expected class names of started activities, such as the
     * loading screen's.
     */
    static final String PKG = "com.mirevik.optimize.booster.junkcleaner.master";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric shadows this manager, so each notify call the service makes is recorded and can
     * be read back by id through shadowOf(nm).
     */
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    /** Runs the main looper until notification id is posted and passes the check (the alerts are built on the IO dispatcher). */
    private Notification await(int id, java.util.function.Predicate<Notification> ready) throws InterruptedException {
        // Runs at most 200 rounds of idling plus a 20 ms real sleep, about four seconds of wall
        // time, and stops as soon as the notification exists and passes ready. On timeout the
        // final lookup may return null or a notification that is not yet ready, and the caller's
        // assertion then fails.
        for (int i = 0; i < 200 && !(shadowOf(nm).getNotification(id) != null && ready.test(shadowOf(nm).getNotification(id))); i++) {
            // Runs whatever the main looper has queued; the sleep after it gives the worker
            // threads time to move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(nm).getNotification(id);
    }

    /**
     * Inflates the notification's RemoteViews into a throwaway FrameLayout and reads the txtLevel
     * text, so the check sees the same string the status bar would show; an empty string means the
     * level has not been filled in yet.
     */
    private String level(Notification status) {
        View views = status.contentView.apply(app, new FrameLayout(app));
        return ((TextView) views.findViewById(R.id.txtLevel)).getText().toString();
    }

    @Test
    public void serviceShowsLevelAndRaisesLowBatteryAlert() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager reads it
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Level 20 of scale 100 is 20 percent while discharging, which the assertions below expect
        // as the "20%" text and as the trigger for the low-power alert.
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 20);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // The broadcast is sticky, so a receiver that registers later still gets this intent
        // without a new broadcast.
        app.sendStickyBroadcast(battery);
        // Reflection sets the public static App.inBackground to true before the service is
        // created, so the service sees the app as backgrounded from its first command.
        com.mirevik.optimize.booster.junkcleaner.master.App.class.getField("inBackground").setBoolean(null, true);

        // create() and then startCommand with flags 0 and startId 1 mirror a normal service start;
        // the results are awaited rather than read straight away.
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);

        // Waits on id 1001 until its level text is non-empty, since the notification can appear
        // before the level is set.
        Notification status = await(1001, n -> !level(n).isEmpty());
        assertEquals("20%", level(status));
        // 20 % with at most an hour left: the low-power alert (2004).
        Notification alert = await(2004, n -> true);
        assertNotNull(alert);
        // The alert posts on its own channel, whose id carries the notification id.
        assertEquals("channel_id_2004", alert.getChannelId());
    }

    @Test
    public void statusWhileChargingSaysChargingWithTheLevel() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // Level 50 of 100 while charging; the status should then show the Charging label and keep
        // the level view visible.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        com.mirevik.optimize.booster.junkcleaner.master.App.class.getField("inBackground").setBoolean(null, true);
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
        // Uses the same wait as the first test, then inflates the content view once for both
        // checks.
        View views = await(1001, n -> !level(n).isEmpty()).contentView.apply(app, new FrameLayout(app));
        assertEquals("Charging", ((TextView) views.findViewById(R.id.btnCharge)).getText().toString());
        assertEquals(View.VISIBLE, views.findViewById(R.id.viewLevel).getVisibility());
    }

    @Test
    public void popupActionOpensSaverThroughLoadingIntoMainAndLaterCloses() {
        Class<? extends Activity> popup = com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLowPowerActivity.class;
        // setup() takes the popup through create, start and resume, so its buttons exist before
        // they are clicked.
        Activity first = Robolectric.buildActivity(popup).setup().get();
        first.findViewById(R.id.btnOptimize).performClick();
        // getNextStartedActivity removes the oldest recorded start, so each call here consumes one
        // intent, in order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PKG + ".notify.LoadingActivity", next.getComponent().getClassName());
        // The popup passes the boot destination id as the extra that LoadingActivity later
        // deep-links to.
        assertEquals(R.id.boot, next.getIntExtra("notification_dest_id", -1));
        assertTrue(first.isFinishing());
        // LoadingActivity waits for an ad (none loads here), then deep-links into MainActivity's graph.
        Activity loading = Robolectric.buildActivity(com.mirevik.optimize.booster.junkcleaner.master.notify.LoadingActivity.class, next).setup().get();
        com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idle(12);
        assertTrue(loading.isFinishing());
        Intent deepLink = shadowOf(app).getNextStartedActivity();
        com.mirevik.optimize.booster.junkcleaner.master.MainActivity main =
                Robolectric.buildActivity(com.mirevik.optimize.booster.junkcleaner.master.MainActivity.class, deepLink).setup().get();
        // The deep-link intent is handed to a fresh MainActivity; one idle step lets navigation
        // settle before the current destination is read.
        com.mirevik.optimize.booster.junkcleaner.master.AppScreens.idle(1);
        assertEquals(R.id.boot, com.mirevik.optimize.booster.junkcleaner.master.AppScreens.nav(main).getCurrentDestination().getId());

        // A second popup instance checks the other button: Later only finishes it, and the queue
        // of started activities is empty because every earlier start was consumed above.
        Activity second = Robolectric.buildActivity(popup).setup().get();
        second.findViewById(R.id.btnLater).performClick();
        assertTrue(second.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
