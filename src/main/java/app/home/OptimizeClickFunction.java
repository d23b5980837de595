/*
 * Click handler that opens the home fragment's menu through the static
 * NewHomeFragment.openHomeMenu, then logs Main_Optimize_Click.
 */
package app.home;

import android.view.View;

import app.battery2.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class OptimizeClickFunction
extends Lambda
implements Function1 {
    public final NewHomeFragment fragment;

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View)object, "it");
        // The menu opens before the event is logged, so an exception from openHomeMenu skips the
        // log.
        NewHomeFragment.openHomeMenu(this.fragment);
        EventLogger.eventLogger.logEvent2("Main_Optimize_Click");
        return Unit.INSTANCE;
    }

    public OptimizeClickFunction(NewHomeFragment newHomeFragment) {
        super(1);
        this.fragment = newHomeFragment;
    }
}
