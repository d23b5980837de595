/*
 * Binds the reminder settings screen: a RelativeLayout root, the app toolbar and ten
 * ReminderSettingItem rows for startup, battery, clean, cooling, memory, notify, junk, low
 * battery, sleep and wake reminders. Settings code reaches each row through its own final field to
 * set labels, states and click handling.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.setting.reminder.ReminderSettingItem;

public final class ReminderSettingsBinding implements ViewBinding{
    @NonNull
    public final RelativeLayout root;
    /**
     * Each reminder field holds its own ReminderSettingItem; what the row shows and how it toggles
     * is defined in that class.
     */
    @NonNull
    public final ReminderSettingItem startupReminder;
    @NonNull
    public final ReminderSettingItem batteryReminder;
    @NonNull
    public final ReminderSettingItem cleanReminder;
    @NonNull
    public final ReminderSettingItem coolingReminder;
    @NonNull
    public final ReminderSettingItem memoryReminder;
    @NonNull
    public final ReminderSettingItem notifyReminder;
    @NonNull
    public final ReminderSettingItem junkReminder;
    @NonNull
    public final ReminderSettingItem lowBatteryReminder;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final ReminderSettingItem sleepReminder;
    @NonNull
    public final ReminderSettingItem wakeReminder;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Ten of the twelve parameters are ReminderSettingItem, so swapping two of them compiles and
     * silently ties a setting to the wrong row. The toolbar sits between lowBatteryReminder and
     * sleepReminder in the order, not at the end, and callers must follow that order.
     */
    public ReminderSettingsBinding(@NonNull RelativeLayout root, @NonNull ReminderSettingItem startupReminder, @NonNull ReminderSettingItem batteryReminder, @NonNull ReminderSettingItem cleanReminder, @NonNull ReminderSettingItem coolingReminder, @NonNull ReminderSettingItem memoryReminder, @NonNull ReminderSettingItem notifyReminder, @NonNull ReminderSettingItem junkReminder, @NonNull ReminderSettingItem lowBatteryReminder, @NonNull AppToolbar toolbar, @NonNull ReminderSettingItem sleepReminder, @NonNull ReminderSettingItem wakeReminder){
           this.root = root;
           this.startupReminder = startupReminder;
           this.batteryReminder = batteryReminder;
           this.cleanReminder = cleanReminder;
           this.coolingReminder = coolingReminder;
           this.memoryReminder = memoryReminder;
           this.notifyReminder = notifyReminder;
           this.junkReminder = junkReminder;
           this.lowBatteryReminder = lowBatteryReminder;
           this.toolbar = toolbar;
           this.sleepReminder = sleepReminder;
           this.wakeReminder = wakeReminder;
    }
}
