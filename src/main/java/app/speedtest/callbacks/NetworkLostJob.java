/*
 * Coroutine body that runs on the main thread when the network is lost. If the fragment is still
 * added and has a context and a binding, it first resets the test views and then shows the
 * network-lost state.
 */
package app.speedtest.callbacks;

import app.binding.SpeedTestBinding;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment$listenConnectChance$1$onLost$1", f = "SpeedTestFragment.kt", l = {}, m = "invokeSuspend")
public final class NetworkLostJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestFragment fragment;

    public NetworkLostJob(SpeedTestFragment speedTestFragment, kotlin.coroutines.Continuation<? super NetworkLostJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = speedTestFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NetworkLostJob(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The body never suspends, so invoke runs it on a new instance and returns Unit at once.
        NetworkLostJob networkLostJob = new NetworkLostJob(this.fragment, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        networkLostJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A fragment that is detached, or whose binding is null, is left alone.
        if (this.fragment.getContext() != null && this.fragment.isAdded()) {
            SpeedTestBinding speedTestBinding = this.fragment.binding;
            if (speedTestBinding != null) {
                // Unlike the available path, this job does not change networkAvailable or
                // isTesting.
                SpeedTestFragment.resetViews(this.fragment, speedTestBinding);
                SpeedTestFragment.showNetworkLost(this.fragment, speedTestBinding);
            }
        }
        return Unit.INSTANCE;
    }
}
