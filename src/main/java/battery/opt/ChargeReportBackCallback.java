/*
 * A back-press handler, enabled from creation, for the charge report screen. It pops the
 * navigation back stack to a fixed destination. If the fragment has no NavController, the press is
 * consumed and nothing else happens.
 */
package battery.opt;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportFragment;

public final class ChargeReportBackCallback extends OnBackPressedCallback {
    public ChargeReportBackCallback(ChargeReportFragment chargeReportFragment) {
        // The callback is active as soon as it is created, so it takes back presses away from the
        // default handling.
        super(true);
        this.fragment = chargeReportFragment;
    }

    @Override
    public void handleOnBackPressed() {
        // The controller can be null. In that case the press is absorbed with no navigation.
        final NavController navController = AdUtilsKt.getNavController(this.fragment);
        if (navController != null) {
            UiHelpers.popBackStackTo(navController, 2131361837, false);
        }
    }

    public final ChargeReportFragment fragment;
}
