/*
 * Binds a reminder settings page: a RelativeLayout root holding one ReminderSettingItem and an
 * AppToolbar. The constructor stores them, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.setting.reminder.ReminderSettingItem;

public final class ReminderSettingBinding implements ViewBinding {
	@NonNull
	public final ReminderSettingItem reminderSettingItem;
	@NonNull
	public final AppToolbar toolbar;
	@NonNull
	public final RelativeLayout root;

	/**
	 * Arguments of different types fix their order: root, then the setting item, then the toolbar.
	 */
	public ReminderSettingBinding(@NonNull RelativeLayout root, @NonNull ReminderSettingItem reminderSettingItem, @NonNull AppToolbar toolbar) {
		this.root = root;
		this.reminderSettingItem = reminderSettingItem;
		this.toolbar = toolbar;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
