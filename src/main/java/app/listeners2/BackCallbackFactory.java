/*
 * A no-argument Kotlin function that builds a new BackPressHandler bound to the captured
 * AppMonitorFragment on each invoke, so every call yields a separate callback.
 */
package app.listeners2;

import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.AppMonitorFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackCallbackFactory extends Lambda implements Function0 {
    public final AppMonitorFragment $fragment;

    public BackCallbackFactory(AppMonitorFragment appMonitorFragment) {
        super(0);
        this.$fragment = appMonitorFragment;
    }

    @Override
    public Object invoke() {
        return new BackPressHandler(this.$fragment);
    }
}
