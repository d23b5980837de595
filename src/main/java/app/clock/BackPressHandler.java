/*
 * Back-press callback that sends every back press to the clock fragment's reportTimeAndGoBack, in
 * place of the default back handling.
 */
package app.clock;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;

public final class BackPressHandler extends OnBackPressedCallback {
    public final ClockFragment fragment;

    public BackPressHandler(ClockFragment clockFragment) {
        // Passing true creates the callback already enabled, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.fragment = clockFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        ClockFragment clockFragment = this.fragment;
        int i = ClockFragment.STABLE;
        clockFragment.reportTimeAndGoBack();
    }
}
