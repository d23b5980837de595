/*
 * Zero-argument Kotlin function that, each time it is invoked, builds a new back-press callback
 * bound to the clock fragment it was given.
 */
package app.clock;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackCallbackFactory extends Lambda implements Function0 {
    public final ClockFragment fragment;

    public BackCallbackFactory(ClockFragment clockFragment) {
        super(0);
        this.fragment = clockFragment;
    }

    @Override
    public Object invoke() {
        return new BackPressHandler(this.fragment);
    }
}
