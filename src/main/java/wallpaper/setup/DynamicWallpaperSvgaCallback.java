package wallpaper.setup;

import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.DynamicWallpaperService;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Once an SVGA file is parsed, it wraps the result in a drawable, puts that on the renderer's view
 * with a loop count of -1, and starts playback. Each animation step then paints a frame onto the
 * wallpaper surface. This happens only while the preview flag is set and a surface holder exists.
 * The step makes the title drawable on first use, locks the canvas, clears it and hands the
 * current drawable to the title drawable to draw. Finally it posts the canvas. Parse errors and
 * the finish, pause and repeat events do nothing.
 */
public class DynamicWallpaperSvgaCallback implements SVGAParser.ParseCompletion {
    public final DynamicWallpaperRenderer holder;

    @Override
    public void onError() {
    }

    public DynamicWallpaperSvgaCallback(DynamicWallpaperRenderer dynamicWallpaperRenderer) {
        this.holder = dynamicWallpaperRenderer;
    }

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(entity);
        this.holder.svgaView.setImageDrawable(drawable);
        this.holder.svgaView.setLoops(-1);
        this.holder.svgaView.setCallback(new com.opensource.svgaplayer.SVGACallback() {

            @Override
            public void onFinished() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double d) {
                DynamicWallpaperRenderer renderer = holder;
                // Draw each animation frame onto the wallpaper surface while it is visible
                if (DynamicWallpaperService.previewVisible && renderer.surfaceHolder != null) {
                    if (renderer.wallpaperTitle == null) {
                        renderer.wallpaperTitle = new WallpaperTitleDrawable(renderer.context);
                    }
                    try {
                        Canvas canvas = renderer.surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            // Clears to transparent first, because a locked surface canvas may
                            // still hold an older frame.
                            canvas.drawColor(-1, PorterDuff.Mode.CLEAR);
                            WallpaperTitleDrawable wallpaperTitle = renderer.wallpaperTitle;
                            // The title drawable reads this field in draw and requires it
                            // non-null, so it is set before each draw.
                            wallpaperTitle.animation = drawable;
                            wallpaperTitle.draw(canvas);
                        }
                        renderer.surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        this.holder.svgaView.startAnimation();
    }
}
