package app.speedtest.callbacks;

import app.binding.SpeedTestBinding;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

import ha.m_2;

import sa.p_2;

/**
 * Coroutine body run when the network is lost. It has no suspension points.
 */
@la.e_2(c = "com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment$listenConnectChance$1$onLost$1", f = "SpeedTestFragment.kt", l = {}, m = "invokeSuspend")
public final class NetworkLostJob extends la.h_2 implements p_2 {
    public final SpeedTestFragment fragment;

    public NetworkLostJob(SpeedTestFragment speedTestFragment, ja.d_2<? super NetworkLostJob> continuation) {
        super(2, (ja.d_2) continuation);
        this.fragment = speedTestFragment;
    }

    @Override
    public final ja.d_2<m_2> create(Object obj, ja.d_2<?> continuation) {
        return (ja.d_2<m_2>) (ja.d_2) new NetworkLostJob(this.fragment, (ja.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        NetworkLostJob networkLostJob = new NetworkLostJob(this.fragment, (ja.d_2) continuation);
        m_2 unit = m_2.a;
        networkLostJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.e_2.M(obj);
        // The fragment must be added and have a context. Otherwise its views are not touched.
        if (this.fragment.getContext() != null && this.fragment.isAdded()) {
            SpeedTestBinding speedTestBinding = this.fragment.binding;
            if (speedTestBinding != null) {
                // Views are reset before the lost-network state is shown, so the lost state is
                // drawn on cleared views.
                this.fragment.resetViews(speedTestBinding, true);
                SpeedTestFragment.showNetworkLost(this.fragment, speedTestBinding);
            }
        }
        return m_2.a;
    }
}
