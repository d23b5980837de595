// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer): a placeholder renderer.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the placeholder drawable for the entity's length, loops times (0 or less: for ever), and
 * reports onStep, onRepeat and onFinished to the callback as the library does. e(), f(boolean) and
 * d() are the library's short names for startAnimation(), stopAnimation(boolean) and clear().
 */
public class SVGAImageView extends ImageView {
    public enum FillMode { Backward, Forward }

    private int loops;
    /** clearsAfterStop under the SDK's obfuscated field name, which the app reads directly. */
    public boolean f = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    /** isAnimating under the SDK's obfuscated field name, which the app reads directly. */
    public boolean d;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() { return loops; }

    public void setLoops(int loops) { this.loops = loops; }

    public boolean getClearsAfterStop() { return f; }

    public void setClearsAfterStop(boolean clearsAfterStop) { this.f = clearsAfterStop; }

    public FillMode getFillMode() { return fillMode; }

    public void setFillMode(FillMode fillMode) { this.fillMode = fillMode; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }
    /** The callback set by setCallback (the player calls it i); null when none is set. */
    public SVGACallback getI() { return callback; }

    public boolean isAnimating() { return d; }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) return;
        SVGADrawable svga = (SVGADrawable) drawable;
        stopAnimation(false);
        int frames = svga.getVideoItem().getFrames();
        ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(frames * 1000L / svga.getVideoItem().getFPS());
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(animation -> {
            int frame = (Integer) animation.getAnimatedValue();
            svga.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                d = false;
                if (cancelled) return;
                if (f) {
                    setImageDrawable(null);
                } else if (fillMode == FillMode.Backward) {
                    svga.setCurrentFrame(0);
                }
                if (callback != null) callback.onFinished();
            }
        });
        animator = a;
        d = true;
        a.start();
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) a.cancel();
        d = false;
        if (clear) setImageDrawable(null);
    }

    public void clear() {
        setImageDrawable(null);
    }

    public void e() { startAnimation(); }

    public void f(boolean clear) { stopAnimation(clear); }

    public void d() { clear(); }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(f);
    }
}
