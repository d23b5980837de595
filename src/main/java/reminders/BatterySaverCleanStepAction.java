package reminders;

import android.widget.CompoundButton;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.battery2.BatteryPrefs;

/**
 * Switches of the reminder settings screen. LISTENER stores the sleep (charging) reminder and LISTENER_ALT
 * the cooling (overheat) reminder, in the preferences the matching notifications read.
 */
public final class BatterySaverCleanStepAction implements CompoundButton.OnCheckedChangeListener {
    public static final BatterySaverCleanStepAction LISTENER = new BatterySaverCleanStepAction(0);
    public static final BatterySaverCleanStepAction LISTENER_ALT = new BatterySaverCleanStepAction(1);

    public final int which;

    public BatterySaverCleanStepAction(int which) {
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BatteryPrefs prefs = App.getPrefs();
        if (this.which == 0) {
            prefs.chargingReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[49], isChecked);
        } else {
            prefs.overheatReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[48], isChecked);
        }
    }
}
