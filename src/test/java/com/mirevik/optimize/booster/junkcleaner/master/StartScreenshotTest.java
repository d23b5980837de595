/*
 * Seeds the device state the home screen reads before anything starts: a sticky
 * ACTION_BATTERY_CHANGED, one 4096-byte file on external storage, and ActivityManager memory info.
 * It drives SplashActivity by clicking its check box and Start, then advancing the looper 10 s.
 * The intent Splash started is fed to a new MainActivity, so Main starts as Android would start
 * it. After pumping real time and looper time together, it compares the home texts with values
 * derived from the seeded state. It then renders the decor view, which NATIVE graphics mode turns
 * into real pixels.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.mirevik.optimize.booster.junkcleaner.master.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start as Android runs it: App, then SplashActivity (privacy box, Start, progress, no app-open
 * ad), then MainActivity with the home screen, which shows the level and status of the battery
 * intent and the junk and memory figures of the device. Writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenshotTest {
    @Test
    public void startReachesHomeWithBatteryJunkAndMemory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // Level 76 of scale 100 gives "76%". The charging status selects battery_opt_charging.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 310));
        // Only this file's 4096 bytes are expected on the clean item, as formatFileSize(4096).
        try (FileOutputStream junk = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "old.log"))) {
            junk.write(new byte[4096]);
        }
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8 GiB total and 2 GiB available make 6 of 8 GiB used, which the boost item shows as
        // "75%".
        memory.totalMem = 8L << 30;
        memory.availMem = 2L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The privacy box is checked before Start is clicked.
        splash.findViewById(R.id.splash_check).performClick();
        splash.findViewById(R.id.splash_start).performClick();
        // Ten seconds of looper time lets the splash progress run to its end and start
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Twenty rounds of 100 ms real sleep plus 1 s of looper time give work running off the
        // main thread a chance to finish and post its results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View screen = main.get().getWindow().getDecorView();
        assertEquals("76%", text(screen, R.id.battery_percent_tv));
        assertEquals(app.getString(R.string.battery_opt_charging), text(screen, R.id.battery_state_tv));
        View clean = screen.findViewById(R.id.item_clean);
        assertEquals(android.text.format.Formatter.formatFileSize(app, 4096), text(clean, R.id.tips_tv));
        assertEquals("75%", text(screen.findViewById(R.id.item_boost), R.id.tips_tv));
        assertFalse(text(screen, R.id.optimize_button).isEmpty());

        // The bitmap takes the decor view's laid-out size, so the view must have been measured by
        // the setup above.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory the tests run in.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Throws if the id is missing or is not a TextView, which fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
