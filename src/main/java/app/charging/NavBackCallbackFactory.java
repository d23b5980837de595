/*
 * A zero-argument Kotlin function that creates a new back handler for the captured charging
 * fragment each time it is invoked.
 */
package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NavBackCallbackFactory extends Lambda<NavBackCallback> implements Function0<NavBackCallback> {
    public final ChargingFragment fragment;

    public NavBackCallbackFactory(ChargingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public NavBackCallback invoke() {
        return new NavBackCallback(fragment);
    }
}
