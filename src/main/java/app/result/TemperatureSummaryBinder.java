/*
 * Callback that scales a numeric size with DeviceUtils.formatSize, then writes the
 * DecimalFormat-formatted value to statusText and the unit to primaryText. Same logic as
 * TemperatureLabelBinder and TemperatureTextBinder.
 */
package app.result;

import java.text.DecimalFormat;

import app.binding.MainDashboardBinding;

import app.observer.DeviceUtils;
import app.observer.SizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TemperatureSummaryBinder extends Lambda implements Function1 {
    public final MainDashboardBinding binding;
    public final DecimalFormat format;

    @Override
    public Object invoke(Object obj2) {
        // Narrowed to float and then truncated to long, so a fraction is dropped before scaling;
        // 2048.5 becomes 2048.
        float floatValue = ((Number)obj2).floatValue();
        DeviceUtils deviceUtils = DeviceUtils.instance;
        SizeValue sizeValue = DeviceUtils.formatSize((long)floatValue);
        this.binding.statusText.setText((CharSequence)this.format.format(Float.valueOf(sizeValue.value)).toString());
        // The unit comes from the same SizeValue as the number, so both views stay in step.
        this.binding.primaryText.setText((CharSequence)sizeValue.unit);
        return Unit.INSTANCE;
    }

    public TemperatureSummaryBinder(MainDashboardBinding mainDashboardBinding, DecimalFormat decimalFormat) {
        super(1);
        this.binding = mainDashboardBinding;
        this.format = decimalFormat;
    }
}
