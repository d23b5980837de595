/*
 * Click listener for the mode tiles on the standby home screen. It logs an analytics event for the
 * tapped tile, then navigates onward and passes the saved power-save mode in the arguments.
 */
package app.standby.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyHomeFragment;

public final class StandbyModeSelectClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 each log their own event; any other value logs nothing but still navigates.
     */
    public final int modeCode;

    public final StandbyHomeFragment fragment;

    public StandbyModeSelectClickListener(int i, StandbyHomeFragment standbyHomeFragment) {
        modeCode = i;
        fragment = standbyHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int modeCode = this.modeCode;
        StandbyHomeFragment fragment = this.fragment;
        // Log which mode view was tapped, then navigate with the saved mode code.
        if (modeCode != 0) {
            if (modeCode != 1) {
                if (modeCode == 2) {
                    EventLogger.INSTANCE.logEvent("PSM_Default_View_Click");
                }
            } else {
                EventLogger.INSTANCE.logEvent("PSM_Power_View_Click");
            }
        } else {
            EventLogger.INSTANCE.logEvent("PSM_Super_View_Click");
        }
        NavController controller = AdUtilsKt.getNavController(fragment);
        if (controller != null) {
            kotlin.Pair[] pairs = new kotlin.Pair[1];
            // The bundle carries the mode saved in prefs under ModeCode, not this listener's
            // modeCode.
            Integer savedMode = App.getPrefs().getPowerSaveMode();
            pairs[0] = new kotlin.Pair<>("ModeCode", savedMode);
            // No navigation happens when no controller is found.
            UiHelpers.navigateTo(controller, 2131362000, BundleKt.bundleOf(pairs));
        }
    }
}
