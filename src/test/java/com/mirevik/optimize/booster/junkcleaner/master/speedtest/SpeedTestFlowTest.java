/*
 * Runs the speed test end to end from MainActivity's tool entry, with the app's server list
 * pointed at a local server, and separately drives the download callback to check the failure
 * branch. The first test stores the server list URL in the speed_test preferences before
 * MainActivity starts. It then reports a network as available to every registered connectivity
 * callback, and idleUntil advances the main looper until the result screen appears. The server is
 * stopped in finally, so it shuts down even when an assertion fails.
 */
package com.mirevik.optimize.booster.junkcleaner.master.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.navigation.NavController;

import app.speedtest.callbacks.DecimalResultCallback;

import com.mirevik.optimize.booster.junkcleaner.master.AppScreens;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.speedtest.LocalSpeedTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The speed test from its home entry against the loopback speed-test server of stubs/: each stage
 * (server list, ping, download, upload) starts the next only once it has finished, so reaching the
 * result screen means all of them ran.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestFlowTest {
    /**
     * Runs up to 1500 rounds, each moving the main looper's clock 100 ms ahead and sleeping 10 ms
     * of real time: at most 150 s of looper time and about 15 s of wall time. On timeout it
     * returns silently and the caller's assertion fails.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void measuresPingDownloadAndUploadThenShowsTheResult() throws Exception {
        LocalSpeedTestServer server = new LocalSpeedTestServer(0);
        try {
            Context app = RuntimeEnvironment.getApplication();
            // commit() writes synchronously, so the URL is stored before the activity and the
            // speed-test screen are created.
            app.getSharedPreferences("speed_test", Context.MODE_PRIVATE).edit().putString("server_list_url", server.serverListUrl()).commit();
            MainActivity activity = AppScreens.startMain();
            NavController nav = AppScreens.nav(activity);
            activity.findViewById(R.id.tool_speed_test).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.speedTestFragment, nav.getCurrentDestination().getId());
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            // Simulates a network coming up by calling onAvailable with network id 1 on every
            // callback registered so far, since Robolectric reports no connectivity change by
            // itself.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            idleUntil(() -> nav.getCurrentDestination().getId() == R.id.resultFragment);
            assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
            // The result entry is checked for a from_type argument of 12, the value this flow
            // passes.
            assertEquals(12, nav.getCurrentBackStackEntry().getArguments().getInt("from_type"));
        } finally {
            server.stop();
        }
    }

    /** A download that ends before its first 500 ms sample measured nothing: the test fails, no speed is shown. */
    @Test
    public void downloadEndingWithoutSamplesShowsTheFailure() {
        MainActivity activity = AppScreens.startMain();
        activity.findViewById(R.id.tool_speed_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SpeedTestFragment fragment = AppScreens.current(activity);
        // isTesting is set by hand because no real measurement was started; the callback is
        // expected to clear it.
        fragment.isTesting = true;
        // Delivers a result of -1.0 with an empty sample list, the case of a download that ended
        // before any sample, straight to a callback built on the live fragment and its binding.
        new DecimalResultCallback(fragment, fragment.binding, new java.util.ArrayList<>()).onResult(-1.0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isTesting);
        // downloadSpeed must hold a number, not NaN, after the failure path.
        assertFalse(Double.isNaN(fragment.downloadSpeed));
    }
}
