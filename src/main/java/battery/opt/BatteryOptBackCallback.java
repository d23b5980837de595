/*
 * A back-press handler that is enabled from creation. Instead of leaving the battery-optimisation
 * page, it shows the fragment's progressDialog on the parent fragment manager.
 */
package battery.opt;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.dialog.ConfirmDialog;

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment;

public final class BatteryOptBackCallback extends OnBackPressedCallback {
    public BatteryOptBackCallback(BatteryOptFragment batteryOptFragment) {
        // true makes the callback active at once, so back presses reach handleOnBackPressed while
        // it is registered.
        super(true);
        this.fragment = batteryOptFragment;
    }

    @Override
    public void handleOnBackPressed() {
        // The dialog is read from the fragment at press time, so whatever the fragment holds then
        // is what gets shown.
        final ConfirmDialog confirmDialog = this.fragment.progressDialog;
        final FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        confirmDialog.showSafely(parentFragmentManager);
    }

    public final BatteryOptFragment fragment;
}
