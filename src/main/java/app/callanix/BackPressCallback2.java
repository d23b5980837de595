/*
 * Back-press handler for the scan screen. Instead of leaving, it shows the fragment's confirmation
 * dialog on the parent fragment manager. It is created enabled, so it intercepts back presses as
 * soon as it is registered.
 */
package app.callanix;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixScanFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback2 extends OnBackPressedCallback {
    public final CallaNixScanFragment fragment;

    public BackPressCallback2(CallaNixScanFragment callaNixScanFragment) {
        super(true);
        this.fragment = callaNixScanFragment;
    }

    @Override
    public void handleOnBackPressed() {
        ConfirmDialog scanDialog = this.fragment.getScanDialog();
        // The manager is fetched on each press rather than cached, so it reflects the fragment's
        // current attachment.
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        scanDialog.showSafely(parentFragmentManager);
    }
}
