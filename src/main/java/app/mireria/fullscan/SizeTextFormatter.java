/*
 * Callback that writes a number into the title of a HeaderToolbarPageBinding, using the
 * DecimalFormat it was given, and hides the header when the value is exactly zero.
 */
package app.mireria.fullscan;

import android.view.View;

import java.text.DecimalFormat;

import app.binding.HeaderToolbarPageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeTextFormatter extends Lambda implements Function1 {
    public final HeaderToolbarPageBinding binding;
    public final DecimalFormat format;

    public SizeTextFormatter(final HeaderToolbarPageBinding binding, final DecimalFormat format) {
        super(1);
        this.binding = binding;
        this.format = format;
    }

    @Override
    public Object invoke(Object o) {
        float floatValue = ((Number) o).floatValue();
        binding.title.setText(format.format(Float.valueOf(floatValue)));
        // INVISIBLE keeps the header's space in the layout, and a later nonzero value does not
        // make the header visible again.
        if (floatValue == 0.0F) {
            binding.header.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
