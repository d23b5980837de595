package app.largefiles;

import com.opensource.svgaplayer.SVGAImageView;

import d9.e_2;
import d9.i_2;
import d9.q_2;

public final class VideoCallback implements i_2.d_2 {
    public final SVGAImageView view;
    public final int loops;

    public VideoCallback(SVGAImageView view, int loops) {
        this.loops = loops;
        this.view = view;
    }

    @Override
    public void onError() {
    }

    /**
     * Shows the loaded SVGA item in view with the loop count given at construction.
     */
    @Override
    public void a(q_2 videoItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        e_2 svgaDrawable = new e_2(videoItem);
        view.setImageDrawable(svgaDrawable);
        view.setLoops(loops);
        // Keeps the last frame on screen once the loops finish.
        view.setClearsAfterStop(false);
        view.e();
    }
}
