/*
 * Click handler for four action codes. Each one reports the click with the fragment's shownCount,
 * logs a named event and navigates to a fixed destination. Code 0 logs SPTEST_RETEST_CLK, 1 logs
 * Cooler_ResultPage_Click, 2 logs RAM_ResultPage_Click, and every other code logs
 * VIRUS_VIEW_CLICK. Codes 1 and 2 pass start_type 0 as a navigation argument, and the default
 * passes from_type 2. If no NavController is found, the event is still logged but nothing
 * navigates.
 */
package app.result;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResultNavigationClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick explicit branches; any other value, including a negative one, takes the
     * default.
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
                // Logging comes before the controller lookup, so the event is recorded even when
                // navigation is skipped.
                EventLogger.instance.logEvent("SPTEST_RETEST_CLK");
                NavController controller = AdUtilsKt.getNavController(resultFragment);
                if (controller == null) return;
                UiHelpers.navigateTo(controller, 2131361996);
                return;
            }
            case 1: {
                ResultFragment resultFragment = this.fragment;
                int n3 = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.reportResultClick(resultFragment.shownCount);
                EventLogger.instance.logEvent("Cooler_ResultPage_Click");
                NavController controller = AdUtilsKt.getNavController(resultFragment);
                if (controller == null) return;
                // bundleOf builds the arguments from the pair, giving the same start_type 0 that
                // case 2 builds by hand.
                UiHelpers.navigateTo(controller, 2131361990, BundleKt.bundleOf(new Pair[]{new Pair("start_type", 0)}));
                return;
            }
            case 2: {
                ResultFragment resultFragment = this.fragment;
                int n4 = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.reportResultClick(resultFragment.shownCount);
                EventLogger.instance.logEvent("RAM_ResultPage_Click");
                // Built with putInt, which gives the same bundle as case 1. Here it is created
                // before the controller check.
                Bundle bundle = new Bundle();
                bundle.putInt("start_type", 0);
                NavController controller = AdUtilsKt.getNavController(resultFragment);
                if (controller == null) return;
                UiHelpers.navigateTo(controller, 2131361995, bundle);
                return;
            }
            default: {
                ResultFragment resultFragment = this.fragment;
                int n5 = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.reportResultClick(resultFragment.shownCount);
                EventLogger.instance.logEvent("VIRUS_VIEW_CLICK");
                NavController controller = AdUtilsKt.getNavController(resultFragment);
                if (controller == null) return;
                // Passes from_type as 2 in the navigation arguments.
                UiHelpers.navigateTo(controller, 2131361997, BundleKt.bundleOf(new Pair[]{new Pair("from_type", 2)}));
                return;
            }
        }
    }

    public ResultNavigationClickListener(ResultFragment resultFragment, int n2) {
        this.action = n2;
        this.fragment = resultFragment;
    }
}
