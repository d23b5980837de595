/*
 * Back-press handler for the ignore list screen that navigates up through
 * UiHelpers.navigateUpSafely when the fragment has a NavController.
 */
package app.virus;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

public final class IgnoreListBackCallback extends OnBackPressedCallback {

    public final VirusIgnoreListFragment fragment;

    public IgnoreListBackCallback(VirusIgnoreListFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navController = AdUtilsKt.getNavController(fragment);
        // Without a controller the enabled callback still consumes the press, so neither
        // navigation nor the default back action happens.
        if (navController != null) {
            UiHelpers.navigateUpSafely(navController);
        }
    }

}
