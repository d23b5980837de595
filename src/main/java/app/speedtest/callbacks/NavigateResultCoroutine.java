/*
 * Coroutine body of the speed test that opens the result screen. create builds a new instance
 * around the same fragment, and invoke starts that instance's invokeSuspend directly. Only the
 * fragment is captured, because navigateResult needs no binding. Navigation happens only while the
 * fragment is attached to a context and isTesting is still true, so a stopped or abandoned test
 * never reaches the result screen.
 */
package app.speedtest.callbacks;

import app.binding.SpeedTestBinding;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the upload result has settled: opens the result screen with the test's figures.
 */
public final class NavigateResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestFragment fragment;

    public NavigateResultCoroutine(SpeedTestFragment fragment, kotlin.coroutines.Continuation<? super NavigateResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NavigateResultCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((NavigateResultCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so no navigation follows it.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.fragment.getContext() != null && this.fragment.isTesting) {
            SpeedTestFragment.navigateResult(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
