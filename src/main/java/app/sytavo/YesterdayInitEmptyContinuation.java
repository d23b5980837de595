/*
 * Stores the paused state of SytaVoYesterdayFragment.initEmpty between suspension points. Locals
 * go in the spilled fields, the resume position in label, and the resumed value in result.
 * invokeSuspend passes this same object back into initEmpty so that execution picks up at label.
 */
package app.sytavo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.sytavo.SytaVoYesterdayFragment", f = "SytaVoYesterdayFragment.kt", l = {87}, m = "initEmpty")
public final class YesterdayInitEmptyContinuation extends ContinuationImpl {
    // Locals of initEmpty kept across suspension points.
    public Object context;
    public Object spilledSecond;
    public Object spilledThird;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ SytaVoYesterdayFragment this$0;

    public YesterdayInitEmptyContinuation(SytaVoYesterdayFragment yesterdayFragment, Continuation<? super YesterdayInitEmptyContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = yesterdayFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing the sign bit into label before re-entry flags this continuation as being resumed,
        // distinguishing it from a fresh caller continuation.
        this.label |= Integer.MIN_VALUE;
        return SytaVoYesterdayFragment.initEmpty(this.this$0, this);
    }
}
