package app.callanix;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment;

import sa.a_2;
import ta.j_2;

public final class BackPressCallbackFactory extends j_2 implements a_2 {
    public final CallaNixScanFragment fragment;

    public BackPressCallbackFactory(CallaNixScanFragment callaNixScanFragment) {
        super(0);
        this.fragment = callaNixScanFragment;
    }

    @Override
    public Object invoke() {
        // Every call returns a fresh callback, and each one has to be registered separately.
        return new BackPressCallback2(this.fragment);
    }
}
