/*
 * Back-press callback for the standby mode screen, enabled when built, that leaves the screen with
 * homeFragment kept on the stack.
 */
package app.standby.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;

/**
 * Back press pops back to the home entry, or navigates home when that entry
 * isn't on the back stack.
 */
public final class StandbyModeBackCallback extends OnBackPressedCallback {
    public final StandbyModeFragment fragment;

    public StandbyModeBackCallback(StandbyModeFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            NavController controller = FragmentKt.findNavController(fragment);
            boolean popped = UiHelpers.popBackStackTo(controller, R.id.homeFragment, false);
            if (!popped) {
                NavController outer = AdUtilsKt.getNavController(fragment);
                if (outer != null) {
                    UiHelpers.navigateTo(outer, R.id.homeFragment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
