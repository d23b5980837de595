/*
 * Callback that scales a numeric size with DeviceUtils.formatSize, then shows the scaled value,
 * formatted by the held DecimalFormat, in statusText and the unit in primaryText. Same logic as
 * TemperatureSummaryBinder and TemperatureTextBinder.
 */
package app.result;

import java.text.DecimalFormat;

import app.binding.MainDashboardBinding;

import app.observer.DeviceUtils;
import app.observer.SizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TemperatureLabelBinder extends Lambda implements Function1 {
    public final MainDashboardBinding binding;
    public final DecimalFormat format;

    @Override
    public Object invoke(Object obj2) {
        // The Number is narrowed to float and then truncated to long before scaling, so 1536.9
        // becomes 1536.
        float floatValue = ((Number)obj2).floatValue();
        DeviceUtils deviceUtils = DeviceUtils.instance;
        SizeValue sizeValue = DeviceUtils.formatSize((long)floatValue);
        this.binding.statusText.setText((CharSequence)this.format.format(Float.valueOf(sizeValue.value)).toString());
        // The value and its unit go to separate views from the same SizeValue, so they always
        // describe one reading.
        this.binding.primaryText.setText((CharSequence)sizeValue.unit);
        return Unit.INSTANCE;
    }

    public TemperatureLabelBinder(MainDashboardBinding mainDashboardBinding, DecimalFormat decimalFormat) {
        super(1);
        this.binding = mainDashboardBinding;
        this.format = decimalFormat;
    }
}
