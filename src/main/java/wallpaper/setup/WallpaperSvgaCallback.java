/*
 * After an SVGA file parses, it wraps the result in a drawable, sets it on the given view, and
 * starts it with the stored loop count. Parse errors are ignored.
 */
package wallpaper.setup;

import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperActivity;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class WallpaperSvgaCallback implements SVGAParser.ParseCompletion {
    public final SVGAImageView view;
    /**
     * Loop count handed to setLoops, fixed when the callback is built.
     */
    public final int loops;

    @Override
    public void onError() {
    }

    public WallpaperSvgaCallback(WallpaperActivity wallpaperActivity, SVGAImageView imageView, int loops) {
        this.view = imageView;
        this.loops = loops;
    }

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(entity);
        this.view.setImageDrawable(drawable);
        this.view.setLoops(this.loops);
        // Forward leaves the final frame showing once the loops end, instead of clearing the view.
        this.view.setFillMode(SVGAImageView.FillMode.Forward);
        this.view.startAnimation();
    }
}
