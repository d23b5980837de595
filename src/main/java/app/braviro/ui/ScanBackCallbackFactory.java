/*
 * A no-argument function that builds a new ScanBackCallback for the given scan fragment each time
 * it is invoked.
 */
package app.braviro.ui;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanBackCallbackFactory extends Lambda implements Function0 {
    public final BraviRoScanFragment fragment;

    @Override
    public Object invoke() {
        return new ScanBackCallback(this.fragment);
    }

    public ScanBackCallbackFactory(BraviRoScanFragment fragment) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
