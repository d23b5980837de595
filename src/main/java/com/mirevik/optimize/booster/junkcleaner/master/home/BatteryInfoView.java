/*
 * Shows a battery's current, temperature, voltage and capacity as text in an inflated child
 * layout. Any reading that is zero or negative is shown as a shared no-data string instead. The
 * constructor inflates the layout, binds four TextViews and sets up that placeholder string
 * lazily. Each setter then formats one reading and writes it to its own view, so the setters can
 * be called in any order after construction. The listener setter turns a Kotlin function into a
 * click listener on the detail view.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import androidx.viewbinding.ViewBindings;

import binding.BatteryInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.observer.IndexedUnit;
import app.home.ContextStringProvider;
import app.state.BatteryStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.Arrays;

public final class BatteryInfoView extends FrameLayout {
    public final BatteryInfoBinding binding;
    public final Lazy noDataLazy;

    public BatteryInfoView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated without attaching (false) and then added explicitly, so the
        // inflated root becomes a child of this FrameLayout.
        View viewAInflate = LayoutInflater.from(context).inflate(2131558568, this, false);
        addView(viewAInflate);
        // i holds the id currently being looked up, so the exception below can name the first view
        // that turned out to be missing.
        int i = 2131362362;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362362);
        if (textView != null) {
            i = 2131363193;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131363193);
            if (textView2 != null) {
                i = 2131363585;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131363585);
                if (textView3 != null) {
                    i = 2131363600;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131363600);
                    if (textView4 != null) {
                        // Reached only when all four lookups succeed; any null above falls through
                        // to the throw instead.
                        this.binding = new BatteryInfoBinding((LinearLayout) viewAInflate, textView, textView2, textView3, textView4);
                        // The placeholder text is built from the context on first use and then
                        // reused by every setter that has no value to show.
                        this.noDataLazy = LazyKt.lazy(new ContextStringProvider(context));
                        return;
                    }
                }
            }
        }
        // Construction fails here rather than leaving binding unset, since the field is final and
        // every setter dereferences it.
        throw new NullPointerException("Missing required view with ID: ".concat(viewAInflate.getResources().getResourceName(i)));
    }

    private final String getNoDataString() {
        return (String) this.noDataLazy.getValue();
    }

    /**
     * A zero or negative current shows the placeholder. Otherwise the value is truncated to a
     * whole number and signed by status, e.g. 523.7 while charging gives "+523" and with any other
     * status gives "-523", which is then inserted into a format resource.
     */
    public final void setCurrent(BatteryStatus status, double current) {
        String string;
        Intrinsics.checkNotNullParameter(status, "status");
        if (current <= 0.0d) {
            string = getNoDataString();
        } else if (status.ordinal() == 0) {
            // the first status constant is the charging state, shown with a plus sign
            string = getContext().getString(2131951814, new StringBuilder().append('+').append((long) current).toString());
        } else {
            string = getContext().getString(2131951814, new StringBuilder().append('-').append((long) current).toString());
        }
        Intrinsics.checkNotNullExpressionValue(string, "if(current <= 0.0){\n    \u2026}\n            }\n        }");
        this.binding.currentText.setText(string);
    }

    public final void setTemperature(IndexedUnit temperature) {
        String noDataString;
        Intrinsics.checkNotNullParameter(temperature, "temperature");
        // A non-positive index counts as no reading; any positive index is shown through the
        // unit's own toString.
        if (temperature.index <= 0) {
            noDataString = getNoDataString();
        } else {
            noDataString = temperature.toString();
        }
        Intrinsics.checkNotNullExpressionValue(noDataString, "if(temperature.temperatu\u2026ture.toString()\n        }");
        this.binding.temperatureText.setText(noDataString);
    }

    public final void setViewDetailOnClickListener(Function1<? super View, Unit> listener) {
        // A null listener clears the click handler; otherwise each click is forwarded to the
        // function and its Unit result is ignored.
        this.binding.detailView.setOnClickListener(listener != null ? v -> listener.invoke(v) : null);
    }

    public final void setVoltage(int voltage) {
        String noDataString;
        if (voltage <= 0) {
            noDataString = getNoDataString();
        } else {
            // The value is divided by 1000 and kept to one decimal, so 4215 becomes "4.2".
            // String.format without a locale uses the default one, so the decimal separator may be
            // a comma.
            String string = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((((float) voltage) * 1.0f) / 1000)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            noDataString = getContext().getString(2131951821, string);
        }
        Intrinsics.checkNotNullExpressionValue(noDataString, "if(voltage <= 0){\n      \u2026age*1.0f/1000))\n        }");
        this.binding.voltageText.setText(noDataString);
    }

    /** The status as app.battery.BatteryStatus holds it (BatteryLevelManager). */
    public final void setCurrent(app.charging.ChargingStatus status, double current) {
        // Converts the other status type first, then applies the same placeholder and sign rules.
        setCurrent(BatteryStatus.of(status), current);
    }

    /** The battery capacity text, e.g. "4000 mAh" (HomeViewModel.capacityText). */
    public final void setCapacity(String capacityText) {
        // Looked up by id at call time rather than through the binding; if the layout has no such
        // view, the text is dropped.
        TextView capacityView = findViewById(R.id.capacity_tv);
        if (capacityView != null) {
            capacityView.setText(capacityText);
        }
    }
}
