/*
 * Handles two click actions for the app-clean screen, choosing one by the kind fixed at
 * construction. Kind 0 gathers the fragment's selected names and then navigates, passing
 * start_type 1 in a bundle. Any other kind shows the fragment's progress dialog on its parent
 * fragment manager.
 */
package app.listeners;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import app.dialog.ConfirmDialog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AppCleanClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 navigates and every other value shows the dialog.
     */
    public final int kind;
    public final AppCleanFragment fragment;

    public AppCleanClickListener(AppCleanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppCleanFragment this$0 = fragment;
                int i = AppCleanFragment.INITIAL_VALUE;
                // This runs before the NavController lookup, so the selection is gathered even
                // when no controller is found and no navigation follows.
                this$0.collectSelectedNames();
                NavController navController = AdUtilsKt.getNavController(this$0);
                if (navController != null) {
                    // start_type 1 travels with the navigation. The matching kind 0 in
                    // FragmentClickListener navigates to another destination with no bundle.
                    UiHelpers.navigateTo(navController, 2131361906, BundleKt.bundleOf(new Pair("start_type", 1)));
                    return;
                }
                return;
            default:
                AppCleanFragment this$02 = fragment;
                int i2 = AppCleanFragment.INITIAL_VALUE;
                // This throws if the fragment is null, before the dialog or the fragment manager
                // is read.
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ConfirmDialog confirmDialog = this$02.progressDialog;
                FragmentManager parentFragmentManager = this$02.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                confirmDialog.showSafely(parentFragmentManager);
                return;
        }
    }
}
