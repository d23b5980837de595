/*
 * Parse-completion callback for the SVGA player. Once a video entity is ready, it installs the
 * entity on the held SVGAImageView and starts playback with the configured loop count.
 */
package app.mireria.fullscan;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaPlayCallback implements SVGAParser.ParseCompletion {

    public final SVGAImageView view;
    /** Number of loops to play */
    public final int loops;

    public SvgaPlayCallback(final SVGAImageView view, final int loops) {
        this.view = view;
        this.loops = loops;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        view.setImageDrawable(drawable);
        view.setLoops(loops);
        // Set so the view does not clear its drawable when the animation stops.
        view.setClearsAfterStop(false);
        view.startAnimation();
    }

    @Override
    public void onError() {

    }
}
