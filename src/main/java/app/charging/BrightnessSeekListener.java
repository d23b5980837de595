/*
 * Seek bar listener for the charging fragment's reminder popup. On a user drag it makes sure
 * notifications are allowed, turns the reminder switch on and hands the new progress to the
 * fragment along with the position fixed at construction. Without permission, a drag made while
 * the switch is off opens notification settings, marks the reminder as pending and closes the
 * popup.
 */
package app.charging;

import android.content.Context;
import android.widget.SeekBar;

import app.battery2.BatteryUtilsKt;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ChargingFragment fragment;
    public final int position;

    public BrightnessSeekListener(ChargingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The permission check runs only while the switch is off. With the switch already on, a
        // drag goes straight to the update below.
        if (!fragment.remindSwitch.isChecked()) {
            fragment.remindSwitch.setChecked(false);
            Context context = fragment.requireContext();
            // Without notification permission a user drag opens the settings instead
            if (!BatteryUtilsKt.areNotificationsEnabled(context) && fromUser) {
                BatteryUtilsKt.openNotificationSettings(fragment.requireContext());
                fragment.pendingRemind = true;
                fragment.popupWindow.dismiss();
                return;
            }
        }
        // Changes made from code pass this test only when fromUser is true, so they never reach
        // the fragment.
        if (fromUser) {
            boolean granted = BatteryUtilsKt.areNotificationsEnabled(fragment.requireContext());
            if (granted && !fragment.remindSwitch.isChecked()) {
                fragment.remindSwitch.setChecked(true);
            }
            fragment.position(progress, seekBar, position);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
