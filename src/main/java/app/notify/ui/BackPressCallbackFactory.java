/*
 * Kotlin zero-argument function that, on each invoke, builds a new BackPressCallback bound to the
 * fragment it holds.
 */
package app.notify.ui;

import com.mirevik.optimize.booster.junkcleaner.master.notify.notify.NotifyFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackPressCallbackFactory extends Lambda implements Function0 {
    public final NotifyFragment fragment;

    public BackPressCallbackFactory(NotifyFragment fragment) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override 
    public Object invoke() {
        return new BackPressCallback(this.fragment);
    }
}
