package reminders;

import android.widget.CompoundButton;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.battery2.BatteryPrefs;

/**
 * Switches of the reminder settings screen. LISTENER stores the startup (new app) reminder and LISTENER_ALT
 * the wake (virus) reminder, in the preferences the matching notifications read.
 */
public final class PingCallbackFactory implements CompoundButton.OnCheckedChangeListener {
    public static final PingCallbackFactory LISTENER = new PingCallbackFactory(0);
    public static final PingCallbackFactory LISTENER_ALT = new PingCallbackFactory(1);

    public final int which;

    public PingCallbackFactory(int which) {
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BatteryPrefs prefs = App.getPrefs();
        if (this.which == 0) {
            prefs.installReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[52], isChecked);
        } else {
            prefs.virusReminderNotificationEnableDelegate.setValue(prefs, BatteryPrefs.delegates[54], isChecked);
        }
    }
}
