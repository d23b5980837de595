/*
 * Back-press handler for the scan screen, enabled from creation, that calls the fragment's
 * showLoadingDialog instead of navigating away.
 */
package app.largefiles;

import androidx.activity.OnBackPressedCallback;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesScanFragment;

public final class ScanBackCallback extends OnBackPressedCallback {
    public final LargeFilesScanFragment fragment;

    public ScanBackCallback(LargeFilesScanFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.showLoadingDialog();
    }
}
