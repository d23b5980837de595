/*
 * A single shared PlayCallback whose onPlay reads a static value of WallpaperActivity and ignores
 * the list it receives.
 */
package wallpaper.setup;

import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperActivity;

import java.util.List;

public final class WallpaperActivityListListener implements com.opensource.svgaplayer.SVGAParser.PlayCallback {
    /**
     * Created eagerly, and it has no state, so one instance serves all callers.
     */
    public static final WallpaperActivityListListener instance = new WallpaperActivityListListener();
    /** The same instance under the name callers read. */
    public static final WallpaperActivityListListener INSTANCE = instance;

    @Override
    public final void onPlay(List list) {
        int value = WallpaperActivity.DEFAULT_VALUE;
    }
}
