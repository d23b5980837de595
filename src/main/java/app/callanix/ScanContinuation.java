package app.callanix;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment;

import coroutine.d_2;
import la.c_2;
import la.e_2;

@e_2(c = "com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment", f = "CallaNixScanFragment.kt", l = {47, 48}, m = "scan")
public final class ScanContinuation extends c_2 {
    public Object arg;
    public Object result;
    public int label;
    public final CallaNixScanFragment fragment;

    public ScanContinuation(CallaNixScanFragment callaNixScanFragment, d_2<? super ScanContinuation> continuation) {
        super((d_2) continuation);
        this.fragment = callaNixScanFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored on this object before re-entering, so runScanThenNavigate
        // can read it from here.
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of label and leaves its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return CallaNixScanFragment.runScanThenNavigate(this.fragment, this);
    }
}
