/*
 * Callback for the temperature-unit switch. It logs UNIT_CPU_CLK with the chosen unit, stores
 * whether Celsius is selected in the app preferences, and updates the switch view to match. It
 * then asks the fragment's view model to refresh.
 */
package app.result;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.app.TemperatureUnitSwitchView;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import app.battery2.EventLogger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemperatureUnitListener extends Lambda implements Function1 {
    public final TemperatureUnitSwitchView unitView;
    public final ResultFragment fragment;

    @Override
    public Object invoke(Object object) {
        object = (TemperatureUnitSwitchView.TemperatureUnit)object;
        // Throws on a null unit before anything is logged.
        Intrinsics.checkNotNullParameter(object, "tunit");
        EventLogger.instance.logEventWithParams("UNIT_CPU_CLK", new Pair[]{new Pair("unit", object.toString())});
        // Compared against the singleton instances. A unit that is neither leaves the preference
        // and view unchanged but is still logged and still triggers a refresh.
        if (Intrinsics.areEqual(object, TemperatureUnitSwitchView.TemperatureUnit.Celsius.INSTANCE)) {
            // The preference is written before refresh, so anything reading it during refresh sees
            // the new choice.
            App.getPrefs().setTemperatureUnitC(true);
            this.unitView.setUnit(TemperatureUnitSwitchView.TemperatureUnit.Celsius.INSTANCE);
        } else if (Intrinsics.areEqual(object, TemperatureUnitSwitchView.TemperatureUnit.Fahrenheit.INSTANCE)) {
            App.getPrefs().setTemperatureUnitC(false);
            this.unitView.setUnit(TemperatureUnitSwitchView.TemperatureUnit.Fahrenheit.INSTANCE);
        }
        ResultFragment resultFragment = this.fragment;
        int n2 = ResultFragment.defaultFromType;
        // Runs on every invocation, even when the same unit is chosen again.
        resultFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }

    public TemperatureUnitListener(TemperatureUnitSwitchView temperatureUnitSwitchView, ResultFragment resultFragment) {
        super(1);
        this.unitView = temperatureUnitSwitchView;
        this.fragment = resultFragment;
    }
}
