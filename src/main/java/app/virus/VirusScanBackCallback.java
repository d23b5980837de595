/*
 * Back-press handler for the virus scan screen. Instead of leaving, it shows the fragment's
 * ConfirmDialog through the parent FragmentManager.
 */
package app.virus;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment;

import app.dialog.ConfirmDialog;

public final class VirusScanBackCallback extends OnBackPressedCallback {

    public final VirusScanFragment fragment;

    public VirusScanBackCallback(VirusScanFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ConfirmDialog confirmDialog = fragment.getConfirmDialog();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // getParentFragmentManager throws when the fragment has no manager, so this check and the
        // dialog are reached only while one exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        confirmDialog.showSafely(parentFragmentManager);
    }
}
