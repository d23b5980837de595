/*
 * Result-page click handler whose action code picks what to log and where to navigate. Codes 0 and
 * 1 log a junk or battery-optimize event and go to a fixed screen. Any other code records the
 * current time as the notification time, logs a notification click, and then routes to one of two
 * screens depending on whether notification-listener access is enabled. Every branch first reports
 * the click with the fragment's unchanged shownCount. Navigation is skipped whenever no
 * NavController is found.
 */
package app.result;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * 0 and 1 each return from inside the switch. Every other value falls through to the
     * notification path below it.
     */
    public final int action;
    public final ResultFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ResultFragment resultFragment = this.fragment;
                int n2 = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.reportResultClick(resultFragment.shownCount);
                EventLogger.instance.logEvent("Junk_ResultPage_Click");
                NavController controller = AdUtilsKt.getNavController(resultFragment);
                if (controller == null) return;
                UiHelpers.navigateTo(controller, 2131361991);
                return;
            }
            case 1: {
                ResultFragment resultFragment = this.fragment;
                int n3 = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.reportResultClick(resultFragment.shownCount);
                EventLogger.instance.logEvent("Battery_Optimize_ResultPage_Click");
                NavController controller = AdUtilsKt.getNavController(resultFragment);
                if (controller == null) return;
                UiHelpers.navigateTo(controller, 2131361988);
                return;
            }
        }
        ResultFragment resultFragment = this.fragment;
        ScanTimers scanTimers = ScanTimers.instance;
        BatteryPrefs prefs = ScanTimers.settings;
        long currentTimeMillis = System.currentTimeMillis();
        // Writes the current time to the preference delegate at index 9. This happens before the
        // isAdded check, so the timestamp is stored even when the fragment is detached and nothing
        // navigates.
        prefs.notificationTimeDelegate.setValue(prefs, BatteryPrefs.delegates[9], currentTimeMillis);
        resultFragment.reportResultClick(resultFragment.shownCount);
        EventLogger.instance.logEvent("Noti_ResultPage_Click");
        // Must stay before requireContext, which throws when the fragment is detached.
        if (!resultFragment.isAdded()) return;
        Context context = resultFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Granted and missing listener access lead to two different destinations, and both use the
        // same null-controller guard.
        if (BatteryUtilsKt.isNotificationListenerEnabled(context)) {
            NavController controller = AdUtilsKt.getNavController(resultFragment);
            if (controller == null) return;
            UiHelpers.navigateTo(controller, 2131361993);
            return;
        }
        NavController controller = AdUtilsKt.getNavController(resultFragment);
        if (controller == null) return;
        UiHelpers.navigateTo(controller, 2131361994);
    }

    public NotificationClickListener(ResultFragment resultFragment, int n2) {
        this.action = n2;
        this.fragment = resultFragment;
    }
}
