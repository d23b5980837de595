/*
 * A zero-argument Kotlin function that creates a new back handler for the captured cleaning
 * fragment each time it is invoked.
 */
package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CleanBackCallbackFactory extends Lambda<CleanBackCallback> implements Function0<CleanBackCallback> {
    public final ChargingCleanFragment fragment;

    public CleanBackCallbackFactory(ChargingCleanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public CleanBackCallback invoke() {
        return new CleanBackCallback(fragment);
    }
}
