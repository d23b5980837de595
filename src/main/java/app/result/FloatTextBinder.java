/*
 * One-argument callback that formats any Number with the held DecimalFormat, shows the result in
 * the dashboard's statusText and returns Unit.
 */
package app.result;

import java.text.DecimalFormat;

import app.binding.MainDashboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatTextBinder extends Lambda implements Function1 {
    public final MainDashboardBinding binding;
    public final DecimalFormat format;

    @Override
    public Object invoke(Object obj2) {
        // The value is narrowed to float before formatting, so wide long or double inputs keep
        // only float precision.
        float floatValue = ((Number)obj2).floatValue();
        this.binding.statusText.setText((CharSequence)this.format.format(Float.valueOf(floatValue)));
        return Unit.INSTANCE;
    }

    public FloatTextBinder(MainDashboardBinding mainDashboardBinding, DecimalFormat decimalFormat) {
        super(1);
        this.binding = mainDashboardBinding;
        this.format = decimalFormat;
    }
}
