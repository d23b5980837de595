/*
 * Handles clicks for four home-screen cards with one listener class; the index given at
 * construction decides which card a listener stands for. Each click first logs an analytics event
 * through EventLogger. It then navigates along a fixed navigation action from the home fragment:
 * index 0 uses home_to_standby, 1 uses home_action_to_clock, 2 uses homr_action_to_charge_his, and
 * any other index uses action_home_to_widgetCustomization. If the fragment yields no
 * NavController, the click only logs its event.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

public final class HomeCardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0, 1 and 2 have their own cases; every other value,
     * including negative ones, takes the widget case.
     */
    public final int index;
    public final NewHomeFragment fragment;

    public HomeCardClickListener(NewHomeFragment newHomeFragment, int i) {
        this.index = i;
        this.fragment = newHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in return, so no case falls through into the next one.
        switch (this.index) {
            case 0:
                {
                    NewHomeFragment newHomeFragment = this.fragment;
                    int popupCount = NewHomeFragment.popupCount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
                    // The event is logged before the NavController lookup, so it is recorded even
                    // when navigation cannot happen.
                    EventLogger.instance.logEvent2("Main_Standby_Click");
                    // getNavController may return null. Navigation is then skipped instead of
                    // failing, and the click has no visible effect beyond the logged event.
                    NavController navController = AdUtilsKt.getNavController(newHomeFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, R.id.home_to_standby);
                    }
                    return;
                }
            case 1:
                {
                    NewHomeFragment newHomeFragment = this.fragment;
                    int popupCount = NewHomeFragment.popupCount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
                    EventLogger.instance.logEvent2("CLOCK_MAIN_CLK");
                    NavController navController = AdUtilsKt.getNavController(newHomeFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, R.id.home_action_to_clock);
                    }
                    return;
                }
            case 2:
                {
                    NewHomeFragment newHomeFragment = this.fragment;
                    int popupCount = NewHomeFragment.popupCount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
                    EventLogger.instance.logEvent2("Main_BatHis_Click");
                    NavController navController = AdUtilsKt.getNavController(newHomeFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, R.id.homr_action_to_charge_his);
                    }
                    return;
                }
            default:
                {
                    NewHomeFragment newHomeFragment = this.fragment;
                    int popupCount = NewHomeFragment.popupCount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
                    // The default branch also catches indexes added later without their own case,
                    // so they would open widget customization.
                    EventLogger.instance.logEvent2("Widget_Mainpage_Click");
                    NavController navController = AdUtilsKt.getNavController(newHomeFragment);
                    if (navController != null) {
                        UiHelpers.navigateTo(navController, R.id.action_home_to_widgetCustomization);
                    }
                    return;
                }
        }
    }
}
