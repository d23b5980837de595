package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

@la.e_2(f = "ChargingCleanFragment.kt", c = "com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment", l = {117, 118, 120, 122}, m = "clean")
public final class CleanContinuation extends la.c_2 {
    public Object savedFirst;
    public Object payload;
    public int labelIndex;
    public final ChargingCleanFragment fragment;

    public CleanContinuation(ChargingCleanFragment fragment, ja.d_2<? super CleanContinuation> continuation) {
        super((ja.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry, so runCleaning can read the result from this same object.
        payload = result;
        // Marks the state machine as resumed
        labelIndex = labelIndex | Integer.MIN_VALUE;
        return ChargingCleanFragment.runCleaning(fragment, this);
    }
}
