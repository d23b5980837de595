package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment;

import sa.a_2;
import ta.j_2;

/**
 * Each invoke returns a new VirusScanBackCallback bound to the same fragment.
 */
public final class VirusScanBackCallbackFactory extends j_2 implements a_2 {

    public final VirusScanFragment fragment;

    public VirusScanBackCallbackFactory(VirusScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public VirusScanBackCallback invoke() {
        return new VirusScanBackCallback(fragment);
    }
}
