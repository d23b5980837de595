/*
 * Click handler with two actions. Code 0 reports the click, logs Junk_ResultPage_Click and shows a
 * dialog whose positive answer starts the storage-permission chain in ResultDeferredCallback. Any
 * other code reports the click, logs Current_ResultPage_Click and navigates to R.id.boot.
 */
package app.result;

import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPageClickListener implements View.OnClickListener {

    /**
     * Only 0 is distinct; every other value takes the default branch.
     */
    public final int action;

    public final ResultFragment fragment;

    public ResultPageClickListener(ResultFragment resultFragment, int i) {
        this.action = i;
        this.fragment = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ResultFragment resultFragment = this.fragment;
                int i = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.reportResultClick(resultFragment.shownCount);
                EventLogger.instance.logEvent("Junk_ResultPage_Click");
                // This branch navigates only later, through ResultDeferredCallback and then
                // ResultConfirmCallback, and only if both the dialog and the permission request
                // answer true.
                UiHelpers.showDialog(resultFragment, new ResultDeferredCallback(resultFragment));
                return;
            default:
                ResultFragment resultFragment2 = this.fragment;
                int i2 = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment2, "this$0");
                resultFragment2.reportResultClick(resultFragment2.shownCount);
                EventLogger.instance.logEvent("Current_ResultPage_Click");
                NavController navController = AdUtilsKt.getNavController(resultFragment2);
                // Without a NavController the click is still reported and logged, but the screen
                // stays as it is.
                if (navController != null) {
                    UiHelpers.navigateTo(navController, R.id.boot);
                    return;
                }
                return;
        }
    }
}
