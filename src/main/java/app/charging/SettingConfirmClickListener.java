/*
 * Click listener for two charging-screen controls, chosen by which. A value of 0 logs a stage
 * click and shows a fixed status string. Any other value saves the popup's reminder percentage and
 * switch state to preferences, logs the saved percentage, refreshes the tip text and closes the
 * popup.
 */
package app.charging;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;

import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

public final class SettingConfirmClickListener implements View.OnClickListener {
    public final int which;
    public final ChargingFragment fragment;

    public SettingConfirmClickListener(ChargingFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                EventLogger.INSTANCE.logEvent("CHAR_STAGE_CLK");
                fragment.showStatusText(2131951905);
                return;
            }
            default: {
                SeekBar seekBar = fragment.seekBar;
                // The seek bar starts at 50 percent
                int percent = seekBar.getProgress() + 50;
                BatteryPrefs prefs = App.getPrefs();
                kotlin.reflect.KProperty<Object>[] delegates = BatteryPrefs.delegates;
                // Following the Kotlin property-delegate pattern, each delegate's setValue
                // receives its KProperty entry from the shared delegates array together with the
                // new value.
                prefs.chargingPowerDelegate.setValue(prefs, delegates[37], percent);
                BatteryPrefs prefs2 = App.getPrefs();
                Switch sw = fragment.remindSwitch;
                boolean checked = sw.isChecked();
                prefs2.chargingSwitchDelegate.setValue(prefs2, delegates[43], checked);
                kotlin.Pair[] params = new kotlin.Pair[1];
                // The logged value is read back from preferences after saving, so it shows what
                // was stored rather than the raw bar progress.
                Integer remindPercent = App.getPrefs().getChargingPower();
                params[0] = new kotlin.Pair<>("RMD_PCT", remindPercent);
                EventLogger.INSTANCE.logEvent("CHAR_SET_SUC", params);
                // The tip is refreshed only after both values have been saved.
                fragment.updateTipText();
                PopupWindow w = fragment.popupWindow;
                w.dismiss();
                return;
            }
        }
    }
}
