/*
 * A no-argument function that builds a new AppBackCallback bound to the given fragment each time
 * it is invoked, so callers can defer creating the callback.
 */
package app.braviro.ui;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoAppFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppBackCallbackFactory extends Lambda implements Function0 {
    public final BraviRoAppFragment fragment;

    @Override
    public Object invoke() {
        return new AppBackCallback(this.fragment);
    }

    public AppBackCallbackFactory(BraviRoAppFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
