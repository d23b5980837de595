/*
 * Turns a view click into one of thirty actions, chosen by an integer id fixed at construction,
 * each run against a single captured target: a fragment, an activity, a dialog or a Function1.
 * Most branches do one of four things: move with the target's NavController, show a dialog the
 * target already holds, finish an activity after sending a pending intent, or call a callback
 * stored on a dialog. Several branches count checked list items first and put that count into the
 * dialog. Anything thrown inside a branch, checked or not, is rethrown unchanged through
 * sneakyThrow. The two static helpers at the end run popup branches without a real view.
 */
package app.listeners2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.applovin.impl.sdk.a0_2;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.AppMonitorFragment;
import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment.WidgetManageFragment;
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave2.PowerSaveWidgetProvider2;
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverAppFragment;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockSettingFragment;
import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoFragment;
import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.guide.GuideFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download.FCDownloadFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty.FCEmptyDirFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.GuideActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.NotifyGuideFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenChargingActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLessRemainingTimeActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenOverheatingActivity;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoAppFragment;
import com.mirevik.optimize.booster.junkcleaner.master.report.ChargingReportFragment;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import app.billing.BillingDialogFragment;
import app.clean.download.DownloadHolder;
import app.dialog.ActionDialog;
import app.dialog.ConfirmDialog;
import app.dialog.HtmlDialog;
import app.dialog.MessageDialog;
import app.dialog.NoticeDialog;
import apkmanager.ApkUiModel;
import app.monitor.ui.ScanResultFragment;
import app.observer.FCFile;
import app.braviro.ui.AppItem;
import app.widget.delayed.ShowWidgetDialogDelayedThree;
import zenbebex.ImageItem;
import notifications.NotificationIntents;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

/**
 * Click listener that runs the action selected by the case id on the captured target.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector read on every click. Ids 0 through 28 each pick their own case, and any
     * other value falls to the ChargingReportFragment branch. The field is final, so one handler
     * performs the same action for its whole life.
     */
    public final int $r8$classId;

    /**
     * The id and the target must agree. Each branch casts the target to one concrete type, so a
     * mismatched pair fails with ClassCastException at click time, not here.
     */
    public ClickHandler(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * The one target the chosen branch acts on. It is typed Object so a single class can serve
     * fragments, activities, dialogs and a plain Function1.
     */
    public final Object f$0;

    /**
     * The view argument is read only by case 18 and every other branch ignores it, which is why
     * the static helpers below can pass null.
     */
    @Override
    public final void onClick(View view) {
        // The whole dispatch sits inside one try block. This lets checked exceptions, such as a
        // cancelled PendingIntent in cases 26 and 27, leave onClick even though its signature
        // declares none.
        try {
            // Shared boxed 1. Case 15 passes it to ActionDialog's callback as the action code, and
            // case 28 puts it in its navigation bundle as "from".
            Integer num = 1;
            switch (this.$r8$classId) {
                case 0: {
                    AppMonitorFragment appMonitorFragment = (AppMonitorFragment) this.f$0;
                    int stable = AppMonitorFragment.$stable;
                    Intrinsics.checkNotNullParameter(appMonitorFragment, "this$0");
                    // When getNavController yields null, the click is silently ignored. The same
                    // guard recurs in every navigation branch below.
                    NavController navController = AdUtilsKt.getNavController(appMonitorFragment);
                    if (navController != null) {
                        UiHelpers.popBackStackTo(navController, 2131361837, false);
                    }
                    return;
                }
                case 1: {
                    ScanResultFragment scanResultFragment = (ScanResultFragment) this.f$0;
                    int stable = ScanResultFragment.$stable;
                    Intrinsics.checkNotNullParameter(scanResultFragment, "this$0");
                    // The event is logged before counting, so it is recorded even if showing the
                    // dialog later fails.
                    EventLogger.INSTANCE.logEvent("AppMoni_Delete_Pop");
                    MessageDialog value = (MessageDialog) scanResultFragment.dialogLazy.getValue();
                    Iterable items = scanResultFragment.getAdapter().getAllItems();
                    ArrayList checkedItems = new ArrayList<>();
                    // Counts checked ApkUiModel rows across all adapter items and stores the count
                    // in messageRes before the dialog is shown. For example, 3 checked out of 5
                    // rows gives messageRes = 3; with none checked the dialog still opens with 0.
                    for (Object item : items) {
                        if (((ApkUiModel) item).checked) {
                            checkedItems.add(item);
                        }
                    }
                    value.messageRes = checkedItems.size();
                    MessageDialog value2 = (MessageDialog) scanResultFragment.dialogLazy.getValue();
                    FragmentManager parentFragmentManager = scanResultFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    Objects.requireNonNull(value2);
                    // A failing show is printed and swallowed, so the click simply has no visible
                    // effect.
                    try {
                        value2.show(parentFragmentManager, value2.tag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 2: {
                    AppMonitorScanFragment appMonitorScanFragment = (AppMonitorScanFragment) this.f$0;
                    int stable = AppMonitorScanFragment.$stable;
                    Intrinsics.checkNotNullParameter(appMonitorScanFragment, "this$0");
                    // Cases 2, 4, 5 and 12 share one pattern: take a dialog the fragment already
                    // holds and show it on the parent fragment manager, with no logging. Case 7
                    // adds an isPageEnabled guard to the same steps.
                    MessageDialog messageDialog = appMonitorScanFragment.getMessageDialog();
                    FragmentManager parentFragmentManager = appMonitorScanFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    messageDialog.showDialog(parentFragmentManager);
                    return;
                }
                case 3: {
                    WidgetManageFragment widgetManageFragment = (WidgetManageFragment) this.f$0;
                    int stable = WidgetManageFragment.$stable;
                    Intrinsics.checkNotNullParameter(widgetManageFragment, "this$0");
                    EventLogger.INSTANCE.logEvent("Widget_3X2_Add_Click");
                    Context context = widgetManageFragment.getContext();
                    // Pinning needs a Context, so it is skipped when the fragment has none. The
                    // delayed-dialog coroutine below is launched either way.
                    if (context != null) {
                        BatteryUtilsKt.pinWidget(context,
                                Reflection.getOrCreateKotlinClass(PowerSaveWidgetProvider2.class));
                    }
                    // The coroutine is launched in the fragment's lifecycle scope, so it is
                    // cancelled if the fragment is destroyed before it finishes.
                    // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT
                    // schedules the coroutine at once.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(widgetManageFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowWidgetDialogDelayedThree(widgetManageFragment, null));
                    return;
                }
                case 4: {
                    BatteryOptFragment batteryOptFragment = (BatteryOptFragment) this.f$0;
                    int stable = BatteryOptFragment.defaultId;
                    Intrinsics.checkNotNullParameter(batteryOptFragment, "this$0");
                    ConfirmDialog messageDialog = batteryOptFragment.progressDialog;
                    FragmentManager parentFragmentManager = batteryOptFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    messageDialog.showSafely(parentFragmentManager);
                    return;
                }
                case 5: {
                    BatterySaverAppFragment batterySaverAppFragment = (BatterySaverAppFragment) this.f$0;
                    int stable = BatterySaverAppFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(batterySaverAppFragment, "this$0");
                    ConfirmDialog messageDialog = batterySaverAppFragment.dialog;
                    FragmentManager parentFragmentManager = batterySaverAppFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    messageDialog.showSafely(parentFragmentManager);
                    return;
                }
                case 6: {
                    BillingDialogFragment billingDialogFragment = (BillingDialogFragment) this.f$0;
                    int stable = BillingDialogFragment.$stable;
                    Intrinsics.checkNotNullParameter(billingDialogFragment, "this$0");
                    // Opens a fixed web page through the AdUtilsKt helper; nothing is logged.
                    AdUtilsKt.openWebPage(billingDialogFragment, "https://policy.example/privacy");
                    return;
                }
                case 7: {
                    ChargingCleanFragment chargingCleanFragment = (ChargingCleanFragment) this.f$0;
                    int stable = ChargingCleanFragment.defaultMode;
                    Intrinsics.checkNotNullParameter(chargingCleanFragment, "this$0");
                    // When isPageEnabled is false the click does nothing at all, so the dialog can
                    // appear only after the fragment has set that flag.
                    if (chargingCleanFragment.isPageEnabled) {
                        ConfirmDialog messageDialog = chargingCleanFragment.dialog;
                        FragmentManager parentFragmentManager = chargingCleanFragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        messageDialog.showSafely(parentFragmentManager);
                    }
                    return;
                }
                case 8: {
                    ChargingFragment chargingFragment = (ChargingFragment) this.f$0;
                    int stable = ChargingFragment.ZERO;
                    Intrinsics.checkNotNullParameter(chargingFragment, "this$0");
                    EventLogger.INSTANCE.logEvent("CHAR_OPT_CLK");
                    // trackEnabled is cleared before navigating, so the fragment already sees the
                    // flag off as it leaves.
                    chargingFragment.trackEnabled = false;
                    NavController navController = AdUtilsKt.getNavController(chargingFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, 2131361920);
                    }
                    return;
                }
                case 9: {
                    ClockFragment clockFragment = (ClockFragment) this.f$0;
                    int stable = ClockFragment.STABLE;
                    Intrinsics.checkNotNullParameter(clockFragment, "this$0");
                    NavController navController = AdUtilsKt.getNavController(clockFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, 2131361922);
                    }
                    return;
                }
                case 10: {
                    ClockSettingFragment clockSettingFragment = (ClockSettingFragment) this.f$0;
                    int stable = ClockSettingFragment.STABLE;
                    Intrinsics.checkNotNullParameter(clockSettingFragment, "this$0");
                    NavController navController = AdUtilsKt.getNavController(clockSettingFragment);
                    if (navController != null) {
                        // Unlike cases 0 and 11, this goes up one level through navigateUpSafely
                        // instead of popping to a fixed destination id.
                        UiHelpers.navigateUpSafely(navController);
                    }
                    return;
                }
                case 11: {
                    DeviceInfoFragment deviceInfoFragment = (DeviceInfoFragment) this.f$0;
                    int stable = DeviceInfoFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(deviceInfoFragment, "this$0");
                    NavController navController = AdUtilsKt.getNavController(deviceInfoFragment);
                    if (navController != null) {
                        // Pops to the same fixed destination id as cases 0 and 22.
                        UiHelpers.popBackStackTo(navController, 2131361837, false);
                    }
                    return;
                }
                case 12: {
                    DeviceInfoScanFragment deviceInfoScanFragment = (DeviceInfoScanFragment) this.f$0;
                    int stable = DeviceInfoScanFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(deviceInfoScanFragment, "this$0");
                    ConfirmDialog quitDialog = deviceInfoScanFragment.getProgressDialog();
                    FragmentManager parentFragmentManager = deviceInfoScanFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    quitDialog.showSafely(parentFragmentManager);
                    return;
                }
                case 13: {
                    NoticeDialog noticeDialog = (NoticeDialog) this.f$0;
                    int stable = NoticeDialog.$stable;
                    Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
                    // The dialog is dismissed before onConfirm runs, and the callback receives the
                    // dialog itself. With onConfirm null, the click is just a dismiss.
                    noticeDialog.dismissDialog();
                    Function1 onConfirm = noticeDialog.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke(noticeDialog);
                    }
                    return;
                }
                case 14: {
                    HtmlDialog htmlDialog = (HtmlDialog) this.f$0;
                    int stable = HtmlDialog.$stable;
                    Intrinsics.checkNotNullParameter(htmlDialog, "this$0");
                    // resultCode is written before dismissDialog, so it already holds 3 by the
                    // time the dialog is dismissed.
                    htmlDialog.resultCode = 3;
                    htmlDialog.dismissDialog();
                    return;
                }
                case 15: {
                    ActionDialog actionDialog = (ActionDialog) this.f$0;
                    int stable = ActionDialog.$stable;
                    Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                    // Only reports action code 1 to clickHandler. Unlike case 13, this branch does
                    // not dismiss the dialog, and with no handler set the click does nothing.
                    Function2 onAction = actionDialog.clickHandler;
                    if (onAction != null) {
                        onAction.invoke(actionDialog, num);
                    }
                    return;
                }
                case 16: {
                    GuideFragment guideFragment = (GuideFragment) this.f$0;
                    // The close event is logged first, so it is recorded even when no
                    // NavController is found and nothing is popped.
                    EventLogger.INSTANCE.logEvent("GUIDE_CLOSE_CLK");
                    NavController navController = AdUtilsKt.getNavController(guideFragment);
                    if (navController != null) {
                        UiHelpers.popBackStackSafely(navController);
                    }
                    return;
                }
                case 17: {
                    MireRiaFragment mireRiaFragment = (MireRiaFragment) this.f$0;
                    Intrinsics.checkNotNullParameter(mireRiaFragment, "this$0");
                    Bundle bundle = new Bundle();
                    // start_type 1 is passed as a navigation argument to a fixed destination. The
                    // bundle is built even when there is no NavController to receive it.
                    bundle.putInt("start_type", 1);
                    NavController navController = AdUtilsKt.getNavController(mireRiaFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, 2131361940, bundle);
                    }
                    return;
                }
                case 18: {
                    Function1 function1 = (Function1) this.f$0;
                    int stable = FullCleanItemView.$stable;
                    // Here the target is a Function1 that receives the clicked view as given. A
                    // direct onClick(null) call therefore hands it null.
                    function1.invoke(view);
                    return;
                }
                case 19: {
                    FCDownloadFragment fCDownloadFragment = (FCDownloadFragment) this.f$0;
                    int i = FCDownloadFragment.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(fCDownloadFragment, "this$0");
                    // Counts checked entries in the shared DownloadHolder.items list rather than
                    // in an adapter, so the number reflects whatever that list holds at click
                    // time.
                    List<FCFile> list = DownloadHolder.items;
                    int i2;
                    if (list instanceof Collection && list.isEmpty()) {
                        i2 = 0;
                    } else {
                        Iterator<FCFile> it = list.iterator();
                        i2 = 0;
                        while (it.hasNext()) {
                            // The pre-increment both counts a checked file and tests for
                            // wraparound. Past Integer.MAX_VALUE the int turns negative and
                            // throwCountOverflow throws, so the throw null after it is never
                            // reached.
                            if (it.next().isChecked && ++i2 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    NoticeDialog value = (NoticeDialog) fCDownloadFragment.deleteDialogLazy.getValue();
                    // The count fills the full_clean_delete_title format; for example, 2 checked
                    // files formats that string with 2. The text is assigned before showDialog is
                    // called, and an empty list still shows the dialog with 0.
                    String string = fCDownloadFragment.getString(R.string.full_clean_delete_title, Integer.valueOf(i2));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.full_…elete_title, deleteCount)");
                    value.text = string;
                    NoticeDialog value2 = (NoticeDialog) fCDownloadFragment.deleteDialogLazy.getValue();
                    FragmentManager parentFragmentManager = fCDownloadFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    value2.showDialog(parentFragmentManager);
                    return;
                }
                case 20: {
                    FCEmptyDirFragment fCEmptyDirFragment = (FCEmptyDirFragment) this.f$0;
                    int stable = FCEmptyDirFragment.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(fCEmptyDirFragment, "this$0");
                    NavController navController = AdUtilsKt.getNavController(fCEmptyDirFragment);
                    if (navController != null) {
                        UiHelpers.popBackStackTo(navController, 2131361825, false);
                    }
                    return;
                }
                case 21: {
                    FCImagesFragment fCImagesFragment = (FCImagesFragment) this.f$0;
                    int i4 = FCImagesFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fCImagesFragment, "this$0");
                    // Same counting and title as case 19, but the count runs over the adapter's
                    // current list and the dialog comes from config$delegate. For example, 5
                    // images with 2 checked puts 2 into the title.
                    List<ImageItem> currentList = fCImagesFragment.getAdapter().getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
                    int i5;
                    if (currentList.isEmpty()) {
                        i5 = 0;
                    } else {
                        Iterator<ImageItem> it2 = currentList.iterator();
                        i5 = 0;
                        while (it2.hasNext()) {
                            if (it2.next().checked && ++i5 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    NoticeDialog value3 = (NoticeDialog) fCImagesFragment.config$delegate.getValue();
                    String string2 = fCImagesFragment.getString(R.string.full_clean_delete_title, Integer.valueOf(i5));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.full_…elete_title, deleteCount)");
                    value3.text = string2;
                    NoticeDialog value4 = (NoticeDialog) fCImagesFragment.config$delegate.getValue();
                    FragmentManager parentFragmentManager2 = fCImagesFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
                    value4.showDialog(parentFragmentManager2);
                    return;
                }
                case 22: {
                    LargeFilesFragment largeFilesFragment = (LargeFilesFragment) this.f$0;
                    Intrinsics.checkNotNullParameter(largeFilesFragment, "this$0");
                    NavController navController = AdUtilsKt.getNavController(largeFilesFragment);
                    if (navController != null) {
                        UiHelpers.popBackStackTo(navController, 2131361837, false);
                    }
                    return;
                }
                case 23: {
                    Activity guideActivity = (GuideActivity) this.f$0;
                    int stable = GuideActivity.$stable;
                    Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                    // Cases 23 and 25 only finish their activity; they log no event and send no
                    // intent.
                    guideActivity.finish();
                    return;
                }
                case 24: {
                    Fragment notifyGuideFragment = (NotifyGuideFragment) this.f$0;
                    int stable = NotifyGuideFragment.$stable;
                    Intrinsics.checkNotNullParameter(notifyGuideFragment, "this$0");
                    EventLogger.INSTANCE.logEvent("Notibox_Clearnow_Click");
                    App app = App.instance;
                    // The click time is stored first, through the delegate at slot 99 of
                    // BatteryPrefs.delegates, so it is saved even if the settings screen later
                    // fails to open.
                    BatteryPrefs prefs = App.getPrefs();
                    long currentTimeMillis = System.currentTimeMillis();
                    prefs.notificationClearNowClickTimeDelegate.setValue(prefs, BatteryPrefs.delegates[99], currentTimeMillis);
                    Context context = notifyGuideFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // When notification listener access is not enabled, a0_2.e is posted to the
                    // main looper with a 600 ms delay. It therefore runs after the startActivity
                    // call below has returned.
                    if (!BatteryUtilsKt.isNotificationListenerEnabled(context)) {
                        new Handler(Looper.getMainLooper()).postDelayed(a0_2.e, 600L);
                    }
                    Context context2 = notifyGuideFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    // Any failure to launch the listener settings, such as a missing settings
                    // screen, is printed and swallowed.
                    try {
                        safedkStartActivity(context2,
                                Build.VERSION.SDK_INT >= 22
                                        ? new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                                        : new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 25: {
                    Activity fullScreenChargingActivity = (FullScreenChargingActivity) this.f$0;
                    int stable = FullScreenChargingActivity.$stable;
                    Intrinsics.checkNotNullParameter(fullScreenChargingActivity, "this$0");
                    fullScreenChargingActivity.finish();
                    return;
                }
                case 26: {
                    Activity lessRemainingTimeActivity = (FullScreenLessRemainingTimeActivity) this.f$0;
                    int stable = FullScreenLessRemainingTimeActivity.$stable;
                    Intrinsics.checkNotNullParameter(lessRemainingTimeActivity, "this$0");
                    EventLogger.INSTANCE.logEvent("BatteryLow2h_Pop_Top_Enable_Click");
                    // Builds a pending intent with request code 2005 for a fixed destination and
                    // no extras, sends it, then finishes. If send throws, finish is skipped and
                    // the exception leaves through the outer catch.
                    NotificationIntents.getNavPendingIntent(lessRemainingTimeActivity, 2005, 2131361858, null)
                            .send();
                    lessRemainingTimeActivity.finish();
                    return;
                }
                case 27: {
                    Activity overheatingActivity = (FullScreenOverheatingActivity) this.f$0;
                    int stable = FullScreenOverheatingActivity.$stable;
                    Intrinsics.checkNotNullParameter(overheatingActivity, "this$0");
                    EventLogger.INSTANCE.logEvent("Overheat_Pop_Top_Cool_Click");
                    // The one-entry bundle carries from = 4 into the pending intent built with
                    // request code 2001. As in case 26, the activity finishes only after send
                    // returns.
                    Pair[] pairs = new Pair[1];
                    Integer from = 4;
                    pairs[0] = new Pair<>("from", from);
                    NotificationIntents.getNavPendingIntent(overheatingActivity, 2001, 2131361815, BundleKt.bundleOf(pairs))
                            .send();
                    overheatingActivity.finish();
                    return;
                }
                case 28: {
                    BraviRoAppFragment braviRoAppFragment = (BraviRoAppFragment) this.f$0;
                    Intrinsics.checkNotNullParameter(braviRoAppFragment, "this$0");
                    Context context = braviRoAppFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Available memory at click time is stored in the view model before anything
                    // else; availMem is a byte count, so 1 GiB free gives 1073741824.
                    ActivityManager.MemoryInfo memoryInfo = BatteryUtilsKt.getMemory(context);
                    braviRoAppFragment.getViewModel().setTempSize(memoryInfo.availMem);
                    List selectedPackages = braviRoAppFragment.getViewModel().getPathList();
                    // pathList is cleared and refilled through the same reference, so its previous
                    // contents never mix with the new selection.
                    selectedPackages.clear();
                    Iterable currentList = braviRoAppFragment.getAdapter().getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
                    // For example, rows A (checked), B and C (checked) leave pathList holding A's
                    // and C's package names, in list order. With nothing checked the list ends
                    // empty, but navigation still happens.
                    ArrayList checkedItems = new ArrayList<>();
                    for (Object item : currentList) {
                        if (((AppItem) item).checked) {
                            checkedItems.add(item);
                        }
                    }
                    // The new list's starting capacity equals the checked count, because
                    // checkedItems is a collection; the 10 applies only to input that is not a
                    // collection.
                    ArrayList packageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
                    for (AppItem appItem : (ArrayList<AppItem>) checkedItems) {
                        packageNames.add(appItem.data.packageName);
                    }
                    selectedPackages.addAll(packageNames);
                    NavController navController = AdUtilsKt.getNavController(braviRoAppFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, 2131361981, BundleKt.bundleOf(new Pair<>("from", num)));
                    }
                    // The page event is logged after the navigate call, and is logged even when no
                    // NavController was found.
                    EventLogger.INSTANCE.logEvent("Boost_Dua_Opti_Page_New");
                    return;
                }
                default: {
                    // Every id outside 0 to 28 lands here, so the target must be a
                    // ChargingReportFragment; the branch navigates up one level.
                    ChargingReportFragment chargingReportFragment = (ChargingReportFragment) this.f$0;
                    int stable = ChargingReportFragment.$stable;
                    Intrinsics.checkNotNullParameter(chargingReportFragment, "this$0");
                    NavController navController = AdUtilsKt.getNavController(chargingReportFragment);
                    if (navController != null) {
                        UiHelpers.navigateUpSafely(navController);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement never executes; it only shows the
            // compiler that the path ends. The caught throwable itself reaches the click
            // dispatcher unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes a fixed debug log line and then starts the activity from the given context. The line
     * is logged even when intent is null, in which case nothing is started.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException arises and
        // the throwable is thrown exactly as passed.
        throw (T) thrown;
    }

    // The forms the full-screen popups call: each runs this class's branch for that popup (the
    // branch matches the button: the ids the popup and its notification share show which closes).
    public static void onDisableAutoStartClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenChargingActivity activity) {
        // Runs case 25 with a null view, which only finishes the activity.
        new ClickHandler(activity, 25).onClick(null);
    }
    public static void onLaterClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLessRemainingTimeActivity activity) {
        // Runs case 26 with a null view: it logs the event, sends the pending intent and finishes.
        // A failed send propagates to this caller and the activity stays open.
        new ClickHandler(activity, 26).onClick(null);
    }
}
