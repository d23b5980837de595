/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an action id. onClick switches on the id, casts the target to the
 * type that branch expects, and runs that screen's action: toggling selections, opening dialogs,
 * navigating, launching settings or closing popups. The caller must pair target and id correctly;
 * a mismatch fails with ClassCastException at click time, not at construction. The static
 * onLaterClick helpers build a handler for one popup branch and fire it with a null view.
 */
package app.callanix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import kotlin.collections.CollectionsKt;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverAppFragment;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingHeader;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingDoubtFragment;
import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockGuideFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty.FCEmptyDirFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryAvailableTimeActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenChargingActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLowPowerActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenRamActivity;
import com.mirevik.optimize.booster.junkcleaner.master.notify.notify.NotifyFragment;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusResultFragment;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.DynamicWallpaperService;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment;
import com.my.target.s_2;
import com.safedk.android.utils.Logger;

import java.util.List;

import app.binding.FcImagesBinding;
import app.binding.HomeBinding;
import app.batterysaver.ui.AppItem;
import app.clean.audio.FCAudioUiItem;
import app.clean.empty.EmptyDirItem;
import app.battery2.AdUtilsKt;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import app.dialog.ConfirmDialog;
import app.dialog.MessageDialog;
import app.dialog.NoticeDialog;
import app.dialog.TextDialogFragment;
import app.dialog.ActionDialog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import notifications.NotificationIntents;

public final class ClickHandler implements View.OnClickListener {

    public ClickHandler(Object target, int id) {
        this.action = id;
        this.target = target;
    }
    
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in that branch.
     */
    public final Object target;
    /**
     * Selects the switch branch. Values 0 to 25 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        // The try wraps the whole switch so that a checked exception from a branch, such as the
        // send call in action 15, can leave onClick unchanged, even though onClick declares none.
        try {
            switch (action) {
                case 0: {
                    // Action 0 logs the event and opens usage-access settings. When the fragment
                    // is detached, getContext returns null and only the log happens.
                    Fragment fragment = (CallaNixFragment) target;
                    EventLogger.INSTANCE.logEvent("ElecAna_Perm_Click");
                    Context context = fragment.getContext();
                    if (context != null) {
                        BatteryUtilsKt.openUsageAccessSettings(context);
                    }
                    return;
                }
                case 1: {
                    BatterySaverAppFragment fragment = (BatterySaverAppFragment) target;
                    List<AppItem> currentList = fragment.getAppAdapter().getCurrentList();
                    boolean allChecked = true;
                    // One unchecked item is enough to decide, so the scan stops at the first one
                    // it finds.
                    for (AppItem item : currentList) {
                        if (!item.checked) {
                            allChecked = false;
                            break;
                        }
                    }
                    // Check everything unless every item is already checked
                    if (!allChecked) {
                        // Example: items [checked, unchecked, checked] all become checked, and a
                        // second click finds all checked and clears every one. An empty list
                        // counts as all checked, and both loops then do nothing.
                        for (AppItem item : fragment.getAppAdapter().getCurrentList()) {
                            item.checked = true;
                        }
                    } else {
                        for (AppItem item : fragment.getAppAdapter().getCurrentList()) {
                            item.checked = false;
                        }
                    }
                    // The items were changed in place rather than submitted as a new list, so a
                    // full refresh is needed to redraw them. The fragment then recomputes its
                    // selection state and size text from the same list.
                    fragment.getAppAdapter().notifyDataSetChanged();
                    fragment.updateSelectionState(fragment.getAppAdapter().getCurrentList());
                    fragment.updateSizeText(fragment.getAppAdapter().getCurrentList());
                    return;
                }
                case 2: {
                    BillingHeader header = (BillingHeader) target;
                    // Action 2 forwards to the header's optional billingBtnClick callback. A null
                    // callback makes the click do nothing.
                    Function0<Unit> onHeaderClick = header.billingBtnClick;
                    if (onHeaderClick != null) {
                        onHeaderClick.invoke();
                    }
                    return;
                }
                case 3: {
                    ChargingDoubtFragment fragment = (ChargingDoubtFragment) target;
                    // Action 3 navigates up one level, and only when a NavController is found.
                    NavController controller = AdUtilsKt.getNavController(fragment);
                    if (controller != null) {
                        UiHelpers.navigateUpSafely(controller);
                    }
                    return;
                }
                case 4: {
                    ClockGuideFragment fragment = (ClockGuideFragment) target;
                    // Action 4 pops back to a fixed destination id and keeps that destination on
                    // the stack (false). Without a NavController it does nothing.
                    NavController controller = AdUtilsKt.getNavController(fragment);
                    if (controller != null) {
                        UiHelpers.popBackStackTo(controller, 2131361837, false);
                    }
                    return;
                }
                case 5: {
                    ConfirmDialog dialog = (ConfirmDialog) target;
                    // Dismiss runs first and any failure is only printed, so onConfirm still
                    // receives the dialog even if dismissing throws.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Function1 onConfirm = dialog.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke(dialog);
                    }
                    return;
                }
                case 6: {
                    NoticeDialog dialog = (NoticeDialog) target;
                    // Unlike action 5, this branch does not dismiss. Closing is left to the
                    // callback, which receives the dialog.
                    Function1 onConfirm = dialog.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke(dialog);
                    }
                    return;
                }
                case 7: {
                    TextDialogFragment dialog = (TextDialogFragment) target;
                    Function2 onButtonClick = dialog.clickHandler;
                    if (onButtonClick != null) {
                        // The callback receives the dialog and the fixed code 1. Action 8 passes 2
                        // for its own dialog type.
                        onButtonClick.invoke(dialog, 1);
                    }
                    return;
                }
                case 8: {
                    ActionDialog dialog = (ActionDialog) target;
                    Function2 onButtonClick = dialog.clickHandler;
                    if (onButtonClick != null) {
                        onButtonClick.invoke(dialog, 2);
                    }
                    return;
                }
                case 9: {
                    // Action 9 wraps any one-argument function as a listener and passes it the
                    // clicked view.
                    Function1 callback = (Function1) target;
                    callback.invoke(view);
                    return;
                }
                case 10: {
                    HomeBinding binding = (HomeBinding) target;
                    // Toggles the drawer. The event is logged only when opening, not when closing.
                    boolean open = binding.drawerLayout.isOpen();
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (open) {
                        drawerLayout.close();
                    } else {
                        drawerLayout.open();
                        EventLogger.INSTANCE.logEvent("Main_Settings_Click");
                    }
                    return;
                }
                case 11: {
                    FCAudioFragment fragment = (FCAudioFragment) target;
                    List<FCAudioUiItem> currentList = fragment.getAdapter().getCurrentList();
                    int deleteCount = 0;
                    for (FCAudioUiItem item : currentList) {
                        // Counts the checked items. ++deleteCount goes negative only after int
                        // overflow, where throwCountOverflow throws, so the throw null after it is
                        // not reached.
                        if (item.isChecked && ++deleteCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    NoticeDialog dialog = (NoticeDialog) fragment.deleteDialog.getValue();
                    // The count fills the format argument of a fixed string resource and is set as
                    // the dialog text before showing. With nothing selected, the dialog still
                    // opens with 0.
                    dialog.text = fragment.getString(2131952067, Integer.valueOf(deleteCount));
                    NoticeDialog dialog1 = (NoticeDialog) fragment.deleteDialog.getValue();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    dialog1.show(parentFragmentManager);
                    return;
                }
                case 12: {
                    FCEmptyDirFragment fragment = (FCEmptyDirFragment) target;
                    List<EmptyDirItem> currentList = fragment.getAdapter().getCurrentList();
                    int deleteCount = 0;
                    for (EmptyDirItem item : currentList) {
                        // Same counting and dialog flow as action 11, but using each
                        // empty-directory item's selected flag.
                        if (item.selected && ++deleteCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    NoticeDialog dialog = (NoticeDialog) fragment.deleteDialog.getValue();
                    dialog.text = fragment.getString(2131952067, Integer.valueOf(deleteCount));
                    NoticeDialog dialog1 = (NoticeDialog) fragment.deleteDialog.getValue();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    dialog1.show(parentFragmentManager);
                    return;
                }
                case 13: {
                    FcImagesBinding binding = (FcImagesBinding) target;
                    // GONE hides the preview group and also frees its layout space.
                    binding.previewGroup.setVisibility(View.GONE);
                    return;
                }
                case 14: {
                    // Actions 14, 16 and 17 only close their popup activity.
                    Activity activity = (FullScreenBatteryAvailableTimeActivity) target;
                    activity.finish();
                    return;
                }
                case 15: {
                    Activity activity = (FullScreenChargingActivity) target;
                    // Action 15 logs the event, then sends a navigation pending intent with
                    // request code 2003, a fixed destination id and a bundle carrying from = 6,
                    // and then closes the popup. If send throws, finish is skipped and the
                    // exception leaves through rethrow.
                    EventLogger.INSTANCE.logEvent("Charging_Pop_Top_Saver_Click");
                    Pair[] args = new Pair[1];
                    Integer from = 6;
                    args[0] = new Pair<>("from", from);
                    NotificationIntents.getNavPendingIntent(activity, 2003, 2131361804, BundleKt.bundleOf(args)).send();
                    activity.finish();
                    return;
                }
                case 16: {
                    Activity activity = (FullScreenLowPowerActivity) target;
                    activity.finish();
                    return;
                }
                case 17: {
                    Activity activity = (FullScreenRamActivity) target;
                    activity.finish();
                    return;
                }
                case 18: {
                    NotifyFragment fragment = (NotifyFragment) target;
                    // Actions 18 and 22 hand the click entirely to the fragment's own
                    // onActionClick.
                    fragment.onActionClick();
                    return;
                }
                case 19: {
                    BraviRoCleanFragment fragment = (BraviRoCleanFragment) target;
                    // The cancel dialog is shown only while isAnimating is set; otherwise the
                    // click is ignored.
                    if (fragment.isAnimating) {
                        ConfirmDialog exitDialog = fragment.cancelDialog;
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        exitDialog.showSafely(parentFragmentManager);
                    }
                    return;
                }
                case 20: {
                    SpeedTestFragment fragment = (SpeedTestFragment) target;
                    // Sets openedWifiSettings on the fragment before logging and launching the
                    // system Wi-Fi settings action through startFragmentActivity.
                    fragment.openedWifiSettings = true;
                    EventLogger.INSTANCE.logEvent("SPTEST_TURNON_CLK");
                    startFragmentActivity(fragment, new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                }
                case 21: {
                    StandbyModeFragment fragment = (StandbyModeFragment) target;
                    // Launches the system NFC settings action through the fragment's own
                    // startActivitySafely.
                    fragment.startActivitySafely(new Intent("android.settings.NFC_SETTINGS"));
                    return;
                }
                case 22: {
                    VirusListFragment fragment = (VirusListFragment) target;
                    fragment.onActionClick();
                    return;
                }
                case 23: {
                    VirusResultFragment fragment = (VirusResultFragment) target;
                    // The click pops back to the fixed destination only when autoStart is set, and
                    // only if a NavController is found; otherwise nothing happens.
                    if (fragment.autoStart) {
                        NavController controller = AdUtilsKt.getNavController(fragment);
                        if (controller != null) {
                            UiHelpers.popBackStackTo(controller, 2131361837, false);
                        }
                    }
                    return;
                }
                case 24: {
                    Fragment fragment = (WallpaperSettingFragment) target;
                    // Passes the fragment's context and true to setWallpaper. requireContext
                    // throws if the fragment is detached.
                    DynamicWallpaperService.setWallpaper(fragment.requireContext(), true);
                    return;
                }
                case 25:
                    // Action 25 and every unmatched id hand the target and the clicked view to a
                    // static method of the target's own class. Through the default branch, any id
                    // outside 0 to 25 requires an s_2 target.
                    com.my.target.d_2.a((com.my.target.d_2) target, view);
                    return;
                default:
                    s_2.a((s_2) target, view);
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Starts the intent from the fragment after logging a fixed trace line. A null intent is
     * logged but starts nothing.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The forms the full-screen popups call: each runs this class's branch for that popup (the
    // branch matches the button: the ids the popup and its notification share show which closes).
    public static void onLaterClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryAvailableTimeActivity activity) {
        // The view passed here is null, which is fine because branches 14, 15 and 16 never read
        // it.
        new ClickHandler(activity, 14).onClick(null);
    }
    public static void onLaterClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenChargingActivity activity) {
        new ClickHandler(activity, 15).onClick(null);
    }
    public static void onLaterClick(com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenLowPowerActivity activity) {
        new ClickHandler(activity, 16).onClick(null);
    }
}
