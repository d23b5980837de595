/*
 * Callback for a temperature-unit switch. It logs UNIT_CPU_CLK with the chosen unit's string form,
 * stores the Celsius flag in app preferences and applies the unit to the switch view. It then asks
 * the fragment's view model to toggle its temperature unit. The preference and switch updates
 * happen only for the Celsius or Fahrenheit singletons, while the view-model toggle runs for any
 * unit.
 */
package app.home;

import app.battery2.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.app.HomeTemperatureUnitSwitchView;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class TemperatureUnitChangeFunction
extends Lambda
implements Function1 {
    public final HomeTemperatureUnitSwitchView unitSwitch;
    public final NewHomeFragment fragment;

    @Override
    public Object invoke(Object object) {
        HomeTemperatureUnitSwitchView.TemperatureUnit unit = (HomeTemperatureUnitSwitchView.TemperatureUnit)object;
        Intrinsics.checkNotNullParameter(unit, "tunit");
        EventLogger eventLogger = EventLogger.eventLogger;
        Pair[] arrpair = new Pair[1];
        String unitName = unit.toString();
        arrpair[0] = new Pair<>("unit", unitName);
        eventLogger.logEvent2("UNIT_CPU_CLK", arrpair);
        HomeTemperatureUnitSwitchView.TemperatureUnit selected = HomeTemperatureUnitSwitchView.TemperatureUnit.Celsius.INSTANCE;
        // Units are compared by equality against each singleton in turn. For example, Fahrenheit
        // fails this test, then matches the second one, stores false and applies Fahrenheit.
        if (Intrinsics.areEqual(unit, selected)) {
            App.getPrefs().setTemperatureUnitC(true);
            this.unitSwitch.applyUnit(selected);
        } else {
            selected = HomeTemperatureUnitSwitchView.TemperatureUnit.Fahrenheit.INSTANCE;
            if (Intrinsics.areEqual(unit, selected)) {
                App.getPrefs().setTemperatureUnitC(false);
                this.unitSwitch.applyUnit(selected);
            }
        }
        // Exceptions from the view model are printed and absorbed. The saved preference and switch
        // state stay applied even if the toggle fails.
        try {
            NewHomeFragment newHomeFragment = this.fragment;
            int n = NewHomeFragment.popupCount;
            // No unit is passed here; the view model is only told to toggle.
            newHomeFragment.getViewModel().toggleTemperatureUnit();
            return Unit.INSTANCE;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return Unit.INSTANCE;
        }
    }

    public TemperatureUnitChangeFunction(HomeTemperatureUnitSwitchView object, NewHomeFragment newHomeFragment) {
        super(1);
        this.unitSwitch = object;
        this.fragment = newHomeFragment;
    }
}
