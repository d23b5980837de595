/*
 * Click listener for two charging-screen controls, chosen by which. A value of 0 logs a stage
 * click and shows a fixed status string. Any other value logs a tips click, clears the fragment's
 * trackEnabled flag and navigates to the chargingDoubtFragment destination.
 */
package app.charging;

import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

public final class TipsClickListener implements View.OnClickListener {
    public final int which;
    public final ChargingFragment fragment;

    public TipsClickListener(ChargingFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                EventLogger.INSTANCE.logEvent("CHAR_STAGE_CLK");
                fragment.showStatusText(2131951904);
                return;
            }
            default: {
                EventLogger.INSTANCE.logEvent("CHAR_TIPS_CLK");
                // The flag is cleared before the controller lookup, so it stays false even when no
                // controller is found and no navigation happens.
                fragment.trackEnabled = false;
                NavController controller = AdUtilsKt.getNavController(fragment);
                if (controller != null) {
                    UiHelpers.navigateTo(controller, R.id.chargingDoubtFragment);
                }
                return;
            }
        }
    }
}
