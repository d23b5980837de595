/*
 * Click listener that switches the standby power mode, or asks for the write-settings permission
 * first when the app does not have it.
 */
package app.standby.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.battery2.BatteryUtilsKt;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyHomeFragment;

public final class StandbyPowerModeClickListener implements View.OnClickListener {
    public final StandbyHomeFragment fragment;
    public final int modeCode;

    public StandbyPowerModeClickListener(StandbyHomeFragment standbyHomeFragment, int i) {
        fragment = standbyHomeFragment;
        modeCode = i;
    }

    @Override
    public final void onClick(View view) {
        StandbyHomeFragment fragment = this.fragment;
        int modeCode = this.modeCode;
        Context context = fragment.requireContext();
        // With the permission, the mode is saved to prefs before the fragment applies it, and a
        // toast confirms it.
        if (BatteryUtilsKt.canWriteSettings(context)) {
            App.getPrefs().setPowerSaveMode(modeCode);
            fragment.applyMode(modeCode);
            // Modes other than 0 and 1 keep the default message; duration 0 is Toast.LENGTH_SHORT.
            int message = 2131952543;
            if (modeCode != 0) {
                if (modeCode == 1) {
                    message = 2131952544;
                }
            } else {
                message = 2131952545;
            }
            Toast.makeText(fragment.requireContext(), message, 0).show();
        } else {
            // Remember the requested mode, then ask for the missing permission.
            fragment.pendingMode = modeCode;
            fragment.requestPermission();
        }
    }
}
