/*
 * Zero-argument function that returns a fresh BackPressCallback2 for the scan fragment it was
 * given, letting the callback be created lazily.
 */
package app.callanix;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallbackFactory extends Lambda<BackPressCallback2> implements Function0<BackPressCallback2> {
    public final CallaNixScanFragment fragment;

    public BackPressCallbackFactory(CallaNixScanFragment callaNixScanFragment) {
        super(0);
        this.fragment = callaNixScanFragment;
    }

    @Override
    public BackPressCallback2 invoke() {
        return new BackPressCallback2(this.fragment);
    }
}
