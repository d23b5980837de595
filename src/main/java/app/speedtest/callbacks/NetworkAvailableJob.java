/*
 * Coroutine body that runs on the main thread when a network becomes available. If the fragment
 * still has its binding and context and has not already seen the network as up, it marks the
 * network available and sets testing on. It logs a reconnect event when the fragment had been
 * offline, then starts the test.
 */
package app.speedtest.callbacks;

import app.battery2.EventLogger;
import app.binding.SpeedTestBinding;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment$listenConnectChance$1$onAvailable$1", f = "SpeedTestFragment.kt", l = {}, m = "invokeSuspend")
public final class NetworkAvailableJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestFragment fragment;

    public NetworkAvailableJob(SpeedTestFragment speedTestFragment, kotlin.coroutines.Continuation<? super NetworkAvailableJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = speedTestFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NetworkAvailableJob(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        NetworkAvailableJob networkAvailableJob = new NetworkAvailableJob(this.fragment, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        networkAvailableJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SpeedTestBinding speedTestBinding = this.fragment.binding;
        if (speedTestBinding != null && this.fragment.getContext() != null) {
            // The flag makes repeated availability calls start only one test while it remains set.
            if (!this.fragment.networkAvailable) {
                this.fragment.networkAvailable = true;
                this.fragment.isTesting = true;
                // The event is logged only after an earlier offline state, and wasOffline is
                // cleared so that one reconnect logs only once.
                if (this.fragment.wasOffline) {
                    this.fragment.wasOffline = false;
                    EventLogger.instance.logEvent2("SPTEST_NET_ON");
                }
                SpeedTestFragment.startTest(this.fragment, speedTestBinding);
            }
        }
        return Unit.INSTANCE;
    }
}
