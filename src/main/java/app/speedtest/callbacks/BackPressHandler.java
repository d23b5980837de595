package app.speedtest.callbacks;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.SpeedTestFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the speed test's back callback: back asks through the quit dialog (its "quit" pops to
 * home), as the toolbar back button does.
 */
public final class BackPressHandler extends Lambda implements Function0 {
    public final SpeedTestFragment fragment;

    public BackPressHandler(SpeedTestFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                fragment.getConfirmDialog().showSafely(fragment.getParentFragmentManager());
            }
        };
    }
}
