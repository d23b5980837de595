/*
 * Click listener for two charging-screen controls, chosen by which. A value of 0 logs a settings
 * click and opens the settings popup. Any other value checks the reminder switch after it has been
 * toggled, undoing a turn-on when notifications are disabled and opening the notification settings
 * instead.
 */
package app.charging;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Switch;

import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

public final class SettingSwitchClickListener implements View.OnClickListener {
    public final int which;
    public final ChargingFragment fragment;

    public SettingSwitchClickListener(ChargingFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                EventLogger.INSTANCE.logEvent("CHAR_SET_CLK");
                fragment.showPopup();
                return;
            }
            default: {
                Switch sw = fragment.remindSwitch;
                // A Switch toggles itself before onClick runs, so true here means the user has
                // just turned it on.
                boolean isChecked = sw.isChecked();
                if (isChecked) {
                    Context context = fragment.requireContext();
                    // Turning the reminder on needs notification permission
                    if (!BatteryUtilsKt.areNotificationsEnabled(context)) {
                        // Because isChecked is true here, this turns the switch back off before
                        // the fragment records the pending reminder and the popup closes.
                        fragment.remindSwitch.setChecked(!isChecked);
                        BatteryUtilsKt.openNotificationSettings(fragment.requireContext());
                        fragment.pendingRemind = true;
                        PopupWindow w = fragment.popupWindow;
                        w.dismiss();
                    }
                }
                // Turning the switch off does nothing more here: no check is made and nothing is
                // saved.
                return;
            }
        }
    }
}
