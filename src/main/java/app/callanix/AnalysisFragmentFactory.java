package app.callanix;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment;

import sa.a_2;
import ta.j_2;

public final class AnalysisFragmentFactory extends j_2 implements a_2 {
    public final CallaNixFragment fragment;

    public AnalysisFragmentFactory(CallaNixFragment callaNixFragment) {
        super(0);
        this.fragment = callaNixFragment;
    }

    @Override
    public Object invoke() {
        // Each call builds a new NavActions bound to the fragment captured at construction;
        // nothing is cached.
        return new NavActions(this.fragment);
    }
}
