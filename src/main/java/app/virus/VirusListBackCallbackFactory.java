package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;

import sa.a_2;
import ta.j_2;

/**
 * Each invoke returns a new VirusListBackCallback bound to the same fragment.
 */
public final class VirusListBackCallbackFactory extends j_2 implements a_2 {
    public final VirusListFragment fragment;

    public VirusListBackCallbackFactory(VirusListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public VirusListBackCallback invoke() {
        return new VirusListBackCallback(fragment);
    }
}
