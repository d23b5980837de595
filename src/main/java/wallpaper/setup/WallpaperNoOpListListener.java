/*
 * A single shared PlayCallback whose onPlay ignores its list, usable wherever a callback is
 * required.
 */
package wallpaper.setup;

import java.util.List;

public final class WallpaperNoOpListListener implements com.opensource.svgaplayer.SVGAParser.PlayCallback {
    public static final WallpaperNoOpListListener instance = new WallpaperNoOpListListener();
    /** The same instance under the name callers read. */
    public static final WallpaperNoOpListListener INSTANCE = instance;

    @Override
    public final void onPlay(List list) {
    }
}
