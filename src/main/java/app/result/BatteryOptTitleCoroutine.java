/*
 * Runs as a coroutine body that sends a notification through the shared NotifyManager instance and
 * then completes with Unit. It never suspends, so the whole body finishes on its first resumption.
 */
package app.result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import notifications.NotifyManager;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment$batteryOptTitle$1$1", f = "ResultFragment.kt", l = {}, m = "invokeSuspend")
public final class BatteryOptTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Arity 2 matches the (scope, continuation) pair that invoke receives.
    public BatteryOptTitleCoroutine(Continuation<? super BatteryOptTitleCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the given continuation. The first argument is ignored
        // because the body reads no captured state.
        return (Continuation<Unit>) (Continuation) new BatteryOptTitleCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        new BatteryOptTitleCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Same call as in invokeSuspend; invoke performs it inline and returns Unit without
        // suspending.
        NotifyManager.INSTANCE.sendNotification();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the coroutine was resumed with a failure result, so the
        // notification goes out only on a normal start.
        ResultKt.throwOnFailure(obj);
        NotifyManager.INSTANCE.sendNotification();
        return Unit.INSTANCE;
    }
}
