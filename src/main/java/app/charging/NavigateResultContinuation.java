/*
 * Continuation for the cleaning fragment's result step. On resume it saves the incoming value,
 * marks itself, and calls the static showResultAndNavigate with itself to continue the suspended
 * routine.
 */
package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "ChargingCleanFragment.kt", c = "com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment", l = {143}, m = "navigateResult")
public final class NavigateResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedFirst;
    public Object payload;
    public int labelIndex;
    public final ChargingCleanFragment fragment;

    public NavigateResultContinuation(ChargingCleanFragment fragment, kotlin.coroutines.Continuation<? super NavigateResultContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        payload = result;
        // Marks the state machine as resumed
        labelIndex = labelIndex | Integer.MIN_VALUE;
        // The method's return value goes straight back, so the coroutine machinery can tell
        // whether the routine suspended again or finished.
        return ChargingCleanFragment.showResultAndNavigate(fragment, this);
    }
}
