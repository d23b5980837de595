/*
 * Holds the suspension state for the clean fragment's navigateResult coroutine. When resumed it
 * records the result, flags the label, and calls BraviRoCleanFragment.awaitDialogAndNavigate again
 * with itself, so that function picks up after its last suspension.
 */
package app.braviro.ui;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Maps this continuation to the clean fragment's navigateResult function for stack traces and
 * debuggers.
 */
@DebugMetadata(
        c = "com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment",
        f = "BraviRoCleanFragment.kt",
        l = {204},
        m = "navigateResult"
)
public final class NavigateResultContinuation extends ContinuationImpl {
    public final BraviRoCleanFragment fragment;
    public int label;
    public Object result;
    // Storage the resumed function uses to carry a value across its suspension; it is untouched
    // here.
    public Object pendingValue;

    @Override
    public final Object invokeSuspend(Object newLabel) {
        this.result = newLabel;
        // The sign bit marks the call as a resumption rather than a fresh start; the callee
        // removes it and then reads the label.
        this.label |= Integer.MIN_VALUE;
        return BraviRoCleanFragment.awaitDialogAndNavigate(this.fragment, this);
    }

    public NavigateResultContinuation(BraviRoCleanFragment fragment,
                                      Continuation<? super NavigateResultContinuation> completion) {
        // The caller's continuation, which receives the final result.
        super((Continuation) completion);
        this.fragment = fragment;
    }
}
