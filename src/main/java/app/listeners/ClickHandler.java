/*
 * Routes clicks for many unrelated screens through one View.OnClickListener, whose kind picks a
 * branch and fixes what target is cast to. Several branches pop the navigation back stack to a
 * fixed destination, several show a ConfirmDialog through the parent FragmentManager, and dialog
 * branches pass a result code to the dialog's callback. Others toggle a temperature unit, a sound
 * setting or a card's visibility, close an activity, or forward the clicked view elsewhere. Two
 * static helpers build a handler for a full-screen activity and run its branch directly without a
 * view.
 */
package app.listeners;

import android.app.PendingIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.app.TemperatureUnitSwitchView;
import com.mirevik.optimize.booster.junkcleaner.master.app.TemperatureUnitSwitchView.TemperatureUnit;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportFragment;
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockSettingFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockSettingItem;
import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryOptView;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleaningFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.NotifyClearFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.app.NotifyAppsFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryCheckActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenJunkActivity;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoAppFragment;
import com.my.target.p7_2;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;

import app.binding.LinearCardBinding;

import cpu.CpuListView;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import app.dialog.ConfirmDialog;
import app.dialog.ChoiceDialog;
import app.dialog.FailPopDialog;
import app.dialog.IconDialog;

import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationIntents;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 19 each have their own branch; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the kind's branch casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch ends in a return, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultValue;
                TemperatureUnitSwitchView switchView = (TemperatureUnitSwitchView) this.target;
                defaultValue = TemperatureUnitSwitchView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(switchView, "this$0");
                TemperatureUnit unit = switchView.unit;
                TemperatureUnit newUnit;
                // Switches between the two units; a unit of any third type throws
                // NoWhenBranchMatchedException.
                if (unit instanceof TemperatureUnit.Celsius) {
                    newUnit = TemperatureUnit.Fahrenheit.INSTANCE;
                } else {
                    if (!(unit instanceof TemperatureUnit.Fahrenheit)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newUnit = TemperatureUnit.Celsius.INSTANCE;
                }
                // The field is set before applyUnit and the listener run, so both see the new
                // unit.
                switchView.unit = newUnit;
                switchView.applyUnit(newUnit);
                Function1 unitListener = switchView.unitListener;
                if (unitListener != null) {
                    unitListener.invoke(switchView.unit);
                    return;
                }
                return;
            }

            case 1: {
                int defaultId;
                defaultId = ChargeReportFragment.defaultId;
                ChargeReportFragment fragment = (ChargeReportFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no NavController found the click does nothing. Cases 1, 2, 11 and 12 pop to
                // the same destination id; case 13 uses another.
                NavController controller = AdUtilsKt.getNavController(fragment);
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                    return;
                }
                return;
            }
            case 2: {
                int defaultCount;
                defaultCount = CallaNixFragment.DEFAULT_COUNT;
                CallaNixFragment fragment = (CallaNixFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = AdUtilsKt.getNavController(fragment);
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                    return;
                }
                return;
            }
            case 3: {
                int defaultIndex;
                defaultIndex = BatterySaverScanFragment.DEFAULT_INDEX;
                BatterySaverScanFragment fragment = (BatterySaverScanFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clicks before the scan has started are ignored.
                if (fragment.isStarted) {
                    ConfirmDialog loadingDialog = fragment.loadingDialog;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    loadingDialog.showSafely(parentFragmentManager);
                    return;
                }
                return;
            }
            case 4: {
                int defaultValue;
                defaultValue = ClockSettingFragment.STABLE;
                ClockSettingItem item = (ClockSettingItem) this.target;
                Intrinsics.checkNotNullParameter(item, "$this_apply");
                Switch switchMaterial = item.getSwitchMaterial();
                App companion = App.companion;
                // The switch becomes the opposite of the stored preference, not of its own shown
                // state.
                switchMaterial.setChecked(!App.getPrefs().getClockPlaySound());
                // Only turning the sound off is logged.
                if (!item.getSwitchMaterial().isChecked()) {
                    EventLogger.instance.logEvent("CLOCK_BGM_OFF");
                }
                BatteryPrefs prefs = App.getPrefs();
                boolean isChecked = item.getSwitchMaterial().isChecked();
                // Writes the new switch state back, passing entry 100 of BatteryPrefs.delegates,
                // so the next click flips it again.
                prefs.clockPlaySoundDelegate.setValue(prefs, BatteryPrefs.delegates[100], isChecked);
                return;
            }
            case 5: {
                int defaultValue;
                defaultValue = CpuListView.DEFAULT_VALUE;
                LinearCardBinding item = (LinearCardBinding) this.target;
                Intrinsics.checkNotNullParameter(item, "$this_apply");
                ImageView iconView;
                int iconRes;
                // Visibility 0 is VISIBLE and 8 is GONE; an INVISIBLE layout counts as hidden and
                // is made visible. The icon changes with each state.
                if (item.innerLayout.getVisibility() == 0) {
                    item.innerLayout.setVisibility(8);
                    iconView = item.iconImage;
                    iconRes = 2131231327;
                } else {
                    item.innerLayout.setVisibility(0);
                    iconView = item.iconImage;
                    iconRes = 2131231325;
                }
                iconView.setImageResource(iconRes);
                return;
            }
            case 6: {
                int zeroValue;
                zeroValue = ConfirmDialog.ZERO_VALUE;
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog itself and result code 1 are passed; cases 7 and 9 also pass 1, while
                // case 8 passes 2. With no callback set the click has no effect.
                Function2 onResult = dialog.onResult;
                if (onResult != null) {
                    onResult.invoke(dialog, 1);
                    return;
                }
                return;
            }
            case 7: {
                int zeroValue;
                zeroValue = IconDialog.ZERO_VALUE;
                IconDialog dialog = (IconDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function2 onPositive = dialog.onPositive;
                if (onPositive != null) {
                    onPositive.invoke(dialog, 1);
                    return;
                }
                return;
            }
            case 8: {
                int zeroValue;
                zeroValue = ChoiceDialog.ZERO_VALUE;
                ChoiceDialog dialog = (ChoiceDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function2 onResult = dialog.onResult;
                if (onResult != null) {
                    onResult.invoke(dialog, 2);
                    return;
                }
                return;
            }
            case 9: {
                int styleNormal;
                styleNormal = FailPopDialog.STYLE_NORMAL;
                FailPopDialog dialog = (FailPopDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function2 clickHandler = dialog.clickHandler;
                if (clickHandler != null) {
                    clickHandler.invoke(dialog, 1);
                    return;
                }
                return;
            }
            case 10: {
                int defaultValue;
                defaultValue = BatteryOptView.DEFAULT_VALUE;
                // The target here is a listener function that receives the clicked view.
                Function1 listener = (Function1) this.target;
                listener.invoke(view);
                return;
            }
            case 11: {
                int defaultValue;
                defaultValue = FullCleanFragment.DEFAULT_VALUE;
                FullCleanFragment fragment = (FullCleanFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = AdUtilsKt.getNavController(fragment);
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                    return;
                }
                return;
            }
            case 12: {
                int defaultFromType;
                defaultFromType = FullCleaningFragment.defaultFromType;
                FullCleaningFragment fragment = (FullCleaningFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = AdUtilsKt.getNavController(fragment);
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                    return;
                }
                return;
            }
            case 13: {
                int defaultId;
                defaultId = FCAudioFragment.DEFAULT_ID;
                FCAudioFragment fragment = (FCAudioFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = AdUtilsKt.getNavController(fragment);
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361825, false);
                    return;
                }
                return;
            }
            case 14: {
                int defaultFlag;
                defaultFlag = NotifyClearFragment.defaultFlag;
                NotifyClearFragment fragment = (NotifyClearFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same pattern as cases 3 and 18: the dialog is shown through the fragment's
                // parent FragmentManager.
                ConfirmDialog confirmDialog = fragment.confirmDialog;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                confirmDialog.showSafely(parentFragmentManager);
                return;
            }
            case 15: {
                int initialValue;
                initialValue = NotifyAppsFragment.initialValue;
                NotifyAppsFragment fragment = (NotifyAppsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openNotifyDestination();
                return;
            }
            case 16: {
                int zero;
                zero = FullScreenBatteryCheckActivity.ZERO;
                FullScreenBatteryCheckActivity activity = (FullScreenBatteryCheckActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only closes the activity; the view is never read, which lets onLaterClick pass
                // null.
                activity.finish();
                return;
            }
            case 17: {
                int zero;
                zero = FullScreenJunkActivity.ZERO;
                FullScreenJunkActivity activity = (FullScreenJunkActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Logging comes first, so the event is recorded even if sending the intent then
                // fails.
                EventLogger.instance.logEvent("Uninstall_Pop_Clean_Click");
                // Request code 2002, a destination id, and a bundle whose from entry is 5.
                PendingIntent pendingIntent = NotificationIntents.getNavPendingIntent(activity, 2002, 2131361830, BundleKt.bundleOf(new Pair("from", 5)));
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled PendingIntent is rethrown unchecked, so the activity is not
                    // finished in that case.
                    throw rethrow(e);
                }
                activity.finish();
                return;
            }
            case 18: {
                int initialState;
                initialState = BraviRoAppFragment.INITIAL_STATE;
                BraviRoAppFragment fragment = (BraviRoAppFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConfirmDialog cleanDialog = fragment.cleanDialog;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                cleanDialog.showSafely(parentFragmentManager);
                return;
            }
            case 19:
                // Passes target and view to a static method of the target's class; the default
                // branch does the same for its own type.
                p7_2.a((p7_2) this.target, view);
                return;
            default:
                SmaatoSdkViewDelegate.b((SmaatoSdkViewDelegate) this.target, view);
                return;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

    // The forms the full-screen popups call: each runs this class's branch for that popup (the
    // branch matches the button: the ids the popup and its notification share show which closes).
    public static void onLaterClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryCheckActivity activity) {
        // Branch 16 never reads the view, so passing null is enough.
        new ClickHandler(activity, 16).onClick(null);
    }
    public static void onJunkDetectedLaterClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenJunkActivity activity) {
        // Runs branch 17, which logs, sends the navigation intent and then finishes; the null view
        // is never read.
        new ClickHandler(activity, 17).onClick(null);
    }
}
