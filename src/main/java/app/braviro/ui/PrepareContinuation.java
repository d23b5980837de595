/*
 * Holds the suspension state for the scan fragment's prepare coroutine. Each resume saves the
 * result, flags the label, and calls BraviRoScanFragment.prepareScan with this object, so
 * preparation carries on after its last suspension point.
 */
package app.braviro.ui;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Ties this continuation to the scan fragment's prepare function for debugging output.
 */
@DebugMetadata(
        c = "com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment",
        f = "BraviRoScanFragment.kt",
        l = {290},
        m = "prepare"
)
public final class PrepareContinuation extends ContinuationImpl {
    public final BraviRoScanFragment fragment;
    public int label;
    public Object result;
    // Value carried across the suspension by the resumed function; nothing here reads it.
    public Object pendingValue;

    @Override
    public final Object invokeSuspend(Object newLabel) {
        this.result = newLabel;
        // The sign bit distinguishes a resumption from a first call; prepareScan clears it before
        // using the label.
        this.label |= Integer.MIN_VALUE;
        return BraviRoScanFragment.prepareScan(this.fragment, this);
    }

    public PrepareContinuation(BraviRoScanFragment fragment,
                               Continuation<? super PrepareContinuation> completion) {
        // Continuation of the caller, resumed when preparation completes.
        super((Continuation)completion);
        this.fragment = fragment;
    }
}
