/*
 * Back handler, enabled from construction, that answers a back press on the charging screen by
 * popping the navigation back stack to the home destination.
 */
package app.charging;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

public final class NavBackCallback extends OnBackPressedCallback {
    public final ChargingFragment fragment;

    public NavBackCallback(ChargingFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController nav = AdUtilsKt.getNavController(fragment);
        // Without a navigation controller, the press is consumed and no navigation happens.
        if (nav != null) {
            UiHelpers.popBackStackTo(nav, R.id.homeFragment, false);
        }
    }
}
