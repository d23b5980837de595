/*
 * Callback that shows a number with exactly two decimals in totalSizeText, creating a new
 * DecimalFormat on every call.
 */
package app.mireria.fullscan;

import java.text.DecimalFormat;

import app.binding.FullCleanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TotalSizeTextFormatter extends Lambda implements Function1 {
    public final FullCleanBinding binding;

    public TotalSizeTextFormatter(final FullCleanBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        float floatValue = ((Number) o).floatValue();
        // The pattern pads and rounds, so 1.5 shows as 1.50 and 3.14159 as 3.14.
        DecimalFormat format = new DecimalFormat("0.00");
        binding.totalSizeText.setText(format.format(Float.valueOf(floatValue)));
        return Unit.INSTANCE;
    }
}
