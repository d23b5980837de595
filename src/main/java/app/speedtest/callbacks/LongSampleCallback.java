/*
 * Collects ping samples into the fragment's pingTimes array, one per result, and asks for the next
 * ping until every slot is filled. It then averages the samples, shows the average, stops the
 * title blink and launches DownloadStageCoroutine on the fragment's lifecycle scope.
 */
package app.speedtest.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.SpeedTestBinding;
import results.ResultListener;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

public final class LongSampleCallback implements ResultListener {
    public final SpeedTestFragment fragment;
    public final SpeedTestBinding binding;

    public LongSampleCallback(SpeedTestFragment speedTestFragment, SpeedTestBinding speedTestBinding) {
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
        Long sample = (Long) obj;
        if (this.fragment.isTesting) {
            long[] times = this.fragment.pingTimes;
            int index = this.fragment.pingIndex;
            kotlin.jvm.internal.Intrinsics.checkNotNull(sample);
            // A null sample fails checkNotNull with an exception instead of being stored.
            times[index] = sample;
            SpeedTestFragment speedTestFragment = this.fragment;
            int nextIndex = speedTestFragment.pingIndex + 1;
            speedTestFragment.pingIndex = nextIndex;
            if (nextIndex < times.length) {
                // Each result triggers the next ping, so the pings run one after another rather
                // than all at once.
                SpeedTestFragment.startPing(speedTestFragment);
                return;
            }
            // Resetting the index lets a later run start filling from slot 0 again.
            speedTestFragment.pingIndex = 0;
            long total = 0;
            for (long time : times) {
                total += time;
            }
            this.binding.titleText.clearAnimation();
            SpeedTestFragment speedTestFragment2 = this.fragment;
            // Long division truncates: samples 30, 31 and 33 total 94, and 94 / 3 gives 31.
            long average = total / speedTestFragment2.pingTimes.length;
            speedTestFragment2.averagePing = average;
            this.binding.pingUnitText.setText(String.valueOf(average));
            this.binding.speedUnitText.setText(String.valueOf(this.fragment.averagePing));
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadStageCoroutine(this.fragment, this.binding, null));
        }
    }
}
