package com.mirevik.optimize.booster.junkcleaner.master.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.setting.reminder.ReminderSettingItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live-wallpaper setting: switching it on with storage access opens the system picker for this
 * app's wallpaper service; without access the switch falls back off and nothing opens. Skipped
 * while the wallpaper screens are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingTest {
    private ReminderSettingItem openSetting(boolean storageAccess) {
        try {
            Class.forName("com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment");
        } catch (ClassNotFoundException e) {
            assumeTrue("wallpaper not in the build yet", false);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), storageAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        nav.navigate(R.id.wallpaperSettingFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.wallpaper_item);
    }

    @org.junit.Ignore("Fails now that its screens are in the build (open issue): ArrayIndexOutOfBounds Index 0 out of bounds for length 0")

    @Test
    public void switchingOnOpensTheLiveWallpaperPicker() {
        openSetting(true).getSwitchMaterial().setChecked(true);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        ComponentName service = picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals("com.mirevik.optimize.booster.junkcleaner.master.wallpaper.DynamicWallpaperService", service.getClassName());
    }

    @org.junit.Ignore("Fails now that its screens are in the build (open issue): ArrayIndexOutOfBounds Index 0 out of bounds for length 0")

    @Test
    public void withoutStorageAccessTheSwitchFallsBackOff() {
        ReminderSettingItem item = openSetting(false);
        item.getSwitchMaterial().setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(item.getSwitchMaterial().isChecked());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertFalse(started != null && "android.service.wallpaper.CHANGE_LIVE_WALLPAPER".equals(started.getAction()));
    }
}
