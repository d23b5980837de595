/*
 * Suspension state for the suspending scan in CallaNixScanFragment. It stores the resumed value, a
 * state label and a spare slot. On resumption it passes itself back to runScanThenNavigate, which
 * continues from the stored label.
 */
package app.callanix;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment", f = "CallaNixScanFragment.kt", l = {47, 48}, m = "scan")
public final class ScanContinuation extends ContinuationImpl {
    public Object arg;
    public Object result;
    public int label;
    public final CallaNixScanFragment fragment;

    public ScanContinuation(CallaNixScanFragment callaNixScanFragment, Continuation<? super ScanContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = callaNixScanFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the suspend function reuses
        // this object instead of allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return CallaNixScanFragment.runScanThenNavigate(this.fragment, this);
    }
}
