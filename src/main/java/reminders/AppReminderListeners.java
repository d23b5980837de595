package reminders;

import android.widget.CompoundButton;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.battery2.BatteryPrefs;

/**
 * Switches of the reminder settings screen. LISTENER stores the battery time reminder and LISTENER_ALT
 * the junk (uninstall leftovers) reminder, in the preferences the matching notifications read.
 */
public final class AppReminderListeners implements CompoundButton.OnCheckedChangeListener {
    public static final AppReminderListeners LISTENER = new AppReminderListeners(0);
    public static final AppReminderListeners LISTENER_ALT = new AppReminderListeners(1);

    public final int which;

    public AppReminderListeners(int which) {
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BatteryPrefs prefs = App.getPrefs();
        if (this.which == 0) {
            prefs.timeLeftReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[50], isChecked);
        } else {
            prefs.uninstallReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[47], isChecked);
        }
    }
}
