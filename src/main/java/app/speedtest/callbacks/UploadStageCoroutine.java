/*
 * Coroutine body of the speed test that animates the upload result on the binding's wifiIcon.
 * create copies the captured fragment and binding into a new instance, and invoke runs its
 * invokeSuspend at once. animateResult runs only when the fragment is attached and isTesting is
 * set. The end of that animation leads to the result screen.
 */
package app.speedtest.callbacks;

import app.binding.SpeedTestBinding;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the upload is measured: the upload result settles; its animation's end opens the result.
 */
public final class UploadStageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestFragment fragment;
    public final SpeedTestBinding binding;

    public UploadStageCoroutine(SpeedTestFragment fragment, SpeedTestBinding binding, kotlin.coroutines.Continuation<? super UploadStageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UploadStageCoroutine(this.fragment, this.binding, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((UploadStageCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws first if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.fragment.getContext() != null && this.fragment.isTesting) {
            // The 3 is passed unchanged to animateResult.
            SpeedTestFragment.animateResult(this.fragment, this.binding.wifiIcon, 3);
        }
        return Unit.INSTANCE;
    }
}
