package com.mirevik.optimize.booster.junkcleaner.master.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device info from the home's devices icon: after the scan animation the info screen shows the
 * model, Android version and the battery level of the battery intent; its optimize button opens the
 * battery optimize.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    static String content(Activity activity, int item) {
        return ((TextView) activity.findViewById(item).findViewById(R.id.content_tv)).getText().toString();
    }

    @Test
    public void scanThenShowsTheDeviceValues() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 62).putExtra(BatteryManager.EXTRA_SCALE, 100));
        MainActivity activity = AppScreens.startMain();
        NavController nav = AppScreens.nav(activity);
        activity.findViewById(R.id.devices_icon).performClick();
        // The scan's delay(3000) runs under launchWhenStarted, whose dispatcher has no Delay of
        // its own: kotlinx times it on its real-time DefaultExecutor, not on the main looper.
        for (int i = 0; i < 60 && nav.getCurrentDestination().getId() != R.id.deviceInfoResultFragment; i++) {
            Thread.sleep(100);
            AppScreens.idle(1);
        }
        assertEquals(R.id.deviceInfoResultFragment, nav.getCurrentDestination().getId());
        assertEquals(Build.MODEL, content(activity, R.id.item_model));
        assertEquals(Build.VERSION.RELEASE, content(activity, R.id.item_android));
        assertEquals("62%", content(activity, R.id.item_battery));

        activity.findViewById(R.id.device_body_button).performClick(); // its optimize button
        AppScreens.idle(1);
        assertEquals(R.id.speedUpDialog, nav.getCurrentDestination().getId());
    }

    @Test
    public void theHomeBatteryInfoOpensTheDeviceInfoScan() {
        MainActivity activity = AppScreens.startMain();
        ((ViewGroup) activity.findViewById(R.id.item_battery_info)).getChildAt(0).performClick();
        AppScreens.idle(1);
        assertEquals(R.id.deviceInfoScanFragment, AppScreens.nav(activity).getCurrentDestination().getId());
    }
}
