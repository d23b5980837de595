/*
 * Coroutine body of the speed test that starts the upload stage with the captured fragment and
 * binding. create gives each launch a fresh instance holding the same fragment and binding, and
 * invoke drives that instance's invokeSuspend straight away. The upload stage is started only if
 * the fragment still has a context and isTesting holds, so a test stopped during the download does
 * not continue.
 */
package app.speedtest.callbacks;

import app.binding.SpeedTestBinding;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the download is measured: the download result settles and the upload starts.
 */
public final class UploadAnimationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestFragment fragment;
    public final SpeedTestBinding binding;

    public UploadAnimationCoroutine(SpeedTestFragment fragment, SpeedTestBinding binding, kotlin.coroutines.Continuation<? super UploadAnimationCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UploadAnimationCoroutine(this.fragment, this.binding, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((UploadAnimationCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure delivered to the coroutine is thrown before the stage is started.
        kotlin.ResultKt.throwOnFailure(obj);
        // The context check keeps a detached fragment from touching its views.
        if (this.fragment.getContext() != null && this.fragment.isTesting) {
            SpeedTestFragment.startUploadStage(this.fragment, this.binding);
        }
        return Unit.INSTANCE;
    }
}
