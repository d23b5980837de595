/*
 * Checks the live-wallpaper setting, the home screen's wallpaper offer and the wallpaper popup.
 * startWithStorageAccess sets the MANAGE_EXTERNAL_STORAGE app-op for this package before
 * MainActivity starts, and openSetting then navigates straight to the setting screen and returns
 * its item. assertPickerOpened reads the next recorded activity start and expects the
 * live-wallpaper change action aimed at this app's wallpaper service. The popup test builds
 * WallpaperActivity on its own and inspects the MainActivity intent it starts, including the
 * deep-link path.
 */
package com.mirevik.optimize.booster.junkcleaner.master.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import app.battery2.BatteryPrefs;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.setting.reminder.ReminderSettingItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live-wallpaper setting (and the home's wallpaper offer): switching it on with storage access
 * opens the system picker for this app's wallpaper service; without access the switch falls back off
 * and nothing opens. The popup that the wallpaper's button starts plays, then deep-links into
 * MainActivity at the boost.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingTest {
    private static MainActivity startWithStorageAccess(boolean storageAccess) {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED denies the access, and MODE_ALLOWED grants it; the mode is set before
        // startMain so the first permission check already sees it.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), storageAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        return AppScreens.startMain();
    }

    private ReminderSettingItem openSetting(boolean storageAccess) {
        MainActivity activity = startWithStorageAccess(storageAccess);
        AppScreens.nav(activity).navigate(R.id.wallpaperSettingFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewById infers ReminderSettingItem as its return type here, and it returns null if
        // the screen lacks the item.
        return activity.findViewById(R.id.wallpaper_item);
    }

    private static void assertPickerOpened() {
        // Removes the oldest recorded start; if nothing was started, picker is null and the
        // getAction call throws, which also fails the test.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        // The extra names the wallpaper service component that the picker is opened for.
        ComponentName service = picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals("com.mirevik.optimize.booster.junkcleaner.master.wallpaper.DynamicWallpaperService", service.getClassName());
    }

    @Test
    public void switchingOnOpensTheLiveWallpaperPicker() {
        ReminderSettingItem item = openSetting(true);
        // Title and content are compared with the string resources rather than literal text.
        assertEquals(item.getContext().getString(R.string.wallpaper_setting_item_title), item.getTitleTv().getText().toString());
        assertEquals(item.getContext().getString(R.string.wallpaper_setting_item_content), item.getContentTv().getText().toString());
        // setChecked fires the switch's listener without a click, and the picker start is expected
        // to be recorded without any idling.
        item.getSwitchMaterial().setChecked(true);
        assertPickerOpened();
    }

    @Test
    public void theHomesWallpaperOfferOpensThePicker() {
        startWithStorageAccess(true).findViewById(R.id.wallpaper_entry).performClick();
        assertPickerOpened();
    }

    @Test
    public void withoutStorageAccessTheSwitchFallsBackOff() {
        ReminderSettingItem item = openSetting(false);
        item.getSwitchMaterial().setChecked(true);
        // Idles so that any posted work that turns the switch back off has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(item.getSwitchMaterial().isChecked());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passes when nothing was started, or when what started was not the live-wallpaper picker.
        assertFalse(started != null && "android.service.wallpaper.CHANGE_LIVE_WALLPAPER".equals(started.getAction()));
    }

    @Test
    public void theWallpapersPopupPlaysThenLeadsIntoTheAppAtTheBoost() {
        Application app = RuntimeEnvironment.getApplication();
        BatteryPrefs prefs = App.getPrefs();
        prefs.tallaRixTimeDelegate.setValue(prefs, BatteryPrefs.delegates[13], 0L); // no cool-down in the last five minutes
        Activity popup = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Ten idle steps let the popup play through before it starts MainActivity.
        AppScreens.idle(10);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The navigation library carries a deep link's destination path as an int array under this
        // extra, and its last entry is the final destination.
        int[] path = main.getIntArrayExtra("android-support-nav:controller:deepLinkIds");
        assertEquals(R.id.braviRoScanFragment, path[path.length - 1]);
        assertTrue(popup.isFinishing());
    }
}
