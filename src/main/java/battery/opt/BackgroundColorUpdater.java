/*
 * A one-argument function that paints the battery-optimisation page's toolbar and title panel with
 * the color it receives. It reads the fragment's binding at call time, so calls made while the
 * binding is null change nothing.
 */
package battery.opt;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.binding.BatteryOptPageBinding;

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    @Override
    public Unit invoke(Integer obj) {
        // The Integer is unboxed, so a null argument throws here.
        final int color = obj.intValue();
        // The binding is read again for each view. Each view is painted only if the binding and
        // that view are both non-null at that moment.
        final BatteryOptPageBinding binding = this.fragment.binding;
        if (binding != null) {
            final FrameLayout frameLayout = binding.appToolbar;
            if (frameLayout != null) {
                frameLayout.setBackgroundColor(color);
            }
        }
        final BatteryOptPageBinding binding2 = this.fragment.binding;
        if (binding2 != null) {
            final RelativeLayout relativeLayout = binding2.titlePanel;
            if (relativeLayout != null) {
                relativeLayout.setBackgroundColor(color);
            }
        }
        return Unit.INSTANCE;
    }

    public BackgroundColorUpdater(BatteryOptFragment batteryOptFragment) {
        // The argument 1 is this function's number of parameters.
        super(1);
        this.fragment = batteryOptFragment;
    }

    public final BatteryOptFragment fragment;
}
