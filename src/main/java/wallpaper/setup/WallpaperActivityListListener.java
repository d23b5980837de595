package wallpaper.setup;

import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperActivity;

import java.util.List;

/**
 * Shared instance. The list is ignored; reading WallpaperActivity.DEFAULT_VALUE loads that class
 * if it is not loaded yet.
 */
public final class WallpaperActivityListListener implements d9.i_2.e_2 {
    public static final WallpaperActivityListListener instance = new WallpaperActivityListListener();

    @Override
    public final void a(List list) {
        int value = WallpaperActivity.DEFAULT_VALUE;
    }
}
