/*
 * Chooses the server for the speed test from a list of hosts and stores its base URL on the
 * fragment. If the test is running, it then starts the title blink and the first ping. Errors go
 * to the fragment's failure display.
 */
package app.speedtest.callbacks;

import android.widget.TextView;

import app.binding.SpeedTestBinding;
import results.ResultListener;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.utils.UrlInfo;

import java.util.List;
import java.util.Random;

public final class HostSelectCallback implements ResultListener {
    public final SpeedTestFragment fragment;
    public final SpeedTestBinding binding;

    public HostSelectCallback(SpeedTestFragment speedTestFragment, SpeedTestBinding speedTestBinding) {
        this.fragment = speedTestFragment;
        this.binding = speedTestBinding;
    }

    @Override
    public void onError(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "str");
        this.fragment.showFailure();
    }

    @Override
    public void onResult(Object obj) {
        List<UrlInfo> hosts = (List<UrlInfo>) obj;
        // A null or empty list returns without failing or starting a test.
        if (hosts == null || hosts.isEmpty()) {
            return;
        }
        // pick one of the first three hosts at random
        int hostIndex = new Random().nextInt(Math.min(3, hosts.size()));
        SpeedTestFragment speedTestFragment = this.fragment;
        StringBuilder builder = new StringBuilder("http://");
        UrlInfo urlInfo = hosts.get(hostIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNull(urlInfo);
        builder.append(urlInfo.getHost());
        builder.append('/');
        // The URL is stored even when testing has stopped.
        speedTestFragment.testUrl = builder.toString();
        if (this.fragment.isTesting) {
            TextView textView = this.binding.titleText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "ivPing");
            this.fragment.startBlink(textView);
            SpeedTestFragment.startPing(this.fragment);
        }
    }
}
