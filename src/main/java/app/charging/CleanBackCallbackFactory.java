package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

import ta.j_2;
import sa.a_2;

/**
 * Each invoke returns a new CleanBackCallback bound to the same fragment, and nothing is cached.
 */
public final class CleanBackCallbackFactory extends j_2 implements a_2 {
    public final ChargingCleanFragment fragment;

    public CleanBackCallbackFactory(ChargingCleanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new CleanBackCallback(fragment);
    }
}
