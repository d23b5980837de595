/*
 * Click handler that logs Main_BATicon_Click and then, if a NavController can be resolved from the
 * held fragment, navigates to a fixed destination id. It always returns Unit.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class BatteryIconClickFunction
extends Lambda
implements Function1 {
    public final NewHomeFragment fragment;

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View)object, "it");
        EventLogger.eventLogger.logEvent2("Main_BATicon_Click");
        // getNavController can return null. Navigation is then skipped, but the event has already
        // been logged above, so the click is recorded either way.
        object = AdUtilsKt.getNavController(this.fragment);
        if (object != null) {
            UiHelpers.navigateTo((NavController)object, 2131361949);
        }
        return Unit.INSTANCE;
    }

    public BatteryIconClickFunction(NewHomeFragment newHomeFragment) {
        super(1);
        this.fragment = newHomeFragment;
    }
}
