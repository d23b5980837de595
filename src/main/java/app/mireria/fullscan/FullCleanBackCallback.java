/*
 * Back-press handler for FullCleanFragment that, while enabled, replaces the default back action
 * with a pop of the navigation back stack to one fixed destination.
 */
package app.mireria.fullscan;

import app.battery2.AdUtilsKt;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.battery2.UiHelpers;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;

public final class FullCleanBackCallback extends OnBackPressedCallback {
    public final FullCleanFragment fragment;

    public FullCleanBackCallback(final FullCleanFragment fragment) {
        // Enabled from creation, so it consumes back presses as soon as it is registered.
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
