package report;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.standby.StandbyModeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

/**
 * Click listener whose kind picks the action; kind 2 is the standby mode screen's auto-sync row,
 * which opens the system sync settings; kind 4 is the wallpaper setting screen's back button, which
 * returns to home like its back callback.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((StandbyModeFragment) target).startActivitySafely(new Intent(Settings.ACTION_SYNC_SETTINGS));
        } else if (kind == 4) {
            NavController navController = AdUtilsKt.getNavController((WallpaperSettingFragment) target);
            if (navController != null) {
                UiHelpers.popBackStackTo(navController, R.id.homeFragment, false);
            }
        }
    }
}
