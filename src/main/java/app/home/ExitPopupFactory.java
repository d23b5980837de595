/*
 * A zero-argument function that returns a new back-press callback bound to the given home fragment
 * on each call.
 */
package app.home;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class ExitPopupFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NewHomeFragment homeFragment;

    public ExitPopupFactory(NewHomeFragment fragment) {
        super(0);
        this.homeFragment = fragment;
    }

    @Override
    public Object invoke() {
        return new ExitPopupCallback(this.homeFragment);
    }
}
