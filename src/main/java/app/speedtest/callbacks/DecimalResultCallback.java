/*
 * Receives the samples of the download stage. While the fragment is testing, each sample is shown
 * in two text views, drawn on the progress ring and appended to the caller's list. At the end the
 * samples are averaged, rounded to two decimals, stored as the fragment's download speed and
 * shown, and UploadAnimationCoroutine is then launched on the fragment's lifecycle scope. Errors
 * go to the fragment's failure display.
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

public final class DecimalResultCallback implements ResultListener {
    public final SpeedTestFragment fragment;
    public final SpeedTestBinding binding;
    /**
     * The list is owned by the caller and only appended to here, so the average covers everything
     * added since the caller created or emptied it.
     */
    public final ArrayList<Double> samples;

    public DecimalResultCallback(SpeedTestFragment speedTestFragment, SpeedTestBinding speedTestBinding, ArrayList<Double> arrayList) {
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
        // Results that arrive after testing has stopped are dropped without any display or
        // failure.
        if (this.fragment.isTesting) {
            // -1 marks the end of the measurement
            boolean finished = false;
            if (value != null && value.doubleValue() == -1.0d) {
                finished = true;
            }
            if (!finished) {
                this.binding.pingUnitText.setText(this.fragment.speedFormat.format(value).toString());
                this.binding.speedUnitText.setText(this.fragment.speedFormat.format(value).toString());
                // A null sample is neither drawn on the ring nor counted in the average.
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
            // For samples 10, 12 and 13, the sum is 35 and the mean is 11.666…, which the format
            // turns into "11.67" and parseDouble into 11.67.
            double sum = 0.0d;
            DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            Iterator<Double> it = this.samples.iterator();
            while (it.hasNext()) {
                Double next = it.next();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "index");
                sum += next.doubleValue();
            }
            try {
                SpeedTestFragment speedTestFragment = this.fragment;
                // "#.##" trims to at most two decimals before parsing, so 7.456 becomes 7.46. The
                // format always uses a dot as decimal separator; text that still does not parse is
                // reported as a failure.
                String format = decimalFormat.format(sum / this.samples.size());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "df.format(sum / arrayList.size.toDouble())");
                speedTestFragment.downloadSpeed = Double.parseDouble(format);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                this.fragment.showFailure();
                return;
            }
            // This second format uses the default locale, so the shown value gets two fixed
            // decimals (11.5 shows as "11.50") and a comma separator in locales that use one.
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
            TextView textView = this.binding.pingUnitText;
            textView.setText(decimalFormat2.format(this.fragment.downloadSpeed).toString());
            this.binding.speedUnitText.setText(decimalFormat2.format(this.fragment.downloadSpeed).toString());
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadAnimationCoroutine(this.fragment, this.binding, null));
        }
    }
}
