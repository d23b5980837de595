/*
 * Intercepts back presses for an AppCleanFragment and shows the fragment's progressDialog through
 * its parent FragmentManager instead of leaving the screen.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    public final AppCleanFragment fragment;

    @Override
    public void handleOnBackPressed() {
        AppCleanFragment fragment = this.fragment;
        ConfirmDialog confirmDialog = fragment.progressDialog;
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        confirmDialog.showSafely(parentFragmentManager);
    }

    public BackPressCallback(AppCleanFragment fragment) {
        // Passing true enables the callback at once, so it catches each back press while it stays
        // registered.
        super(true);
        this.fragment = fragment;
    }
}
