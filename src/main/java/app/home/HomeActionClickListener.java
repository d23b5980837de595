/*
 * One click listener class serves several home buttons, and actionType, set at construction, picks
 * the behaviour. Type 0 opens the cooler screen with start_type 0. Type 1 opens the live wallpaper
 * picker when storage access is held, and otherwise shows a dialog whose confirm handler asks for
 * access. Any other value opens the receiver screen. Each branch logs its event, and navigation is
 * skipped when no NavController is found.
 */
package app.home;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import app.dialog.OptionsDialog;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.DynamicWallpaperService;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final NewHomeFragment homeFragment;

    /**
     * Every value other than 0 and 1 falls into the default branch.
     */
    public HomeActionClickListener(NewHomeFragment fragment, int i) {
        this.actionType = i;
        this.homeFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                NewHomeFragment fragment = this.homeFragment;
                int i = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                // start_type travels to the cooler destination in the argument bundle.
                bundle.putInt("start_type", 0);
                NavController navController = AdUtilsKt.getNavController(fragment);
                if (navController != null) {
                    UiHelpers.navigateTo$default(navController, R.id.coolerFragment, bundle, null, null, 12);
                }
                // Logged even when no NavController was found and nothing opened.
                EventLogger eventLogger = EventLogger.instance;
                eventLogger.logEvent2("Main_Cooler_Click");
                return;
            case 1:
                NewHomeFragment fragment2 = this.homeFragment;
                int i2 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                EventLogger eventLogger2 = EventLogger.instance;
                eventLogger2.logEvent2("WALL_RO_CLK");
                // A detached fragment has no context, so after logging, the click is dropped.
                if (fragment2.isAdded()) {
                    try {
                        Context requireContext = fragment2.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Same access test as the exit popup: all-files access on API 30 and up,
                        // always true below 23, else the write permission.
                        if (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(requireContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                            eventLogger2.logEvent2("WALL_SET_CLICK_POP");
                            DynamicWallpaperService.openLiveWallpaperPickerFrom(fragment2.requireContext(), false, 1);
                            return;
                        }
                        // The negative-button resource is picked by API level, matching the two
                        // ways StorageAccessRequest asks for access.
                        int i3 = Build.VERSION.SDK_INT >= 30 ? 2131952007 : 2131952011;
                        OptionsDialog optionsDialog = new OptionsDialog();
                        optionsDialog.negativeRes = i3;
                        // On confirm, StorageAccessRequest dismisses the dialog and starts the
                        // access request with code 10007.
                        optionsDialog.onConfirm = new StorageAccessRequest(fragment2);
                        FragmentManager parentFragmentManager = fragment2.getParentFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        optionsDialog.showSafely(parentFragmentManager);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            default:
                NewHomeFragment fragment3 = this.homeFragment;
                EventLogger eventLogger3 = EventLogger.instance;
                // Logged before looking up the NavController, so it is recorded even if navigation
                // is skipped.
                eventLogger3.logEvent2("REC_DETAILS_CLK");
                NavController navController2 = AdUtilsKt.getNavController(fragment3);
                if (navController2 != null) {
                    UiHelpers.navigateTo$default(navController2, R.id.receiverFragment, null, null, null, 14);
                    return;
                }
                return;
        }
    }
}
