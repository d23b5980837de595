/*
 * Routes home shortcut clicks to their screens, and each branch logs its own event first. Type 0
 * opens the analysis screen. Type 1 clears the first-use notify flag and opens either notification
 * details or a guide, depending on whether notification listener access is on. Type 2 hands off to
 * the fragment's navigateToStorageSetting, and type 3 opens the large files scan. Every direct
 * navigation is skipped when no NavController is found.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

/**
 * Click listener for home shortcuts. actionType 0 to 3 each pick a branch, and any other value
 * opens the full clean scan.
 */
public final class HomeShortcutClickListener implements View.OnClickListener {
    public final int actionType;
    public final NewHomeFragment homeFragment;

    public HomeShortcutClickListener(NewHomeFragment fragment, int i) {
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
                EventLogger eventLogger = EventLogger.instance;
                eventLogger.logEvent2("ElecAna_Page_Icon");
                NavController navController = AdUtilsKt.getNavController(fragment);
                if (navController != null) {
                    UiHelpers.navigateTo$default(navController, R.id.analysisFragment, null, null, null, 14);
                    return;
                }
                return;
            case 1:
                Fragment fragment2 = this.homeFragment;
                int i2 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                App companion = App.companion;
                BatteryPrefs prefs = App.getPrefs();
                // Cleared on every click, before the attached check, so the flag becomes false
                // even if no screen opens.
                prefs.isFirstUseNotifyCollectDelegate.setValue(prefs, BatteryPrefs.delegates[18], Boolean.FALSE);
                EventLogger eventLogger2 = EventLogger.instance;
                eventLogger2.logEvent2("Main_Notibox_Click");
                // Reading the context needs an attached fragment; otherwise the click ends after
                // logging.
                if (fragment2.isAdded()) {
                    try {
                        Context requireContext = fragment2.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // With listener access on, it logs the On event and opens the details
                        // screen; with access off, it logs Off and opens the guide.
                        if (BatteryUtilsKt.isNotificationListenerEnabled(requireContext)) {
                            eventLogger2.logEvent2("Notibox_permission_On");
                            NavController navController2 = AdUtilsKt.getNavController(fragment2);
                            if (navController2 == null) {
                                return;
                            }
                            UiHelpers.navigateTo$default(navController2, R.id.notiDetailsFragment, null, null, null, 14);
                            return;
                        }
                        eventLogger2.logEvent2("Notibox_permission_Off");
                        NavController navController3 = AdUtilsKt.getNavController(fragment2);
                        if (navController3 == null) {
                            return;
                        }
                        UiHelpers.navigateTo$default(navController3, R.id.notiGuideActivity, null, null, null, 14);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                NewHomeFragment fragment3 = this.homeFragment;
                int i3 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                EventLogger eventLogger3 = EventLogger.instance;
                eventLogger3.logEvent2("Main_AppMoni_Click");
                // Unlike the other branches, the destination is chosen by the fragment.
                fragment3.navigateToStorageSetting();
                return;
            case 3:
                NewHomeFragment fragment4 = this.homeFragment;
                int i4 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
                EventLogger eventLogger4 = EventLogger.instance;
                eventLogger4.logEvent2("MAIN_LARGE_CLK");
                // The scan screen asks for storage access itself when it is missing.
                NavController largeNav = AdUtilsKt.getNavController(fragment4);
                if (largeNav != null) {
                    UiHelpers.navigateTo$default(largeNav, R.id.largeFilesScanFragment, null, null, null, 14);
                }
                return;
            default:
                // Any actionType outside 0 to 3, e.g. 4 or -1, ends here.
                NewHomeFragment fragment5 = this.homeFragment;
                EventLogger eventLogger5 = EventLogger.instance;
                eventLogger5.logEvent2("MAIN_DEEP_CLK");
                int i5 = NewHomeFragment.popupCount;
                NavController deepNav = AdUtilsKt.getNavController(fragment5);
                if (deepNav != null) {
                    UiHelpers.navigateTo$default(deepNav, R.id.fullCleanScanFragment, null, null, null, 14);
                }
                return;
        }
    }
}
