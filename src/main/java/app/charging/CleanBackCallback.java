/*
 * Back handler for the cleaning screen, enabled from construction, that consumes every back press
 * and shows the fragment's confirm dialog only while the page is enabled.
 */
package app.charging;

import androidx.activity.OnBackPressedCallback;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

public final class CleanBackCallback extends OnBackPressedCallback {
    public final ChargingCleanFragment fragment;

    public CleanBackCallback(ChargingCleanFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // While the page is disabled, the press is swallowed and has no effect.
        if (fragment.isPageEnabled) {
            ConfirmDialog dialog = fragment.dialog;
            dialog.showSafely(fragment.getParentFragmentManager());
        }
    }
}
