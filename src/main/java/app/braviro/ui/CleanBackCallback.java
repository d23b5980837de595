/*
 * Intercepts back presses on the clean screen. While the fragment reports isAnimating, it shows
 * the cancel confirmation dialog through the parent fragment manager.
 */
package app.braviro.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

final public class CleanBackCallback extends OnBackPressedCallback {
    public final BraviRoCleanFragment fragment;

    @Override
    public void handleOnBackPressed() {
        BraviRoCleanFragment fragment = this.fragment;
        // When not animating, the press is consumed with no action, because the callback stays
        // enabled and never passes the event on.
        if (fragment.isAnimating) {
            ConfirmDialog dialog = fragment.cancelDialog;
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
            dialog.showSafely(fragmentManager);
        }
    }

    public CleanBackCallback(BraviRoCleanFragment fragment) {
        super(true);
        this.fragment = fragment;
    }
}
