/*
 * Handles a back press on the app-list fragment by showing that fragment's clean dialog through
 * its parent fragment manager, instead of letting the default back navigation run.
 */
package app.braviro.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoAppFragment;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

final public class AppBackCallback extends OnBackPressedCallback {
    public final BraviRoAppFragment fragment;
    @Override
    public void handleOnBackPressed() {
        BraviRoAppFragment fragment =this.fragment;
        ConfirmDialog dialog = fragment.cleanDialog;
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
        dialog.showSafely(fragmentManager);
    }

    public AppBackCallback(BraviRoAppFragment fragment) {
        // Passing true creates the callback already enabled, so every back press reaches
        // handleOnBackPressed and shows the dialog each time.
        super(true);
        this.fragment = fragment;
    }
}
