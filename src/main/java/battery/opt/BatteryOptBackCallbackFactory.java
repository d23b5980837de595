/*
 * A zero-argument function that builds a new BatteryOptBackCallback for the stored fragment each
 * time it is invoked.
 */
package battery.opt;

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryOptBackCallbackFactory extends Lambda<BatteryOptBackCallback> implements Function0<BatteryOptBackCallback> {
    @Override
    public BatteryOptBackCallback invoke() {
        return new BatteryOptBackCallback(this.fragment);
    }

    public BatteryOptBackCallbackFactory(BatteryOptFragment batteryOptFragment) {
        // The argument 0 is the function's number of parameters.
        super(0);
        this.fragment = batteryOptFragment;
    }

    public final BatteryOptFragment fragment;
}
