package wallpaper.setup;

import java.util.List;

/**
 * Shared instance; the list it receives is ignored.
 */
public final class WallpaperNoOpListListener implements d9.i_2.e_2 {
    public static final WallpaperNoOpListListener instance = new WallpaperNoOpListListener();

    @Override
    public final void a(List list) {
    }
}
