package wallpaper.setup;

import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperActivity;
import com.opensource.svgaplayer.SVGAImageView;

import d9.q_2;

/**
 * When the entity loads, shows it in the view, plays it loops times with Forward fill mode, and
 * starts it. Load errors are ignored.
 */
public class WallpaperSvgaCallback implements d9.i_2.d_2 {
    public final SVGAImageView view;
    public final int loops;

    @Override
    public void onError() {
    }

    public WallpaperSvgaCallback(WallpaperActivity wallpaperActivity, SVGAImageView imageView, int loops) {
        this.view = imageView;
        this.loops = loops;
    }

    @Override
    public void a(q_2 entity) {
        d9.e_2 drawable = new d9.e_2(entity);
        this.view.setImageDrawable(drawable);
        this.view.setLoops(this.loops);
        this.view.setFillMode(SVGAImageView.c_2.Forward);
        this.view.e();
    }
}
