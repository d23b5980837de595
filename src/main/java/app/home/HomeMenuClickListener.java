/*
 * Click handling for home menu actions, with actionType selecting one of four branches. Type 0
 * opens one of two temperature screens, depending on the five-minute check timer. Type 1 logs and
 * hands navigation to the fragment's navigateToPermissionSetting. Type 2 opens subscriptions, and
 * any other value shows a dialog through BatteryUtilsKt.showDialog. Types 2 and up do nothing when
 * the fragment is not attached, and swallow exceptions.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int actionType;
    public final NewHomeFragment homeFragment;

    public HomeMenuClickListener(NewHomeFragment fragment, int i) {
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
                ScanTimers scanTimers = ScanTimers.instance;
                // A true timer result picks the home temperature destination, otherwise the plain
                // one. The click event is logged in both cases, even without a NavController.
                if (ScanTimers.isFiveMinutesSinceLastCheck()) {
                    NavController navController = AdUtilsKt.getNavController(fragment);
                    if (navController != null) {
                        UiHelpers.navigateTo$default(navController, R.id.currentTempHomeFragment, null, null, null, 14);
                    }
                } else {
                    NavController navController2 = AdUtilsKt.getNavController(fragment);
                    if (navController2 != null) {
                        UiHelpers.navigateTo$default(navController2, R.id.currentTempFragment, null, null, null, 14);
                    }
                }
                EventLogger eventLogger = EventLogger.instance;
                eventLogger.logEvent2("Main_Current_Click");
                return;
            case 1:
                NewHomeFragment fragment2 = this.homeFragment;
                int i2 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                EventLogger eventLogger2 = EventLogger.instance;
                eventLogger2.logEvent2("Main_Junk_Click");
                // The destination and any permission handling are decided inside the fragment, not
                // here.
                fragment2.navigateToPermissionSetting();
                return;
            case 2:
                Fragment fragment3 = this.homeFragment;
                int i3 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                EventLogger eventLogger3 = EventLogger.instance;
                eventLogger3.logEvent2("UNS_CLK");
                // requireContext and requireActivity throw when the fragment is detached; the
                // isAdded check and the catch keep a late click from crashing.
                if (fragment3.isAdded()) {
                    try {
                        Context requireContext = fragment3.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        FragmentActivity requireActivity = fragment3.requireActivity();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // Takes both the context and the hosting activity.
                        BatteryUtilsKt.openSubscriptions(requireContext, requireActivity);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                Fragment fragment4 = this.homeFragment;
                int i4 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
                EventLogger eventLogger4 = EventLogger.instance;
                eventLogger4.logEvent2("MAIN_VIP_CLK");
                // showDialog needs the parent FragmentManager, so this runs only while the
                // fragment is attached.
                if (fragment4.isAdded()) {
                    try {
                        Context requireContext2 = fragment4.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        FragmentManager parentFragmentManager = fragment4.getParentFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        BatteryUtilsKt.showDialog(requireContext2, parentFragmentManager, null);
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
