/*
 * Click listener that first logs MAIN_CHAR_CLK. When the fragment reports the device plugged in
 * and recordEnabled is true, it stores the current time in the charging-icon preference. Finally
 * it navigates to a fixed destination if a NavController is available.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class MainCharClickListener
implements View.OnClickListener {
    public final NewHomeFragment fragment;
    /**
     * Set at construction. When false, a click never updates the stored time, even while the
     * device is plugged in.
     */
    public final boolean recordEnabled;

    @Override
    public final void onClick(View view) {
        NewHomeFragment this_ = this.fragment;
        boolean bl = this.recordEnabled;
        int n = NewHomeFragment.popupCount;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        EventLogger.eventLogger.logEvent2("MAIN_CHAR_CLK");
        if (this_.isPlugged() && bl) {
            BatteryPrefs settings = ScanTimers.settings;
            long now = System.currentTimeMillis();
            // Writes through a property delegate. The BatteryPrefs instance and entry 10 of its
            // delegates array identify which preference is set.
            settings.chargingIconTimeDelegate.setValue(settings, BatteryPrefs.delegates[10], now);
        }
        NavController navController = AdUtilsKt.getNavController(this_);
        if (navController != null) {
            UiHelpers.navigateTo(navController, 2131361954);
        }
    }

    public MainCharClickListener(NewHomeFragment newHomeFragment, boolean bl) {
        this.fragment = newHomeFragment;
        this.recordEnabled = bl;
    }
}
