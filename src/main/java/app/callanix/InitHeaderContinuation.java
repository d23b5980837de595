/*
 * Holds one suspended call of CallaNixFragment.loadAnalysisData. When resumed, invokeSuspend
 * stores the incoming result and calls that function again with this same object, which resumes
 * from label.
 */
package app.callanix;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for the suspending header load in CallaNixFragment. The fields hold
 * values across suspension points, and label records where to resume.
 */
@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment", f = "CallaNixFragment.kt", l = 193, m = "initHeardView")
public final class InitHeaderContinuation extends ContinuationImpl {
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public Object result;
    public int label;
    public final CallaNixFragment fragment;

    public InitHeaderContinuation(CallaNixFragment fragment, Continuation<? super InitHeaderContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result is saved first, and label's sign bit is set before re-entering loadAnalysisData,
        // so that call finds both on this object as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return CallaNixFragment.loadAnalysisData(this.fragment, this);
    }
}
