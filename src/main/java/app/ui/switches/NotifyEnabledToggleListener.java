/*
 * Saves the master notification switch: every checked change, whether pressed or set in code,
 * writes the state to the app preferences and then rebinds the whole adapter list.
 */
package app.ui.switches;

import android.widget.CompoundButton;

import app.battery2.BatteryPrefs;

import com.mirevik.optimize.booster.junkcleaner.master.App;

public final class NotifyEnabledToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchListAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SwitchListAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");

        App app = App.companion;
        BatteryPrefs prefs = App.getPrefs();
        // Goes through the property delegate at index 17 of the delegates array, so that index
        // must stay tied to the isNotifyCollectEnable property.
        prefs.isNotifyCollectEnableDelegate.setValue(prefs, BatteryPrefs.delegates[17], Boolean.valueOf(isChecked));

        // Rebinds every row, because the flag is not tied to a single item.
        adapter.notifyDataSetChanged();
    }

    public NotifyEnabledToggleListener(SwitchListAdapter switchListAdapter) {
        this.adapter = switchListAdapter;
    }
}
