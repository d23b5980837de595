/*
 * A no-argument function that creates a new CleanBackCallback for the given clean fragment each
 * time it is invoked.
 */
package app.braviro.ui;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanBackCallbackFactory extends Lambda implements Function0 {
    public final BraviRoCleanFragment fragment;

    @Override
    public Object invoke() {
        return new CleanBackCallback(this.fragment);
    }

    public CleanBackCallbackFactory(BraviRoCleanFragment fragment) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
