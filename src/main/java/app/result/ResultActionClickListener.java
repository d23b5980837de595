/*
 * Click handler with three actions on the result fragment. Code 0 updates the clean-time record
 * when ScanTimers reports three hours elapsed, reports the click and navigates. Code 1 calls
 * returnToCaller. Any other code reports the click and opens storage settings through the
 * fragment.
 */
package app.result;

import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultActionClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 take the storage-settings path after the switch.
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
                ScanTimers scanTimers = ScanTimers.instance;
                // Clean time is recorded only once the interval has passed, so repeated taps
                // within it leave the earlier timestamp in place.
                if (ScanTimers.isThreeHoursElapsed()) {
                    ScanTimers.recordCleanTime();
                }
                resultFragment.reportResultClick(resultFragment.shownCount);
                NavController controller = AdUtilsKt.getNavController(resultFragment);
                if (controller == null) return;
                UiHelpers.navigateTo(controller, 2131361998);
                return;
            }
            case 1: {
                ResultFragment resultFragment = this.fragment;
                int n3 = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                // Unlike the other branches, this one reports no click.
                resultFragment.returnToCaller();
                return;
            }
        }
        ResultFragment resultFragment = this.fragment;
        int n4 = ResultFragment.defaultFromType;
        Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        resultFragment.reportResultClick(resultFragment.shownCount);
        resultFragment.openStorageSettings();
    }

    public ResultActionClickListener(ResultFragment resultFragment, int n2) {
        this.action = n2;
        this.fragment = resultFragment;
    }
}
