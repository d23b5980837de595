/*
 * A zero-argument function that returns a new ChargeReportBackCallback for the stored fragment on
 * each invocation.
 */
package battery.opt;

import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChargeReportBackCallbackFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return new ChargeReportBackCallback(this.fragment);
    }

    public ChargeReportBackCallbackFactory(ChargeReportFragment chargeReportFragment) {
        // The argument 0 is the function's number of parameters.
        super(0);
        this.fragment = chargeReportFragment;
    }

    public final ChargeReportFragment fragment;
}
