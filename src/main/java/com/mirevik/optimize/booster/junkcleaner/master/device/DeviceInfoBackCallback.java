/*
 * Handles the system back press on the device info screen by navigating instead of closing, and it
 * is enabled from the moment it is built. When the fragment has a navigation controller, it pops
 * the back stack to a fixed destination id. Otherwise the press is consumed and nothing happens.
 */
package com.mirevik.optimize.booster.junkcleaner.master.device;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.battery2.NavControllerUtils;
import app.battery2.UiHelpers;

public final class DeviceInfoBackCallback extends OnBackPressedCallback {
    public final DeviceInfoFragment fragment;
    
    public DeviceInfoBackCallback(final DeviceInfoFragment fragment) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.fragment = fragment;
    }
    
    @Override
    public void handleOnBackPressed() {
        final NavController controller = NavControllerUtils.getNavController(this.fragment);
        if (controller != null) {
            UiHelpers.popBackStackTo(controller, 2131361837, false);
        }
    }
}
