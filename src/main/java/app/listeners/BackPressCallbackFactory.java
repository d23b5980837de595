/*
 * A zero-argument Kotlin function that builds a new BackPressCallback for its captured fragment on
 * each invoke.
 */
package app.listeners;

import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BackPressCallbackFactory extends Lambda<BackPressCallback> implements Function0<BackPressCallback> {
    public final AppCleanFragment fragment;

    @Override
    public BackPressCallback invoke() {
        return new BackPressCallback(this.fragment);
    }

    public BackPressCallbackFactory(AppCleanFragment fragment) {
        // Zero is the arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
