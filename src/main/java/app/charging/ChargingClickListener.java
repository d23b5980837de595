/*
 * Click listener for two controls of the charging fragment, chosen by which. A value of 0 logs a
 * stage click and asks the fragment to show a fixed status string. Any other value pops the
 * navigation back stack to the home destination.
 */
package app.charging;

import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

public final class ChargingClickListener implements View.OnClickListener {
    public final int which;
    public final ChargingFragment fragment;

    public ChargingClickListener(ChargingFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0 takes the default branch, so which = 1 and which = 7 both
        // navigate home.
        switch (which) {
            case 0: {
                EventLogger.INSTANCE.logEvent("CHAR_STAGE_CLK");
                fragment.showStatusText(2131951903);
                return;
            }
            default: {
                NavController controller = AdUtilsKt.getNavController(fragment);
                // Without a controller, the click does nothing.
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, R.id.homeFragment, false);
                }
                return;
            }
        }
    }
}
