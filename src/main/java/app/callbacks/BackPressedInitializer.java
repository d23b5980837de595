package app.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoScanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the device info scan's back callback: back opens the scan's quit dialog, as the toolbar
 * back button does (its "quit" pops to home, DeviceInfoScanCallback).
 */
public final class BackPressedInitializer extends Lambda<OnBackPressedCallback> implements Function0<OnBackPressedCallback> {
    public final DeviceInfoScanFragment fragment;

    public BackPressedInitializer(DeviceInfoScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public OnBackPressedCallback invoke() {
        return new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                fragment.getProgressDialog().showSafely(fragment.getParentFragmentManager());
            }
        };
    }
}
