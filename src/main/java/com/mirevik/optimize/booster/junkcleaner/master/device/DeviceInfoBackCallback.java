package com.mirevik.optimize.booster.junkcleaner.master.device;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import nav.NavControllerExt;
import nav.NavExt;

public final class DeviceInfoBackCallback extends OnBackPressedCallback {
    public final DeviceInfoFragment fragment;
    
    public DeviceInfoBackCallback(final DeviceInfoFragment fragment) {
        // Enabled from creation, so it takes back presses once registered. It does nothing when
        // the fragment has no NavController.
        super(true);
        this.fragment = fragment;
    }
    
    @Override
    public void handleOnBackPressed() {
        final NavController controller = NavExt.findNavControllerOrNull(this.fragment);
        if (controller != null) {
            NavControllerExt.navigateSafely(controller, 2131361837, false);
        }
    }
}
