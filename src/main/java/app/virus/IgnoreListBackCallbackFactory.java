/*
 * Zero-argument function that builds a new IgnoreListBackCallback for the given
 * VirusIgnoreListFragment on every invoke, keeping the fragment reference for the factory's
 * lifetime.
 */
package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IgnoreListBackCallbackFactory extends Lambda implements Function0 {
    public final VirusIgnoreListFragment fragment;

    public IgnoreListBackCallbackFactory(VirusIgnoreListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public IgnoreListBackCallback invoke() {
        return new IgnoreListBackCallback(fragment);
    }
}
