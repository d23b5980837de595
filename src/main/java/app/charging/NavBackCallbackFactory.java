package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

import ta.j_2;
import sa.a_2;

/**
 * Each invoke returns a new NavBackCallback bound to the same fragment, and nothing is cached.
 */
public final class NavBackCallbackFactory extends j_2 implements a_2 {
    public final ChargingFragment fragment;

    public NavBackCallbackFactory(ChargingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new NavBackCallback(fragment);
    }
}
