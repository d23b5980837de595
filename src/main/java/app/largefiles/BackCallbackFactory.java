/*
 * Zero-argument function that returns a new BackToNavCallback bound to the given
 * LargeFilesFragment on each invoke, so every call yields a separate, enabled callback.
 */
package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackCallbackFactory extends Lambda<BackToNavCallback> implements Function0<BackToNavCallback> {
    public final LargeFilesFragment fragment;

    public BackCallbackFactory(LargeFilesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public BackToNavCallback invoke() {
        return new BackToNavCallback(fragment);
    }
}
