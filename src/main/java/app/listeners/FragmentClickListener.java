/*
 * Routes clicks from many screens, dialogs and full-screen popups through one listener. The kind
 * fixed at construction picks a branch, and target is cast to the type that branch expects.
 * Branches navigate through a NavController looked up from a fragment, show a dialog when a
 * fragment flag is set, pass result code 2 to a dialog callback, start system activities, log
 * events or finish an activity. Static helpers start an activity after a SafeDK log line and
 * rethrow a checked exception unchecked. Two more run the popup branches directly.
 */
package app.listeners;

import dialog.QuitDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.AppMonitorActivity;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetTutorialFragment;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave.PowerSaveWidgetProvider;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockSettingFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockSettingItem;
import com.mirevik.optimize.booster.junkcleaner.master.cpu.TallaRixFragment;
import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download.FCDownloadFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.NotifyGuideFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryCheckActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLessRemainingTimeActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenOverheatingActivity;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoAppFragment;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;
import com.my.target.h7_2;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import app.binding.ToolbarPanelBinding;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import app.billing.BillingDialogFragment;
import app.dialog.ConfirmDialog;
import app.dialog.FailPopDialog;
import app.dialog.HtmlDialog;
import app.dialog.IconDialog;
import app.monitor.ui.AppMonitorFragment2;
import app.braviro.ui.AppItem;
import app.widget.delayed.ShowWidgetDialogDelayedTwo;
import apkmanager.AppUiModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import notifications.NotificationIntents;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 28 have their own branch, and any other value falls to the
     * default. Kind and target must agree, or the cast in that branch throws ClassCastException at
     * click time.
     */
    public final int kind;
    /**
     * This is untyped. Each branch casts it to its own type when clicked, so a mismatched target
     * is not detected until the click.
     */
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppCleanFragment this$0 = (AppCleanFragment) target;
                int i = AppCleanFragment.INITIAL_VALUE;
                // This works like AppCleanClickListener kind 0, but it navigates to another
                // destination with no arguments. Names are collected even when no NavController is
                // found.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.collectSelectedNames();
                NavController navController = AdUtilsKt.getNavController(this$0);
                if (navController != null) {
                    UiHelpers.navigateTo(navController, 2131361905);
                    return;
                }
                return;
            case 1:
                AppMonitorActivity this$02 = (AppMonitorActivity) target;
                int i2 = AppMonitorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Treats the click as a back press on the activity, so the activity's own back
                // handling decides what happens.
                this$02.onBackPressed();
                return;
            case 2:
                AppMonitorFragment2 this$03 = (AppMonitorFragment2) target;
                int i3 = AppMonitorFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Copies the checked entries out of the adapter's current list first, then issues
                // one delete request per copied entry. With nothing checked, both loops do
                // nothing.
                Iterable<AppUiModel> allApps = this$03.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(allApps, "mAdapter.currentList");
                ArrayList<AppUiModel> checkedApps = new ArrayList<>();
                for (AppUiModel candidate : allApps) {
                    if (candidate.checked) {
                        checkedApps.add(candidate);
                    }
                }
                // Ask the system to uninstall every checked app
                for (AppUiModel appUiModel : checkedApps) {
                    if (appUiModel != null) {
                        // The flag is set before each request. If no app is checked, the flag
                        // keeps its old value and no activity is started.
                        this$03.resumeRefresh = true;
                        String packageName = appUiModel.data.packageName;
                        Intent intent = new Intent("android.intent.action.DELETE");
                        // The data URI is "package:" followed by the entry's package name, which
                        // is how the delete action learns which app it targets.
                        intent.setData(Uri.parse("package:" + packageName));
                        intent.addFlags(268435456);
                        // The request starts through the fragment, so the fragment must be
                        // attached to a host. Several checked apps start several requests in list
                        // order.
                        safedkStartActivity(this$03, intent);
                    }
                }
                return;
            case 3:
                WidgetManageFragment this$04 = (WidgetManageFragment) target;
                int i4 = WidgetManageFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The event is logged before the pin request. The delayed dialog coroutine below
                // is launched even when the context is null and no pin was requested.
                EventLogger.instance.logEvent2("Widget_4X3_Add_Click");
                Context context = this$04.getContext();
                if (context != null) {
                    BatteryUtilsKt.pinWidget(context, Reflection.getOrCreateKotlinClass(PowerSaveWidgetProvider.class));
                }
                // Runs in the fragment's lifecycle scope, so the coroutine is cancelled if that
                // lifecycle is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$04), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowWidgetDialogDelayedTwo(this$04, null));
                return;
            case 4:
                WidgetTutorialFragment this$05 = (WidgetTutorialFragment) target;
                int i5 = WidgetTutorialFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                NavController navController2 = AdUtilsKt.getNavController(this$05);
                if (navController2 != null) {
                    // Pops the back stack. Nothing happens if no NavController is found.
                    UiHelpers.popBackStackSafely(navController2);
                    return;
                }
                return;
            case 5:
                BatterySaverCleanFragment this$06 = (BatterySaverCleanFragment) target;
                int i6 = BatterySaverCleanFragment.zeroValue;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The quit dialog is shown only while the loading flag is set. Otherwise the click
                // does nothing.
                if (this$06.isLoadingVisible) {
                    QuitDialog confirmDialog = this$06.cleanDialog;
                    FragmentManager parentFragmentManager = this$06.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    confirmDialog.showSafely(parentFragmentManager);
                    return;
                }
                return;
            case 6:
                BillingDialogFragment this$07 = (BillingDialogFragment) target;
                int i7 = BillingDialogFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                try {
                    // Dismisses only while the fragment is added. Any exception from dismissal is
                    // printed and swallowed, so the click cannot propagate it.
                    if (this$07.isAdded()) {
                        this$07.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                ToolbarPanelBinding this_apply = (ToolbarPanelBinding) target;
                int i8 = ChargingFragment.ZERO;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Here the target is a toolbar binding, not a fragment. The click hides its top
                // panel.
                this_apply.topPanel.setVisibility(8);
                return;
            case 8:
                ClockFragment this$08 = (ClockFragment) target;
                int i9 = ClockFragment.STABLE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.reportTimeAndGoBack();
                return;
            case 9:
                ClockSettingItem this_apply2 = (ClockSettingItem) target;
                int i10 = ClockSettingFragment.STABLE;
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                // The switch is set from the stored preference inverted, not from its own state.
                // For example, stored true gives unchecked. The event is logged only when the
                // result is unchecked.
                this_apply2.getSwitchMaterial().setChecked(!App.getPrefs().getClockShowDate());
                if (!this_apply2.getSwitchMaterial().isChecked()) {
                    EventLogger.instance.logEvent2("CLOCK_BGM_OFF");
                }
                BatteryPrefs prefs = App.getPrefs();
                // The switch, now holding the inverse of the old preference, supplies the value
                // written back. After the click, the switch and the stored value agree.
                boolean checked = this_apply2.getSwitchMaterial().isChecked();
                // Store the new state through the preference's property delegate
                prefs.clockShowDateDelegate.setValue(prefs, BatteryPrefs.delegates[101], checked);
                return;
            case 10:
                TallaRixFragment this$09 = (TallaRixFragment) target;
                int i11 = TallaRixFragment.DEFAULT_START_TYPE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // The loading dialog appears only when adLoadingEnabled is set. Otherwise the
                // click is ignored.
                if (this$09.adLoadingEnabled) {
                    ConfirmDialog confirmDialog2 = this$09.loadingDialog;
                    FragmentManager parentFragmentManager2 = this$09.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
                    confirmDialog2.showSafely(parentFragmentManager2);
                    return;
                }
                return;
            case 11:
                DeviceInfoFragment this$010 = (DeviceInfoFragment) target;
                int i12 = DeviceInfoFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                NavController navController3 = AdUtilsKt.getNavController(this$010);
                if (navController3 != null) {
                    // Unlike the other navigation branches, this one does not return after
                    // navigating. The event is logged whether or not a NavController was found.
                    UiHelpers.navigateTo(navController3, 2131361926);
                }
                EventLogger.instance.logEvent2("Optimize_Click_HealthPage");
                return;
            case 12:
                ConfirmDialog this$011 = (ConfirmDialog) target;
                int i13 = ConfirmDialog.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Reports result code 2 to the dialog's callback. With no callback set, this
                // branch neither reports nor dismisses.
                Function2<? super ConfirmDialog, ? super Integer, ? extends Object> function2 = this$011.onResult;
                if (function2 != null) {
                    function2.invoke(this$011, 2);
                    return;
                }
                return;
            case 13:
                IconDialog this$012 = (IconDialog) target;
                int i14 = IconDialog.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                // Passes the same code 2 as the other dialog branches, delivered to onPositive
                // when one is set.
                Function2<? super IconDialog, ? super Integer, Unit> function22 = this$012.onPositive;
                if (function22 != null) {
                    function22.invoke(this$012, 2);
                    return;
                }
                return;
            case 14:
                HtmlDialog this$013 = (HtmlDialog) target;
                int i15 = HtmlDialog.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                // The result code is stored before dismissDialog runs, so it is already in place
                // during dismissal.
                this$013.resultCode = 1;
                this$013.dismissDialog();
                return;
            case 15:
                FailPopDialog this$014 = (FailPopDialog) target;
                int i16 = FailPopDialog.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                // Code 2 goes to the click handler if one is set; otherwise nothing happens.
                Function2<? super FailPopDialog, ? super Integer, Unit> function23 = this$014.clickHandler;
                if (function23 != null) {
                    function23.invoke(this$014, 2);
                    return;
                }
                return;
            case 16:
                JunkFragment this$015 = (JunkFragment) target;
                int i17 = JunkFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                // Shows the dialog only when canStart is set, following the same flag-gated
                // pattern as the other scan screens.
                if (this$015.canStart) {
                    ConfirmDialog confirmDialog3 = this$015.dialog;
                    FragmentManager parentFragmentManager3 = this$015.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager3, "parentFragmentManager");
                    confirmDialog3.showSafely(parentFragmentManager3);
                    return;
                }
                return;
            case 17:
                FCDownloadFragment this$016 = (FCDownloadFragment) target;
                int i18 = FCDownloadFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                NavController navController4 = AdUtilsKt.getNavController(this$016);
                if (navController4 != null) {
                    // Pops back to the given destination with false as the last argument. Case 18
                    // does exactly the same from the images screen.
                    UiHelpers.popBackStackTo(navController4, 2131361825, false);
                    return;
                }
                return;
            case 18:
                FCImagesFragment this$017 = (FCImagesFragment) target;
                int i19 = FCImagesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                NavController navController5 = AdUtilsKt.getNavController(this$017);
                if (navController5 != null) {
                    UiHelpers.popBackStackTo(navController5, 2131361825, false);
                    return;
                }
                return;
            case 19:
                LargeFilesDeleteFragment this$018 = (LargeFilesDeleteFragment) target;
                int i20 = LargeFilesDeleteFragment.DEFAULT_FROM;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                // Shows the progress dialog without checking any flag, unlike the scan-screen
                // branches.
                ConfirmDialog confirmDialog4 = this$018.progressDialog;
                FragmentManager parentFragmentManager4 = this$018.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager4, "parentFragmentManager");
                confirmDialog4.showSafely(parentFragmentManager4);
                return;
            case 20:
                LargeFilesScanFragment this$019 = (LargeFilesScanFragment) target;
                int i21 = LargeFilesScanFragment.DEFAULT_FROM;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                // Leaves showing the dialog to the fragment's own method.
                this$019.showLoadingDialog();
                return;
            case 21:
                NotifyGuideFragment this$020 = (NotifyGuideFragment) target;
                int i22 = NotifyGuideFragment.NONE;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                NavController navController6 = AdUtilsKt.getNavController(this$020);
                if (navController6 != null) {
                    // Navigates up. Nothing happens if no NavController is found.
                    UiHelpers.navigateUpSafely(navController6);
                    return;
                }
                return;
            case 22:
                FullScreenBatteryCheckActivity this$021 = (FullScreenBatteryCheckActivity) target;
                int i23 = FullScreenBatteryCheckActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                try {
                    // Sends a pending intent built for this activity, then finishes. If the intent
                    // was cancelled, the exception escapes unchecked and finish is skipped.
                    NotificationIntents.getNavPendingIntent(this$021, 2016, 2131361828, null).send();
                } catch (PendingIntent.CanceledException e) {
                    // The click handler cannot declare the checked exception, so it is rethrown unchecked
                    throw sneakyThrow(e);
                }
                this$021.finish();
                return;
            case 23:
                FullScreenLessRemainingTimeActivity this$022 = (FullScreenLessRemainingTimeActivity) target;
                int i24 = FullScreenLessRemainingTimeActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                // Only finishes the activity. Unlike case 24, it logs no event.
                this$022.finish();
                return;
            case 24:
                FullScreenOverheatingActivity this$023 = (FullScreenOverheatingActivity) target;
                int i25 = FullScreenOverheatingActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                // The cancel event is logged before finishing, while the activity is still alive.
                EventLogger.instance.logEvent2("NOTI_HEAT_CANCEL");
                this$023.finish();
                return;
            case 25:
                BraviRoAppFragment this$024 = (BraviRoAppFragment) target;
                int i26 = BraviRoAppFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$024, "this$0");
                // Flips the select-all flag and applies it to every item. For example, false
                // becomes true and every item is checked. A full refresh follows because any row
                // may have changed. The selection state and summary are then recomputed from the
                // same current list.
                this$024.allChecked = !this$024.allChecked;
                if (this$024.allChecked) {
                    for (AppItem appItem : this$024.getAdapter().getCurrentList()) {
                        appItem.checked = true;
                    }
                } else {
                    for (AppItem appItem2 : this$024.getAdapter().getCurrentList()) {
                        appItem2.checked = false;
                    }
                }
                this$024.getAdapter().notifyDataSetChanged();
                List<AppItem> currentList = this$024.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
                this$024.updateSelectionState(currentList);
                List<AppItem> currentList2 = this$024.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList2, "mAdapter.currentList");
                this$024.updateSummaryText(currentList2);
                return;
            case 26:
                BraviRoScanFragment this$025 = (BraviRoScanFragment) target;
                int i27 = BraviRoScanFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$025, "this$0");
                // The loading dialog appears only while a scan is in progress.
                if (this$025.scanInProgress) {
                    ConfirmDialog confirmDialog5 = this$025.loadingDialog;
                    FragmentManager parentFragmentManager5 = this$025.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager5, "parentFragmentManager");
                    confirmDialog5.showSafely(parentFragmentManager5);
                    return;
                }
                return;
            case 27:
                StandbyModeFragment this$026 = (StandbyModeFragment) target;
                int i28 = StandbyModeFragment.defaultMode;
                Intrinsics.checkNotNullParameter(this$026, "this$0");
                // Opens the system Wi-Fi settings screen through the fragment's own starter
                // method.
                this$026.startActivitySafely(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 28:
                VirusListFragment this$027 = (VirusListFragment) target;
                int i29 = VirusListFragment.defaultMode;
                Intrinsics.checkNotNullParameter(this$027, "this$0");
                // Logs the event before navigating to the ignore list.
                EventLogger.instance.logEvent2("VIRUS_IGN_MID_CLICK");
                this$027.navigateToIgnoreList();
                return;
            default:
                // Any kind outside 0 to 28 lands here, passing the target and the clicked view to
                // that class's static method.
                h7_2.b((h7_2) target, view);
                return;
        }
    }

    // Logs the call through SafeDK before starting the activity
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        // The log line is written even when intent is null. A null intent then returns without
        // starting anything.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The forms the full-screen popups call: each runs this class's branch for that popup (the
    // branch matches the button: the ids the popup and its notification share show which closes).
    public static void onPerformCheckClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryCheckActivity activity) {
        // Passes a null view, which branch 22 never reads.
        new FragmentClickListener(activity, 22).onClick(null);
    }
    public static void onLowBatteryFixMeClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLessRemainingTimeActivity activity) {
        // Branch 23 does not read the view either, so null is passed.
        new FragmentClickListener(activity, 23).onClick(null);
    }
}
