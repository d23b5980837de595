/*
 * No-argument callback that logs SIDEBAR_VIP_CLK. Only while the fragment is added does it show a
 * dialog through showDialogWithoutCallback, using the fragment's context and parent
 * FragmentManager.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class VipSidebarClickFunction extends Lambda implements Function0 {
    public final NewHomeFragment fragment;

    public VipSidebarClickFunction(NewHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        EventLogger.eventLogger.logEvent2("SIDEBAR_VIP_CLK");
        // isAdded guards requireContext and getParentFragmentManager, which throw when the
        // fragment is detached. Any exception raised while showing the dialog is discarded, and
        // the click has already been logged.
        if (this.fragment.isAdded()) {
            try {
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                BatteryUtilsKt.showDialogWithoutCallback(context, parentFragmentManager, null, 2);
            }
            catch (Exception exception) {
            }
        }
        return Unit.INSTANCE;
    }
}
