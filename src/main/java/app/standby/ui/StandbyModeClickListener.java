/*
 * One listener class serves two buttons on the standby mode screen. The action code set at
 * construction picks the behaviour: 0 opens Bluetooth settings and any other value returns home.
 */
package app.standby.ui;

import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;

public final class StandbyModeClickListener implements View.OnClickListener {
    /**
     * 0 selects the Bluetooth settings intent; every other value goes down the home path.
     */
    public final int action;

    public final StandbyModeFragment fragment;

    public StandbyModeClickListener(StandbyModeFragment standbyModeFragment, int i) {
        this.action = i;
        fragment = standbyModeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The fragment's startActivitySafely launches the intent.
                this.fragment.startActivitySafely(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return;
            default:
                // Pop back to the home entry, or navigate home when it isn't on the back stack.
                try {
                    if (!UiHelpers.popBackStackTo(FragmentKt.findNavController(this.fragment), R.id.homeFragment, false)) {
                        NavController controller = AdUtilsKt.getNavController(this.fragment);
                        if (controller != null) {
                            UiHelpers.navigateTo(controller, R.id.homeFragment);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
