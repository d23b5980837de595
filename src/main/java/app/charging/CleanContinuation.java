/*
 * Coroutine continuation for the cleaning routine. It stores the resumed value, keeps one slot for
 * a saved local, and re-enters the fragment's static runCleaning method with itself, so the
 * routine continues from the label stored here.
 */
package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "ChargingCleanFragment.kt", c = "com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment", l = {117, 118, 120, 122}, m = "clean")
public final class CleanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedFirst;
    public Object payload;
    public int labelIndex;
    public final ChargingCleanFragment fragment;

    public CleanContinuation(ChargingCleanFragment fragment, kotlin.coroutines.Continuation<? super CleanContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        payload = result;
        // Marks the state machine as resumed
        labelIndex = labelIndex | Integer.MIN_VALUE;
        return ChargingCleanFragment.runCleaning(fragment, this);
    }
}
