package reminders;

import android.widget.CompoundButton;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.battery2.BatteryPrefs;

/**
 * Switches of the reminder settings screen. LISTENER stores the notify (charge report) reminder and LISTENER_ALT
 * the clean (cleanup) reminder, in the preferences the matching notifications read.
 */
public final class BatterySaverScanUsageAction implements CompoundButton.OnCheckedChangeListener {
    public static final BatterySaverScanUsageAction LISTENER = new BatterySaverScanUsageAction(0);
    public static final BatterySaverScanUsageAction LISTENER_ALT = new BatterySaverScanUsageAction(1);

    public final int which;

    public BatterySaverScanUsageAction(int which) {
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BatteryPrefs prefs = App.getPrefs();
        if (this.which == 0) {
            prefs.chargingReportReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[56], isChecked);
        } else {
            prefs.cleanupReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[53], isChecked);
        }
    }
}
