/*
 * Click handling for home tool buttons, selected by actionType. Type 0 opens the virus scan, and
 * type 2 opens the speed test, each after logging. Type 1 posts a virus notification through
 * NotificationHelper and logs nothing. Any other value opens one of two speed-up screens,
 * depending on the five-minute cooling timer. Navigation is skipped when no NavController is
 * found.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;
import app.fullscreen.notify.NotificationHelper;
import app.fullscreen.notify.SwitchState;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class HomeToolClickListener implements View.OnClickListener {
    public final int actionType;
    public final NewHomeFragment homeFragment;

    public HomeToolClickListener(NewHomeFragment fragment, int i) {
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
                eventLogger.logEvent2("MAIN_VIRUS_CLK");
                NavController navController = AdUtilsKt.getNavController(fragment);
                if (navController != null) {
                    UiHelpers.navigateTo$default(navController, R.id.virusScanFragment, null, null, null, 14);
                    return;
                }
                return;
            case 1:
                Fragment fragment2 = this.homeFragment;
                int i2 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Needs an attached fragment to reach a context; when detached, or if posting
                // throws, nothing happens.
                if (fragment2.isAdded()) {
                    try {
                        // The notification is built from the application context, not the
                        // fragment's own context.
                        Context applicationContext = fragment2.requireContext().getApplicationContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
                        // The switch state passed is Inverted with both values false.
                        NotificationHelper.showVirusNotification(applicationContext, new SwitchState.Inverted(false, false));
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
                EventLogger eventLogger2 = EventLogger.instance;
                eventLogger2.logEvent2("SPTEST_MAIN_CLK");
                NavController navController2 = AdUtilsKt.getNavController(fragment3);
                if (navController2 != null) {
                    UiHelpers.navigateTo$default(navController2, R.id.speedTestFragment, null, null, null, 14);
                    return;
                }
                return;
            default:
                NewHomeFragment fragment4 = this.homeFragment;
                int i4 = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
                ScanTimers scanTimers = ScanTimers.instance;
                // A true timer result opens the full speed-up screen, otherwise the one-key
                // screen. The RAM click event is logged either way.
                if (ScanTimers.isFiveMinutesSinceLastCool()) {
                    NavController navController3 = AdUtilsKt.getNavController(fragment4);
                    if (navController3 != null) {
                        UiHelpers.navigateTo$default(navController3, R.id.speedUpFragment, null, null, null, 14);
                    }
                } else {
                    NavController navController4 = AdUtilsKt.getNavController(fragment4);
                    if (navController4 != null) {
                        UiHelpers.navigateTo$default(navController4, R.id.onekeyspeedUpFragment, null, null, null, 14);
                    }
                }
                EventLogger eventLogger3 = EventLogger.instance;
                eventLogger3.logEvent2("Main_RAM_Click");
                return;
        }
    }
}
