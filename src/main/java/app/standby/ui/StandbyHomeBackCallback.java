/*
 * Back-press callback that is enabled when built and sends the user back to homeFragment, keeping
 * that entry on the stack.
 */
package app.standby.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyHomeFragment;

/**
 * Back press pops the back stack to the home destination.
 */
public final class StandbyHomeBackCallback extends OnBackPressedCallback {
    public final StandbyHomeFragment fragment;

    public StandbyHomeBackCallback(StandbyHomeFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController controller = AdUtilsKt.getNavController(fragment);
        if (controller != null) {
            UiHelpers.popBackStackTo(controller, R.id.homeFragment, false);
        }
    }
}
