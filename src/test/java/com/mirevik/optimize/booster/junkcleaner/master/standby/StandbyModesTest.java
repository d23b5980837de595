/*
 * Checks the standby modes screen under both outcomes of the WRITE_SETTINGS permission check.
 * openModes sets that app-op for this package and uid before MainActivity starts, then opens the
 * screen from the tools grid. With the permission, applying the super mode is read back through
 * Settings.System and AudioManager. Without it, the system grant intent is recorded instead and
 * the screen-off timeout stays unset.
 */
package com.mirevik.optimize.booster.junkcleaner.master.standby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Standby modes from the home's tools grid: applying a mode with WRITE_SETTINGS writes its brightness,
 * screen-off timeout and ringer mode and marks it chosen; without it the system grant screen opens instead.
 */
@RunWith(RobolectricTestRunner.class)
public class StandbyModesTest {
    private MainActivity openModes(boolean canWrite) {
        Application app = RuntimeEnvironment.getApplication();
        // The app-op is set before the activity starts, so the check made when apply is clicked
        // sees the chosen mode.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), canWrite ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        MainActivity activity = AppScreens.startMain();
        activity.findViewById(R.id.tool_standby).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void applyingSuperModeWritesItsSettings() {
        MainActivity activity = openModes(true);
        activity.findViewById(R.id.standby_super_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Context context = RuntimeEnvironment.getApplication();
        // A default of -1 tells an unwritten value from a written one; 64 is a brightness on the 0
        // to 255 scale, and 15000 ms is a 15-second screen-off timeout.
        assertEquals(64, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(15000, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        // The super mode's state marker is shown and the default mode's is hidden, which is how
        // the screen marks the chosen mode.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.standby_super_state).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.standby_default_state).getVisibility());
    }

    @Test
    public void withoutWriteSettingsTheGrantScreenOpens() {
        MainActivity activity = openModes(false);
        activity.findViewById(R.id.standby_power_apply).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.getAction());
        // Still -1, so no timeout was written while the permission was missing.
        assertEquals(-1, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
    }
}
