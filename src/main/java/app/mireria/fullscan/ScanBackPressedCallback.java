/*
 * Back-press handler for FullCleanScanFragment that asks for confirmation while the fragment
 * reports it is active, showing the fragment's held ConfirmDialog on the parent fragment manager.
 */
package app.mireria.fullscan;

import androidx.activity.OnBackPressedCallback;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanScanFragment;

public final class ScanBackPressedCallback extends OnBackPressedCallback {
    public final FullCleanScanFragment fragment;

    public ScanBackPressedCallback(FullCleanScanFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // When the fragment is inactive, the press is still consumed with no effect, because the
        // callback stays enabled.
        if (this.fragment.isActive) {
            ((ConfirmDialog) this.fragment.dialog.getValue()).showSafely(this.fragment.getParentFragmentManager());
        }
    }
}
