/*
 * One-argument function that turns any Number into a float, formats it with exactly two decimals,
 * and shows the text in the binding's valueText.
 */
package app.largefiles;

import java.text.DecimalFormat;

import app.binding.SvgaToolbarPanelBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeFormatter extends Lambda implements Function1 {

    public final SvgaToolbarPanelBinding binding;

    public SizeFormatter(SvgaToolbarPanelBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value) {
        float floatValue = ((Number) value).floatValue();
        // The pattern "0.00" pads and rounds to two places, so 3 shows as "3.00" and 1.256 as
        // "1.26". DecimalFormat rounds HALF_EVEN by default and uses the default locale's decimal
        // separator.
        DecimalFormat df = new DecimalFormat("0.00");
        this.binding.valueText.setText(df.format(Float.valueOf(floatValue)));
        return Unit.INSTANCE;
    }
}
