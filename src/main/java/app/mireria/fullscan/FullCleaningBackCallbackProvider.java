/*
 * Zero-argument function whose every invoke call creates a new FullCleaningBackCallback for the
 * held FullCleaningFragment; no instance is cached or reused between calls.
 */
package app.mireria.fullscan;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleaningFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullCleaningBackCallbackProvider extends Lambda implements Function0 {
    public final FullCleaningFragment fragment;

    public FullCleaningBackCallbackProvider(FullCleaningFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new FullCleaningBackCallback(fragment);
    }
}
