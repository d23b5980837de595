/*
 * Back-press handler for the wallpaper settings fragment that pops the navigation back stack to
 * the home destination. It is created enabled, so it takes back presses once registered. If no
 * NavController is found, it does nothing.
 */
package wallpaper.setup;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment;

public final class NavigateUpCallback extends OnBackPressedCallback {
    public final WallpaperSettingFragment fragment;

    public NavigateUpCallback(WallpaperSettingFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navcontroller = AdUtilsKt.getNavController(this.fragment);
        if (navcontroller != null) {
            UiHelpers.popBackStackTo(navcontroller, R.id.homeFragment, false);
        }
    }
}
