/*
 * Zero-argument function that builds a new VirusScanBackCallback for the given VirusScanFragment
 * on every invoke, keeping the fragment reference for its lifetime.
 */
package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VirusScanBackCallbackFactory extends Lambda implements Function0 {

    public final VirusScanFragment fragment;

    public VirusScanBackCallbackFactory(VirusScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public VirusScanBackCallback invoke() {
        return new VirusScanBackCallback(fragment);
    }
}
