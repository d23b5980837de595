/*
 * Coroutine continuation that resumes the charging fragment's status refresh. It keeps the resumed
 * value plus object and int slots for locals across suspensions, then calls the static
 * refreshStatus with itself so the routine picks up where it stopped.
 */
package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "ChargingFragment.kt", c = "com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment", l = {254, 262}, m = "initView")
public final class InitViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public int savedInt;
    public Object payload;
    public int labelIndex;
    public final ChargingFragment fragment;

    public InitViewContinuation(ChargingFragment fragment, kotlin.coroutines.Continuation<? super InitViewContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        // The result has to be stored before re-entry, because it reaches refreshStatus only
        // through this object's field.
        payload = args;
        // Marks the state machine as resumed
        labelIndex = labelIndex | Integer.MIN_VALUE;
        return ChargingFragment.refreshStatus(fragment, this);
    }
}
