/*
 * Completion callback for parsing an SVGA animation. On success it wraps the parsed video in an
 * SVGADrawable, puts it on the view, applies the stored loop count, keeps the drawing after the
 * animation stops, and starts playback. A parse error does nothing.
 */
package app.largefiles;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class VideoCallback implements SVGAParser.ParseCompletion {
    public final SVGAImageView view;
    public final int loops;

    public VideoCallback(SVGAImageView view, int loops) {
        this.loops = loops;
        this.view = view;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
        view.setImageDrawable(svgaDrawable);
        view.setLoops(loops);
        view.setClearsAfterStop(false);
        view.startAnimation();
    }
}
