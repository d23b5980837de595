/*
 * Receives connectivity changes for the speed-test fragment and hands each one to a coroutine:
 * NetworkAvailableJob on onAvailable and NetworkLostJob on onLost.
 */
package app.speedtest.callbacks;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final SpeedTestFragment fragment;

    public NetworkStateCallback(SpeedTestFragment speedTestFragment) {
        this.fragment = speedTestFragment;
    }

    @Override
    public void onAvailable(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // ConnectivityManager may call these methods off the main thread, so the work is launched
        // on Dispatchers.Main in the fragment's lifecycle scope, which also cancels it once that
        // lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NetworkAvailableJob(this.fragment, null));
    }

    @Override
    public void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NetworkLostJob(this.fragment, null));
    }
}
