/*
 * Kotlin zero-argument function that builds a new StandbyModeBackCallback for the stored fragment
 * on every invoke.
 */
package app.standby.ui;

import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;

import kotlin.jvm.internal.Lambda;

public final class StandbyModeBackCallbackFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public final StandbyModeFragment fragment;

    public StandbyModeBackCallbackFactory(StandbyModeFragment standbyModeFragment) {
        super(0);
        fragment = standbyModeFragment;
    }

    @Override
    public Object invoke() {
        return new StandbyModeBackCallback(fragment);
    }
}
