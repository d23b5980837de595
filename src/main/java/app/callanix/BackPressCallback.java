/*
 * Back-press handler for CallaNixFragment that pops the navigation back stack to a fixed
 * destination id instead of running the default back behavior.
 */
package app.callanix;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CallaNixFragment fragment;

    public BackPressCallback(CallaNixFragment fragment) {
        // Created enabled, so it takes every back press while registered. When no NavController is
        // found, the press is still taken and nothing happens.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController controller = AdUtilsKt.getNavController(this.fragment);
        if (controller != null) {
            UiHelpers.popBackStackTo(controller, 2131361837, false);
        }
    }
}
