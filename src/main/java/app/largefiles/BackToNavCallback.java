/*
 * Back-press handler for the large files screen. It is enabled from construction, looks up the
 * fragment's NavController, and passes R.id.homeFragment and false to UiHelpers.popBackStackTo.
 */
package app.largefiles;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

/**
 * Back returns to homeFragment through UiHelpers.popBackStackTo instead of the default pop.
 */
public final class BackToNavCallback extends OnBackPressedCallback {
    public final LargeFilesFragment fragment;

    public BackToNavCallback(LargeFilesFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navController = AdUtilsKt.getNavController(fragment);
        // With no controller the press is still consumed, because an enabled callback intercepts
        // it, and nothing happens.
        if (navController != null) {
            UiHelpers.popBackStackTo(navController, R.id.homeFragment, false);
        }
    }
}
