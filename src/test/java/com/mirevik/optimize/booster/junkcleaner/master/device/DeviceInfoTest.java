package com.mirevik.optimize.booster.junkcleaner.master.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device info from its destination: after the scan animation the info screen shows the model,
 * Android version and the battery level of the battery intent. Skipped while the screens are not
 * in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    static final String PKG = "com.mirevik.optimize.booster.junkcleaner.master";

    static String content(Activity activity, int item) {
        return ((TextView) activity.findViewById(item).findViewById(R.id.content_tv)).getText().toString();
    }


    @Test
    @SuppressWarnings("unchecked")
    public void scanThenShowsTheDeviceValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Class.forName(PKG + ".device.DeviceInfoScanFragment");
            Class.forName(PKG + ".device.DeviceInfoFragment");
        } catch (ClassNotFoundException e) {
            assumeTrue("device info is not in the build yet", false);
        }
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 62).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(PKG + ".MainActivity")).setup().get();
        NavController nav = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        nav.navigate(R.id.deviceInfoScanFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(R.id.deviceInfoResultFragment, nav.getCurrentDestination().getId());
        assertEquals(Build.MODEL, content(activity, R.id.item_model));
        assertEquals(Build.VERSION.RELEASE, content(activity, R.id.item_android));
        assertEquals("62%", content(activity, R.id.item_battery));
    }
}
