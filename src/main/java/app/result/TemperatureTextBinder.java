/*
 * Callback that scales a numeric size with DeviceUtils.formatSize, shows the scaled value through
 * the held DecimalFormat in statusText, and shows the unit in primaryText. Same logic as
 * TemperatureLabelBinder and TemperatureSummaryBinder.
 */
package app.result;

import java.text.DecimalFormat;

import app.binding.MainDashboardBinding;

import app.observer.DeviceUtils;
import app.observer.SizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TemperatureTextBinder extends Lambda implements Function1 {
    public final MainDashboardBinding binding;
    public final DecimalFormat format;

    @Override
    public Object invoke(Object obj2) {
        // Any Number is accepted, narrowed to float and truncated to long before scaling; 999.99
        // becomes 999.
        float floatValue = ((Number)obj2).floatValue();
        DeviceUtils deviceUtils = DeviceUtils.instance;
        SizeValue sizeValue = DeviceUtils.formatSize((long)floatValue);
        this.binding.statusText.setText((CharSequence)this.format.format(Float.valueOf(sizeValue.value)).toString());
        // The unit text is taken from the same SizeValue as the number, keeping value and unit
        // consistent.
        this.binding.primaryText.setText((CharSequence)sizeValue.unit);
        return Unit.INSTANCE;
    }

    public TemperatureTextBinder(MainDashboardBinding mainDashboardBinding, DecimalFormat decimalFormat) {
        super(1);
        this.binding = mainDashboardBinding;
        this.format = decimalFormat;
    }
}
