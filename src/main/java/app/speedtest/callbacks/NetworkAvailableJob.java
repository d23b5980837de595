package app.speedtest.callbacks;

import app.battery2.EventLogger;
import app.binding.SpeedTestBinding;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

import ha.m_2;

import sa.p_2;

/**
 * Coroutine body run when a network becomes available. It has no suspension points.
 */
@la.e_2(c = "com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment$listenConnectChance$1$onAvailable$1", f = "SpeedTestFragment.kt", l = {}, m = "invokeSuspend")
public final class NetworkAvailableJob extends la.h_2 implements p_2 {
    public final SpeedTestFragment fragment;

    public NetworkAvailableJob(SpeedTestFragment speedTestFragment, ja.d_2<? super NetworkAvailableJob> continuation) {
        super(2, (ja.d_2) continuation);
        this.fragment = speedTestFragment;
    }

    @Override
    public final ja.d_2<m_2> create(Object obj, ja.d_2<?> continuation) {
        return (ja.d_2<m_2>) (ja.d_2) new NetworkAvailableJob(this.fragment, (ja.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Each invoke runs a fresh instance straight through and returns Unit.
        NetworkAvailableJob networkAvailableJob = new NetworkAvailableJob(this.fragment, (ja.d_2) continuation);
        m_2 unit = m_2.a;
        networkAvailableJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.e_2.M(obj);
        SpeedTestBinding speedTestBinding = this.fragment.binding;
        // Both a binding and a context are needed. If either is gone, the event is dropped.
        if (speedTestBinding != null && this.fragment.getContext() != null) {
            // networkAvailable makes repeated onAvailable calls start the test only once until the
            // flag is cleared.
            if (!this.fragment.networkAvailable) {
                this.fragment.networkAvailable = true;
                this.fragment.isTesting = true;
                // The event is logged only when the network returns after the fragment marked
                // itself offline.
                if (this.fragment.wasOffline) {
                    this.fragment.wasOffline = false;
                    EventLogger.instance.logEvent2("SPTEST_NET_ON");
                }
                SpeedTestFragment.startTest(this.fragment, speedTestBinding);
            }
        }
        return m_2.a;
    }
}
