/*
 * Back-press handler for the virus result screen. It pops the stack toward homeFragment only when
 * the fragment's autoStart flag is set.
 */
package app.virus;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusResultFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

public final class ResultBackCallback extends OnBackPressedCallback {
    public final VirusResultFragment fragment;

    public ResultBackCallback(VirusResultFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // With autoStart false the enabled callback still consumes the press and does nothing, so
        // the default back action does not run.
        if (fragment.autoStart) {
            NavController navController = AdUtilsKt.getNavController(fragment);
            if (navController != null) {
                UiHelpers.popBackStackTo(navController, R.id.homeFragment, false);
            }
        }
    }
}
