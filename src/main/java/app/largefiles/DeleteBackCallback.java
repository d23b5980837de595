/*
 * Back-press handler for the delete screen that does not leave the screen. Instead it shows the
 * fragment's progressDialog through the parent FragmentManager, so every back press while the
 * callback is enabled opens that dialog.
 */
package app.largefiles;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment;

import app.dialog.ConfirmDialog;

public final class DeleteBackCallback extends OnBackPressedCallback {

    public final LargeFilesDeleteFragment fragment;

    public DeleteBackCallback(LargeFilesDeleteFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ConfirmDialog confirmDialog = this.fragment.progressDialog;
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        // getParentFragmentManager throws when the fragment has no manager, so this point is
        // reached only while one exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        confirmDialog.showSafely(parentFragmentManager);
    }
}
