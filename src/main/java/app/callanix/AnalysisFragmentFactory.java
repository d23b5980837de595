/*
 * Zero-argument function that builds a new NavActions bound to the CallaNixFragment given at
 * construction, once per invoke.
 */
package app.callanix;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalysisFragmentFactory extends Lambda implements Function0 {
    public final CallaNixFragment fragment;

    public AnalysisFragmentFactory(CallaNixFragment callaNixFragment) {
        // Arity 0 tells the Kotlin runtime this lambda takes no arguments.
        super(0);
        this.fragment = callaNixFragment;
    }

    @Override
    public Object invoke() {
        return new NavActions(this.fragment);
    }
}
