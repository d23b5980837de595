/*
 * Coroutine continuation for JunkFragment.showResult. It carries the value each resume delivers
 * and the state-machine label and saved values showResult reads back after suspending.
 */
package app.junk.clean;

import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment", f = "JunkFragment.kt", l = {375}, m = "navigateResult")
public final class JunkNavigateResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;
    public Object savedState;
    public Object savedArg;

    public final JunkFragment fragment;

    public JunkNavigateResultContinuation(final JunkFragment fragment, final kotlin.coroutines.Continuation<? super JunkNavigateResultContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so showResult continues from its
        // saved state instead of starting fresh.
        this.label |= 0x80000000;
        // Re-enters the suspend function with this same object as its continuation.
        return fragment.showResult(this);
    }

}
