/*
 * Zero-argument function that returns a new ScanBackCallback bound to the given
 * LargeFilesScanFragment on each invoke, giving a separate enabled callback per call.
 */
package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesScanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanBackCallbackFactory extends Lambda<ScanBackCallback> implements Function0<ScanBackCallback> {
    public final LargeFilesScanFragment fragment;

    public ScanBackCallbackFactory(LargeFilesScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ScanBackCallback invoke() {
        return new ScanBackCallback(fragment);
    }

}
