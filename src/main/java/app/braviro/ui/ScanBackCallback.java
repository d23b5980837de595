/*
 * Intercepts back presses on the scan screen. While the fragment's scanInProgress flag is set, it
 * shows the loading dialog through the parent fragment manager.
 */
package app.braviro.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

final public class ScanBackCallback extends OnBackPressedCallback {
    public final BraviRoScanFragment fragment;

    @Override
    public void handleOnBackPressed() {
        BraviRoScanFragment fragment = this.fragment;
        ConfirmDialog dialog;
        // When no scan is running, the press is swallowed with no action, because this enabled
        // callback does not forward the event.
        if (fragment.scanInProgress) {
            dialog = fragment.loadingDialog;
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
            dialog.showSafely(fragmentManager);
        }
    }

    public ScanBackCallback(BraviRoScanFragment fragment) {
        super(true);
        this.fragment = fragment;
    }
}
