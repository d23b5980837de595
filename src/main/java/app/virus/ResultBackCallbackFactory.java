package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusResultFragment;

import sa.a_2;
import ta.j_2;

/**
 * Each invoke returns a new ResultBackCallback bound to the same result fragment.
 */
public final class ResultBackCallbackFactory extends j_2 implements a_2 {
    public final VirusResultFragment fragment;

    public ResultBackCallbackFactory(VirusResultFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ResultBackCallback invoke() {
        return new ResultBackCallback(fragment);
    }
}
