package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesScanFragment;

import sa.a_2;
import ta.j_2;

/**
 * Each invoke returns a new ScanBackCallback bound to the same scan fragment.
 */
public final class ScanBackCallbackFactory extends j_2 implements a_2 {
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
