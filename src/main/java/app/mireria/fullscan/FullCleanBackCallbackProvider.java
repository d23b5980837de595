/*
 * Zero-argument function that builds a new FullCleanBackCallback bound to the held fragment on
 * every invoke call, so each call yields a separate callback instance.
 */
package app.mireria.fullscan;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullCleanBackCallbackProvider extends Lambda implements Function0 {
    public final FullCleanFragment fragment;

    public FullCleanBackCallbackProvider(FullCleanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new FullCleanBackCallback(fragment);
    }
}
