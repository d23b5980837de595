/*
 * Click handler that navigates from the held fragment to a fixed destination id when a
 * NavController is available, then logs DEVICE_INFO_CLICK.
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

public final class DeviceInfoClickFunction
extends Lambda
implements Function1 {
    public final NewHomeFragment fragment;

    @Override
    public Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View)object, "it");
        object = AdUtilsKt.getNavController(this.fragment);
        if (object != null) {
            UiHelpers.navigateTo((NavController)object, 2131361959);
        }
        // Logging comes after the navigation attempt, so the event is recorded whether or not a
        // controller was found.
        EventLogger.eventLogger.logEvent2("DEVICE_INFO_CLICK");
        return Unit.INSTANCE;
    }

    public DeviceInfoClickFunction(NewHomeFragment newHomeFragment) {
        super(1);
        this.fragment = newHomeFragment;
    }
}
