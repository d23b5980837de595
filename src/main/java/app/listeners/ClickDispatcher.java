/*
 * Routes one View.OnClickListener class to many screen actions: the integer type fixed at
 * construction picks the branch, and that branch acts on the captured target object. onClick
 * switches on type, casts target to the class the branch expects and checks it is non-null. The
 * branch then navigates, shows a dialog, toggles state, fires a stored callback or sends a
 * PendingIntent. Types 0 through 26 each have a branch of their own, and any other value falls
 * through to a RendererHelper call with target as a Runnable. Every Throwable raised inside a
 * branch, checked ones included, leaves onClick unchanged through rethrow.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import kotlin.collections.CollectionsKt;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.app.HomeTemperatureUnitSwitchView;
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverAppFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockGuideFragment;
import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryOptView;
import com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryAvailableTimeActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenJunkActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLowPowerActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.notify.NotifyFragment;
import com.mirevik.optimize.booster.junkcleaner.master.report.DischargingReportFragment;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyHomeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment;
import com.my.target.s0_2;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.nativead.view.RendererHelper;

import app.batterysaver.ui.AppItem;

import kotlin.jvm.internal.Intrinsics;

import app.battery.BatteryLevelManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dialog.ConfirmDialog;
import app.dialog.NoticeDialog;
import app.dialog.OptionsDialog;
import app.dialog.ChoiceDialog;
import app.dialog.TextDialogFragment;
import app.dialog.MessageDialog;

import app.largefiles.ScanHolder;

import app.observer.LargeFile;
import app.observer.UsageSummary;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notifications.NotificationIntents;

/**
 * Click listener shared by many screens; {@code type} selects the action run on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Selects the branch in onClick; the field is final, so one instance always performs the same
	 * action.
	 */
	public final int type;

	/**
	 * Object the chosen branch acts on. Its runtime class must match the cast for type: for
	 * example AppCleanFragment for 0, a Function1 for 10, or a Runnable for any unmatched type.
	 * Otherwise the cast throws ClassCastException, which onClick rethrows.
	 */
	public final Object target;

	/**
	 * Argument order is target first, then type; the listener holds no other state.
	 */
	public ClickDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		int clickType;
		// The whole switch runs inside this try so that checked exceptions from branches, such as
		// PendingIntent.send in types 14 and 16, can escape an onClick that declares none.
		try {
			clickType = type;
			// Boxed 1 shared by type 3, as the FROM bundle value, and type 8, as the value passed
			// to onResult.
			Integer one = 1;
			switch (clickType) {
				case 0: {
					AppCleanFragment fragment = (AppCleanFragment) target;
					int initialValue = AppCleanFragment.INITIAL_VALUE;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					fragment.collectSelectedNames();
					// When getNavController yields null, the click still collects the selected
					// names but navigates nowhere.
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						UiHelpers.navigateTo(controller, R.id.prog_score_it);
					}
					return;
				}
				case 1: {
					HomeTemperatureUnitSwitchView switchView = (HomeTemperatureUnitSwitchView) target;
					int defaultFlag = HomeTemperatureUnitSwitchView.DEFAULT_FLAG;
					Intrinsics.checkNotNullParameter(switchView, "this$0");
					HomeTemperatureUnitSwitchView.TemperatureUnit nextUnit;
					HomeTemperatureUnitSwitchView.TemperatureUnit currentUnit = switchView.unit;
					// Two-state toggle: Celsius becomes Fahrenheit and Fahrenheit becomes Celsius.
					// Any other TemperatureUnit subtype throws NoWhenBranchMatchedException, which
					// onClick rethrows.
					if (currentUnit instanceof HomeTemperatureUnitSwitchView.TemperatureUnit.Celsius) {
						nextUnit = HomeTemperatureUnitSwitchView.TemperatureUnit.Fahrenheit.INSTANCE;
					} else if (currentUnit instanceof HomeTemperatureUnitSwitchView.TemperatureUnit.Fahrenheit) {
						nextUnit = HomeTemperatureUnitSwitchView.TemperatureUnit.Celsius.INSTANCE;
					} else {
						throw new NoWhenBranchMatchedException();
					}
					// The field is updated before applyUnit and the callback, so switchBlock
					// receives the new unit, e.g. Fahrenheit right after a click made while in
					// Celsius.
					switchView.unit = nextUnit;
					switchView.applyUnit(nextUnit);
					Function1 switchBlock = switchView.switchBlock;
					if (switchBlock != null) {
						switchBlock.invoke(switchView.unit);
					}
					return;
				}
				case 2: {
					CallaNixScanFragment fragment = (CallaNixScanFragment) target;
					int initialState = CallaNixScanFragment.INITIAL_STATE;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Types 2, 11, 19 and 24 share this pattern: the fragment's ConfirmDialog is
					// shown through showSafely on the parent fragment manager, with no other state
					// change.
					ConfirmDialog scanDialog = fragment.getScanDialog();
					FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
					Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
					scanDialog.showSafely(parentFragmentManager);
					return;
				}
				case 3: {
					BatterySaverAppFragment fragment = (BatterySaverAppFragment) target;
					int defaultValue = BatterySaverAppFragment.DEFAULT_VALUE;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// First pass keeps only the checked adapter items, so that their pct values
					// can be totalled.
					Iterable<AppItem> currentList = fragment.getAppAdapter().getCurrentList();
					Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
					ArrayList<AppItem> checkedItems = new ArrayList<>();
					Iterator<AppItem> currentIterator = currentList.iterator();
					while (currentIterator.hasNext()) {
						AppItem item = currentIterator.next();
						if (item.checked) {
							checkedItems.add(item);
						}
					}
					Iterator<AppItem> checkedIterator = checkedItems.iterator();
					double totalPct = 0.0d;
					while (checkedIterator.hasNext()) {
						AppItem item = checkedIterator.next();
						totalPct += (double) item.pct;
					}
					// The summed pct scales the average discharge time, and the product is
					// truncated to long before splitDuration. E.g. checked items with pct 0.5 and
					// 0.25 give 0.75, and an average of 10000 yields 7500. With no checked items
					// the result is 0.
					UsageSummary summary = UiHelpers.splitDuration((long) (totalPct * (double) BatteryLevelManager.Companion.getInstance().getAverageDischargeTime()));
					fragment.getAppViewModel().getSavedTime().postValue(summary);
					List<String> selectedNames = fragment.getAppViewModel().selectedNames;
					// The list is cleared and refilled rather than replaced, so any holder of this
					// same list object sees the new package names.
					selectedNames.clear();
					// Second pass over the current list picks the checked items again, this time
					// to map them to package names in list order.
					Iterable<AppItem> adapterList = fragment.getAppAdapter().getCurrentList();
					Intrinsics.checkNotNullExpressionValue(adapterList, "mAdapter.currentList");
					ArrayList<AppItem> selectedItems = new ArrayList<>();
					Iterator<AppItem> adapterIterator = adapterList.iterator();
					while (adapterIterator.hasNext()) {
						Object next = adapterIterator.next();
						AppItem item = (AppItem) next;
						if (item.checked) {
							selectedItems.add(item);
						}
					}
					// Capacity comes from the checked item count; 10 is only the fallback
					// collectionSizeOrDefault uses for non-collections.
					ArrayList<String> packageNames = (ArrayList) new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
					Iterator<AppItem> selectedIterator = selectedItems.iterator();
					while (selectedIterator.hasNext()) {
						AppItem item = selectedIterator.next();
						packageNames.add(item.data.packageName);
					}
					ArrayList<String> names = packageNames;
					selectedNames.addAll(names);
					EventLogger.Companion.logEvent2("Saver_Dua_Opti_Page_New");
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						// Navigation carries FROM = 1 in its argument bundle; the event above is
						// logged even when no controller is found.
						UiHelpers.navigateTo(controller, R.id.about_btn_unlock, BundleKt.bundleOf(new Pair[]{new Pair<String, Integer>("FROM", one)}));
					}
					return;
				}
				case 4: {
					ClockGuideFragment fragment = (ClockGuideFragment) target;
					int defaultValue = ClockGuideFragment.STABLE;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					App companion = App.companion;
					BatteryPrefs prefs = App.getPrefs();
					// Stores false through the preference delegate at index 102 of
					// BatteryPrefs.delegates before navigating, so the value is written even if no
					// navigation happens.
					prefs.clockShowGuideDelegate.setValue(prefs, BatteryPrefs.delegates[102], Boolean.FALSE);
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						UiHelpers.navigateTo(controller, R.id.buy_voice_frag);
					}
					return;
				}
				case 5: {
					DeviceInfoFragment fragment = (DeviceInfoFragment) target;
					int defaultValue = DeviceInfoFragment.defaultValue;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					Bundle args = new Bundle();
					// start_type 0 is passed as the destination argument; the event below is
					// logged whether or not a controller was found.
					args.putInt("start_type", 0);
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						UiHelpers.navigateTo(controller, R.id.email_history, args);
					}
					EventLogger.Companion.logEvent2("Cool_Click_HealthPage");
					return;
				}
				case 6: {
					MessageDialog dialog = (MessageDialog) target;
					int defaultIndex = MessageDialog.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(dialog, "this$0");
					// Types 6 to 9 forward to a callback stored on the dialog, and each is a no-op
					// when that callback is null. Type 8 passes 1 as the second argument and type
					// 9 passes 2.
					Function1 onCancel = dialog.onCancel;
					if (onCancel != null) {
						onCancel.invoke(dialog);
					}
					return;
				}
				case 7: {
					OptionsDialog dialog = (OptionsDialog) target;
					int zeroValue = OptionsDialog.ZERO_VALUE;
					Intrinsics.checkNotNullParameter(dialog, "this$0");
					// Set before onConfirm runs, so the callback already sees dismissOnTap as
					// true.
					dialog.dismissOnTap = true;
					Function1 onConfirm = dialog.onConfirm;
					if (onConfirm != null) {
						onConfirm.invoke(dialog);
					}
					return;
				}
				case 8: {
					ChoiceDialog dialog = (ChoiceDialog) target;
					int zeroValue = ChoiceDialog.ZERO_VALUE;
					Intrinsics.checkNotNullParameter(dialog, "this$0");
					Function2 onResult = dialog.onResult;
					if (onResult != null) {
						onResult.invoke(dialog, one);
					}
					return;
				}
				case 9: {
					TextDialogFragment dialog = (TextDialogFragment) target;
					int styleNormal = TextDialogFragment.STYLE_NORMAL;
					Intrinsics.checkNotNullParameter(dialog, "this$0");
					Function2 clickHandler = dialog.clickHandler;
					if (clickHandler != null) {
						clickHandler.invoke(dialog, 2);
					}
					return;
				}
				case 10: {
					Function1 listener = (Function1) target;
					int defaultValue = BatteryOptView.DEFAULT_VALUE;
					// target is a bare Function1 invoked with the clicked view. There is no
					// checkNotNullParameter here, so a null target fails at the invoke call
					// instead.
					listener.invoke(v);
					return;
				}
				case 11: {
					MireRiaFragment fragment = (MireRiaFragment) target;
					int zeroIndex = MireRiaFragment.ZERO_INDEX;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					ConfirmDialog progressDialog = fragment.progressDialog;
					FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
					Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
					progressDialog.showSafely(parentFragmentManager);
					return;
				}
				case 12: {
					FullCleanScanFragment fragment = (FullCleanScanFragment) target;
					int defaultFlag = FullCleanScanFragment.defaultFlag;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// The confirmation dialog is shown only while isActive is true; otherwise the
					// click does nothing. Its value is read through getValue and cast to
					// ConfirmDialog.
					if (fragment.isActive) {
						ConfirmDialog dialog = (ConfirmDialog) fragment.dialog.getValue();
						FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
						Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
						dialog.showSafely(parentFragmentManager);
					}
					return;
				}
				case 13: {
					LargeFilesFragment fragment = (LargeFilesFragment) target;
					int defaultArg = LargeFilesFragment.DEFAULT_ARG;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Counts the checked entries in the shared ScanHolder.items list. E.g. 3
					// checked out of 5 gives 3, and an empty list gives 0 without iterating.
					List<LargeFile> files = ScanHolder.items;
					int deleteCount = 0;
					if ((files instanceof Collection) && files.isEmpty()) {
						deleteCount = 0;
					} else {
						Iterator<LargeFile> fileIterator = files.iterator();
						while (fileIterator.hasNext()) {
							// The increment is tested for wrapping below zero. Wrapping throws
							// through throwCountOverflow rather than returning a negative count.
							if (fileIterator.next().isChecked && (++deleteCount) < 0) {
								CollectionsKt.throwCountOverflow();
								throw null;
							}
						}
					}
					NoticeDialog noticeDialog = fragment.getSortController();
					// The count fills the string's format argument, and the text is assigned
					// before showDialog so the dialog opens with it.
					String title = fragment.getString(R.string.face_quit, Integer.valueOf(deleteCount));
					Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.large…elete_title, deleteCount)");
					noticeDialog.text = title;
					NoticeDialog dialogToShow = fragment.getSortController();
					FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
					Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
					dialogToShow.showDialog(parentFragmentManager);
					return;
				}
				case 14: {
					FullScreenBatteryAvailableTimeActivity activity = (FullScreenBatteryAvailableTimeActivity) target;
					int zero = FullScreenBatteryAvailableTimeActivity.ZERO;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					// Request code 2017 with no extra arguments. If send throws
					// PendingIntent.CanceledException, the exception propagates and finish is
					// skipped.
					NotificationIntents.getNavPendingIntent(activity, 2017, R.id.batteryHealthEffectFragment, null).send();
					activity.finish();
					return;
				}
				case 15: {
					FullScreenJunkActivity activity = (FullScreenJunkActivity) target;
					int zero = FullScreenJunkActivity.ZERO;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					// Only closes the popup; no intent is sent.
					activity.finish();
					return;
				}
				case 16: {
					FullScreenLowPowerActivity activity = (FullScreenLowPowerActivity) target;
					int zero = FullScreenLowPowerActivity.ZERO;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					// The event is logged before the intent is sent, so it is recorded even if
					// send fails.
					EventLogger.Companion.logEvent2("BatteryLow30_Pop_Top_Optimize_Click");
					Pair[] pairs = new Pair[1];
					Integer from = 7;
					pairs[0] = new Pair<String, Integer>("from", from);
					// Request code 2004 with from = 7 in the bundle; as in type 14, finish runs
					// only after send returns normally.
					NotificationIntents.getNavPendingIntent(activity, 2004, R.id.boot, BundleKt.bundleOf(pairs)).send();
					activity.finish();
					return;
				}
				case 17: {
					NotifyFragment fragment = (NotifyFragment) target;
					int initialIndex = NotifyFragment.initialIndex;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Types 17, 18, 20 and 22 act on the NavController only when one is found.
					// They respectively navigate forward, pop the back stack, pop back to
					// homeFragment, or navigate up.
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						UiHelpers.navigateTo(controller, R.id.score_hang);
					}
					return;
				}
				case 18: {
					DischargingReportFragment fragment = (DischargingReportFragment) target;
					int defaultIndex = DischargingReportFragment.defaultIndex;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						UiHelpers.popBackStackSafely(controller);
					}
					return;
				}
				case 19: {
					SpeedTestFragment fragment = (SpeedTestFragment) target;
					int defaultValue = SpeedTestFragment.ZERO_VALUE;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					ConfirmDialog dialog = fragment.getConfirmDialog();
					FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
					Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
					dialog.showSafely(parentFragmentManager);
					return;
				}
				case 20: {
					StandbyHomeFragment fragment = (StandbyHomeFragment) target;
					int defaultMode = StandbyHomeFragment.DEFAULT_MODE;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						UiHelpers.popBackStackTo(controller, R.id.homeFragment, false);
					}
					return;
				}
				case 21: {
					StandbyModeFragment fragment = (StandbyModeFragment) target;
					int defaultMode = StandbyModeFragment.defaultMode;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Opens the system location source settings screen through startActivitySafely
					// rather than through this app's navigation graph.
					fragment.startActivitySafely(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
					return;
				}
				case 22: {
					VirusIgnoreListFragment fragment = (VirusIgnoreListFragment) target;
					int defaultFromType = VirusIgnoreListFragment.defaultFromType;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					NavController controller = AdUtilsKt.getNavController(fragment);
					if (controller != null) {
						UiHelpers.navigateUpSafely(controller);
					}
					return;
				}
				case 23: {
					VirusListFragment fragment = (VirusListFragment) target;
					int defaultMode = VirusListFragment.defaultMode;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// Delegates to the fragment; no NavController lookup happens here.
					fragment.navigateToIgnoreList();
					return;
				}
				case 24: {
					VirusScanFragment fragment = (VirusScanFragment) target;
					int startIndex = VirusScanFragment.START_INDEX;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					ConfirmDialog confirmDialog = fragment.getConfirmDialog();
					FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
					Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
					confirmDialog.showSafely(parentFragmentManager);
					return;
				}
				case 25: {
					// Types 25 and 26 pass target and the clicked view to static helpers of the
					// cast classes.
					s0_2.a((s0_2) target, v);
					return;
				}
				case 26: {
					WatermarkImageButton.a((WatermarkImageButton) target, v);
					return;
				}
			}
			// Reached for any type not matched above, that is a negative value or one greater than
			// 26; target must then be a Runnable.
			RendererHelper.b((Runnable) target, v);
		} catch (Throwable thrown) {
			// rethrow itself throws, so this throw is never reached; it only lets the compiler see
			// that the method ends here.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions (such as from PendingIntent.send) without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable leaves with its own type
		// and stack trace.
		throw (T) thrown;
	}

    // The forms the full-screen popups call: each runs this class's branch for that popup (the
    // branch matches the button: the ids the popup and its notification share show which closes).
    public static void onYesShowMeClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryAvailableTimeActivity activity) {
        // A null view is acceptable here because types 14 to 16 never read v.
        new ClickDispatcher(activity, 14).onClick(null);
    }
    public static void onJunkDetectedCleanClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenJunkActivity activity) {
        // Type 15 only finishes the activity, so this call sends nothing.
        new ClickDispatcher(activity, 15).onClick(null);
    }
    public static void onLowPowerDetectedCleanClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLowPowerActivity activity) {
        new ClickDispatcher(activity, 16).onClick(null);
    }
}
