package wallpaper.setup;

import java.util.List;

/**
 * Shared instance; the list it receives is ignored.
 */
public final class WallpaperNoOpListListener implements com.opensource.svgaplayer.SVGAParser.PlayCallback {
    public static final WallpaperNoOpListListener instance = new WallpaperNoOpListListener();

    @Override
    public final void onPlay(List list) {
    }
}
