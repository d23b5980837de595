/*
 * Zero-argument function that returns a new VirusListBackCallback bound to the given
 * VirusListFragment on each invoke, one separate callback per call.
 */
package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VirusListBackCallbackFactory extends Lambda implements Function0 {
    public final VirusListFragment fragment;

    public VirusListBackCallbackFactory(VirusListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public VirusListBackCallback invoke() {
        return new VirusListBackCallback(fragment);
    }
}
