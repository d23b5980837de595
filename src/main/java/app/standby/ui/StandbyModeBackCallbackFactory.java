package app.standby.ui;

import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;

import ta.j_2;

public final class StandbyModeBackCallbackFactory extends j_2 implements sa.a_2 {
    public final StandbyModeFragment fragment;

    public StandbyModeBackCallbackFactory(StandbyModeFragment standbyModeFragment) {
        super(0);
        fragment = standbyModeFragment;
    }

    @Override
    public Object invoke() {
        // Every call binds a new callback to the fragment captured at construction.
        return new StandbyModeBackCallback(fragment);
    }
}
