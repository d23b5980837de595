/*
 * A back-press callback, enabled from construction, that pops the captured fragment's navigation
 * back stack to the appMonitorFragment destination.
 */
package app.listeners2;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.AppMonitorFragment;

import java.util.Objects;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

public final class BackPressHandler extends OnBackPressedCallback {
    public final AppMonitorFragment a;
    public BackPressHandler(AppMonitorFragment appMonitorFragment) {
        super(true);
        this.a = appMonitorFragment;
    }

    @Override
    public void handleOnBackPressed() {
        AppMonitorFragment appMonitorFragment = this.a;
        int i = AppMonitorFragment.$stable;
        // Fails fast on a null fragment before looking up its NavController. Because the callback
        // is enabled, a back press with no NavController is still consumed, only without any
        // navigation.
        Objects.requireNonNull(appMonitorFragment);
        NavController navController = AdUtilsKt.getNavController(appMonitorFragment);
        if (navController != null) {
            UiHelpers.popBackStackTo(navController, R.id.appMonitorFragment, false);
        }
    }
}
