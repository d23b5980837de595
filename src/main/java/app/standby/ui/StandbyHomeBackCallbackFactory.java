/*
 * Kotlin zero-argument function that builds a new StandbyHomeBackCallback for the stored fragment
 * on every invoke.
 */
package app.standby.ui;

import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyHomeFragment;

import kotlin.jvm.internal.Lambda;

public final class StandbyHomeBackCallbackFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public final StandbyHomeFragment fragment;

    public StandbyHomeBackCallbackFactory(StandbyHomeFragment standbyHomeFragment) {
        super(0);
        fragment = standbyHomeFragment;
    }

    @Override
    public Object invoke() {
        return new StandbyHomeBackCallback(fragment);
    }
}
