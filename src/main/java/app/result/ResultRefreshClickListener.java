/*
 * Click handler with two paths. Action 0 increments the fragment's shownCount, reports the new
 * value and shows the dialog that leads into the storage-permission chain. Any other code reports
 * the unchanged count, logs a notification click and routes by whether notification-listener
 * access is enabled. The second path matches NotificationClickListener's default branch except
 * that it stores no notification time.
 */
package app.result;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultRefreshClickListener implements View.OnClickListener {
    /**
     * 0 is handled inside the switch; every other value falls through to the notification path.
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
                // Pre-increment reports the count after adding one: shownCount 3 becomes 4, and 4
                // is reported. The new value stays on the fragment for later clicks.
                resultFragment.reportResultClick(++resultFragment.shownCount);
                UiHelpers.showDialog(resultFragment, new ResultDeferredCallback(resultFragment));
                return;
            }
        }
        ResultFragment resultFragment = this.fragment;
        int n3 = ResultFragment.defaultFromType;
        Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        resultFragment.reportResultClick(resultFragment.shownCount);
        EventLogger.instance.logEvent("Noti_ResultPage_Click");
        // Must come before requireContext, which throws when the fragment is detached.
        if (!resultFragment.isAdded()) return;
        Context context = resultFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Granted and missing listener access lead to two different destinations.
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

    public ResultRefreshClickListener(ResultFragment resultFragment, int n2) {
        this.action = n2;
        this.fragment = resultFragment;
    }
}
