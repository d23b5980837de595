/*
 * Holds what a live wallpaper frame needs: the context, the surface to paint, an SVGA view that
 * drives the animation, and a title drawable.
 */
package wallpaper.setup;

import android.content.Context;
import android.view.SurfaceHolder;

import com.opensource.svgaplayer.SVGAImageView;

public class DynamicWallpaperRenderer {
    public Context context;
    public final SurfaceHolder surfaceHolder;
    public SVGAImageView svgaView;
    /**
     * Null until the first visible animation step builds it in DynamicWallpaperSvgaCallback.
     */
    public WallpaperTitleDrawable wallpaperTitle;

    public DynamicWallpaperRenderer(Context context, SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        this.context = context;
        this.svgaView = new SVGAImageView(this.context, null);
    }
}
