package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment;

import sa.a_2;
import ta.j_2;

/**
 * Each invoke returns a new IgnoreListBackCallback bound to the same fragment.
 */
public final class IgnoreListBackCallbackFactory extends j_2 implements a_2 {
    public final VirusIgnoreListFragment fragment;

    public IgnoreListBackCallbackFactory(VirusIgnoreListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public IgnoreListBackCallback invoke() {
        return new IgnoreListBackCallback(fragment);
    }
}
