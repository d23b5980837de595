/*
 * Zero-argument function that returns a new ScanBackPressedCallback for the held
 * FullCleanScanFragment each time invoke is called; it does not register the callback itself.
 */
package app.mireria.fullscan;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanScanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanBackPressedCallbackProvider extends Lambda implements Function0 {
    public final FullCleanScanFragment fragment;

    public ScanBackPressedCallbackProvider(FullCleanScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new ScanBackPressedCallback(fragment);
    }
}
