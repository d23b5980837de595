package reminders;

import android.widget.CompoundButton;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.battery2.BatteryPrefs;

/**
 * Switches of the reminder settings screen. LISTENER stores the memory (RAM) reminder and LISTENER_ALT
 * the low battery reminder, in the preferences the matching notifications read.
 */
public final class AnalyticsLogger implements CompoundButton.OnCheckedChangeListener {
    public static final AnalyticsLogger LISTENER = new AnalyticsLogger(0);
    public static final AnalyticsLogger LISTENER_ALT = new AnalyticsLogger(1);

    public final int which;

    public AnalyticsLogger(int which) {
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BatteryPrefs prefs = App.getPrefs();
        if (this.which == 0) {
            prefs.setRamReminderNotificationEnable(isChecked);
        } else {
            prefs.lowPowerLevelReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[51], isChecked);
        }
    }
}
