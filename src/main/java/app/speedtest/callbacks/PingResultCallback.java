/*
 * Receives the samples of one measured stage while the fragment is testing. Each sample is shown
 * as plain text in two text views, drawn on the progress ring and appended to the caller's list.
 * At the end the samples are averaged and rounded, the result is stored as the fragment's upload
 * speed and shown through its speedFormat, and UploadStageCoroutine is launched on the fragment's
 * lifecycle scope. Errors go to the fragment's failure display.
 */
package app.speedtest.callbacks;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.SpeedTestBinding;
import results.ResultListener;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class PingResultCallback implements ResultListener {
    public final SpeedTestFragment fragment;
    public final SpeedTestBinding binding;
    /**
     * The list is owned by the caller and only appended to here, so every sample in it when the
     * end marker arrives counts toward the average.
     */
    public final ArrayList<Double> samples;

    public PingResultCallback(SpeedTestFragment speedTestFragment, SpeedTestBinding speedTestBinding, ArrayList<Double> arrayList) {
        this.fragment = speedTestFragment;
        this.binding = speedTestBinding;
        this.samples = arrayList;
    }

    @Override
    public void onError(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "str");
        this.fragment.showFailure();
    }

    @Override
    public void onResult(Object obj) {
        Double value = (Double) obj;
        // After testing has stopped, results are ignored without any display or failure.
        if (this.fragment.isTesting) {
            // -1 marks the end of the measurement
            boolean finished = false;
            if (value != null && value.doubleValue() == -1.0d) {
                finished = true;
            }
            if (!finished) {
                // String.valueOf shows a sample such as 4.2 as "4.2" and a null one as "null";
                // only non-null samples reach the ring and the list.
                this.binding.pingUnitText.setText(String.valueOf(value));
                this.binding.speedUnitText.setText(String.valueOf(value));
                if (value != null) {
                    this.binding.progressRing.setValue(value.doubleValue());
                }
                if (value != null) {
                    this.samples.add(Double.valueOf(value.doubleValue()));
                    return;
                }
                return;
            }
            // No sample before the end marker: nothing was measured, so the test fails.
            if (this.samples.isEmpty()) {
                this.fragment.showFailure();
                return;
            }
            double sum = 0.0d;
            DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            // For samples 4.0, 5.0 and 5.5, the sum is 14.5 and the mean is 4.8333…, which becomes
            // 4.83.
            Iterator<Double> it = this.samples.iterator();
            while (it.hasNext()) {
                sum += it.next().doubleValue();
            }
            try {
                SpeedTestFragment speedTestFragment = this.fragment;
                // "#.##" rounds to at most two decimals, so 12.3456 becomes "12.35". The text is
                // then parsed back. The format always uses a dot as decimal separator; text that
                // still does not parse is reported as a failure.
                String format = decimalFormat.format(sum / this.samples.size());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "df.format(sum / arrayList.size.toDouble())");
                speedTestFragment.uploadSpeed = Double.parseDouble(format);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                this.fragment.showFailure();
                return;
            }
            SpeedTestFragment speedTestFragment2 = this.fragment;
            TextView textView = this.binding.pingUnitText;
            // Unlike the per-sample text, the final value goes through the fragment's speedFormat.
            textView.setText(speedTestFragment2.speedFormat.format(speedTestFragment2.uploadSpeed).toString());
            TextView textView2 = this.binding.speedUnitText;
            textView2.setText(speedTestFragment2.speedFormat.format(speedTestFragment2.uploadSpeed).toString());
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadStageCoroutine(this.fragment, this.binding, null));
        }
    }
}
