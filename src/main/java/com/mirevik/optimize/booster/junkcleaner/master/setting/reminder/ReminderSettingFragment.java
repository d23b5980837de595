/*
 * Builds the reminder settings screen: onCreateView inflates the layout and resolves ten
 * ReminderSettingItem rows plus a toolbar into a ReminderSettingsBinding, and onViewCreated then
 * wires back navigation and connects each row's switch to a stored preference. Back presses from
 * the toolbar button and from the system both go through the activity's OnBackPressedDispatcher,
 * where a callback tied to the view lifecycle is registered. Each switch is first set from its
 * preference value and only then given its listener, with one distinct shared listener per row.
 */
package com.mirevik.optimize.booster.junkcleaner.master.setting.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBindings;

import app.observer.BaseFragment2;
import app.binding.ReminderSettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.battery2.BatteryPrefs;
import reminders.AnalyticsLogger;
import reminders.AppReminderListeners;
import reminders.BackPressCallback;
import reminders.BatterySaverCleanStepAction;
import reminders.BatterySaverScanUsageAction;
import reminders.PingCallbackFactory;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class ReminderSettingFragment extends BaseFragment2 {
    public static final int DEFAULT_VALUE;

    /**
     * Assigned only when every child view is found; onViewCreated checks it for null before use.
     */
    public ReminderSettingsBinding binding;

    static {
        // DEFAULT_VALUE is fixed at 0 here and is not changed anywhere in this class.
        DEFAULT_VALUE = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.frag_reminder_setting, viewGroup, false);
        // Each lookup first stores its ID in i, so the exception below names the first missing
        // child; all eleven children must be found before the binding is built.
        int i = R.id.sr_startup;
        ReminderSettingItem reminderSettingItem = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_startup);
        if (reminderSettingItem != null) {
            i = R.id.srbatterylow;
            ReminderSettingItem reminderSettingItem2 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.srbatterylow);
            if (reminderSettingItem2 != null) {
                i = R.id.sr_clean;
                ReminderSettingItem reminderSettingItem3 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_clean);
                if (reminderSettingItem3 != null) {
                    i = R.id.sr_cooling;
                    ReminderSettingItem reminderSettingItem4 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_cooling);
                    if (reminderSettingItem4 != null) {
                        i = R.id.sr_mem;
                        ReminderSettingItem reminderSettingItem5 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_mem);
                        if (reminderSettingItem5 != null) {
                            i = R.id.sr_notify;
                            ReminderSettingItem reminderSettingItem6 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_notify);
                            if (reminderSettingItem6 != null) {
                                i = R.id.sr_usage;
                                ReminderSettingItem reminderSettingItem7 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_usage);
                                if (reminderSettingItem7 != null) {
                                    i = R.id.sr_battery;
                                    ReminderSettingItem reminderSettingItem8 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_battery);
                                    if (reminderSettingItem8 != null) {
                                        i = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar;
                                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(inflate, com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar);
                                        if (appToolbar != null) {
                                            i = R.id.sr_sleep;
                                            ReminderSettingItem reminderSettingItem9 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.sr_sleep);
                                            if (reminderSettingItem9 != null) {
                                                i = R.id.srwakeup;
                                                ReminderSettingItem reminderSettingItem10 = (ReminderSettingItem) ViewBindings.findChildViewById(inflate, R.id.srwakeup);
                                                if (reminderSettingItem10 != null) {
                                                    // The inflated root must be a RelativeLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                    // Arguments are positional, so their order must
                                                    // match the ReminderSettingsBinding constructor.
                                                    this.binding = new ReminderSettingsBinding(relativeLayout, reminderSettingItem, reminderSettingItem2, reminderSettingItem3, reminderSettingItem4, reminderSettingItem5, reminderSettingItem6, reminderSettingItem7, reminderSettingItem8, appToolbar, reminderSettingItem9, reminderSettingItem10);
                                                    return relativeLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ReminderSettingsBinding reminderSettingsBinding = this.binding;
        if (reminderSettingsBinding != null) {
            AppToolbar appToolbar = reminderSettingsBinding.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    // The toolbar button delegates to the dispatcher instead of leaving the screen
                    // directly, so it runs the same enabled callbacks as a system back press,
                    // including the one added below.
                    backBtn.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
                }
            }
        }
        // The Lazy is read right away, so it only wraps a single construction of the callback.
        Lazy callback = LazyKt.lazy(new BackPressCallback(this));
        // Registering against the view lifecycle owner removes the callback when this view is
        // destroyed, so recreating the view does not stack duplicate callbacks.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) ((Lazy) callback).getValue());
        ReminderSettingsBinding reminderSettingsBinding2 = this.binding;
        if (reminderSettingsBinding2 != null) {
            ReminderSettingItem reminderSettingItem = reminderSettingsBinding2.sleepReminder;
            // setChecked runs before the listener is attached, so loading the stored value does
            // not fire the listener; keep that order for every row.
            Switch switchMaterial = reminderSettingItem.getSwitchMaterial();
            App app = App.instance;
            // Rows are paired with preferences by code, not by name: sleepReminder reads the
            // charging reminder flag.
            switchMaterial.setChecked(App.getPrefs().getChargingReminderNotificationEnable());
            // Listeners are static shared instances; across the ten rows each LISTENER and
            // LISTENER_ALT of the five holder classes is used exactly once.
            reminderSettingItem.setOnCheckedChangeListener(BatterySaverCleanStepAction.LISTENER);
            ReminderSettingItem reminderSettingItem2 = reminderSettingsBinding2.notifyReminder;
            reminderSettingItem2.getSwitchMaterial().setChecked(App.getPrefs().getChargingReportReminderNotificationEnable());
            reminderSettingItem2.setOnCheckedChangeListener(BatterySaverScanUsageAction.LISTENER);
            ReminderSettingItem reminderSettingItem3 = reminderSettingsBinding2.startupReminder;
            reminderSettingItem3.getSwitchMaterial().setChecked(App.getPrefs().getInstallReminderNotificationEnable());
            reminderSettingItem3.setOnCheckedChangeListener(PingCallbackFactory.LISTENER);
            // lowBatteryReminder reads the time-left flag, while batteryReminder further down
            // reads the low power level flag.
            ReminderSettingItem reminderSettingItem4 = reminderSettingsBinding2.lowBatteryReminder;
            reminderSettingItem4.getSwitchMaterial().setChecked(App.getPrefs().getTimeLeftReminderNotificationEnable());
            reminderSettingItem4.setOnCheckedChangeListener(AppReminderListeners.LISTENER);
            ReminderSettingItem reminderSettingItem5 = reminderSettingsBinding2.memoryReminder;
            reminderSettingItem5.getSwitchMaterial().setChecked(App.getPrefs().isRamReminderNotificationEnable());
            reminderSettingItem5.setOnCheckedChangeListener(AnalyticsLogger.LISTENER);
            ReminderSettingItem reminderSettingItem6 = reminderSettingsBinding2.coolingReminder;
            reminderSettingItem6.getSwitchMaterial().setChecked(App.getPrefs().getOverheatReminderNotificationEnable());
            reminderSettingItem6.setOnCheckedChangeListener(BatterySaverCleanStepAction.LISTENER_ALT);
            ReminderSettingItem reminderSettingItem7 = reminderSettingsBinding2.cleanReminder;
            reminderSettingItem7.getSwitchMaterial().setChecked(App.getPrefs().getCleanupReminderNotificationEnable());
            reminderSettingItem7.setOnCheckedChangeListener(BatterySaverScanUsageAction.LISTENER_ALT);
            // wakeReminder is the only row read through a property delegate rather than a named
            // getter.
            ReminderSettingItem reminderSettingItem8 = reminderSettingsBinding2.wakeReminder;
            Switch wakeSwitch = reminderSettingItem8.getSwitchMaterial();
            BatteryPrefs prefs = App.getPrefs();
            // read through the preference's property delegate
            wakeSwitch.setChecked((Boolean) prefs.virusReminderNotificationEnableDelegate.getValue(prefs, BatteryPrefs.delegates[54]));
            reminderSettingItem8.setOnCheckedChangeListener(PingCallbackFactory.LISTENER_ALT);
            // junkReminder reads the uninstall reminder flag, and cleanReminder above reads the
            // cleanup flag.
            ReminderSettingItem reminderSettingItem9 = reminderSettingsBinding2.junkReminder;
            reminderSettingItem9.getSwitchMaterial().setChecked(App.getPrefs().getUninstallReminderNotificationEnable());
            reminderSettingItem9.setOnCheckedChangeListener(AppReminderListeners.LISTENER_ALT);
            ReminderSettingItem reminderSettingItem10 = reminderSettingsBinding2.batteryReminder;
            reminderSettingItem10.getSwitchMaterial().setChecked(App.getPrefs().getLowPowerLevelReminderNotificationEnable());
            reminderSettingItem10.setOnCheckedChangeListener(AnalyticsLogger.LISTENER_ALT);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
