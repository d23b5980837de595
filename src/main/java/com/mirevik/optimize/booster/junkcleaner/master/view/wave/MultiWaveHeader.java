/*
 * Draws a filled sine wave whose level follows the private shown value, which animateProgress
 * moves toward a target while invalidating each frame. onDraw builds a closed path from the bottom
 * edge along the wave line. It paints that path with a vertical gradient from startColor at the
 * wave's level to closeColor at the bottom. When running is true, it advances the wave's phase
 * from elapsed time and schedules its own next frame. The setters only store a value and redraw.
 */
package com.mirevik.optimize.booster.junkcleaner.master.view.wave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Fills the view from the bottom up to progress (0 to 1) with a sine wave whose crest moves while
 * running; the fill runs from the start colour at the top to the close colour at the bottom.
 */
public class MultiWaveHeader extends View {
    public float progress;
    public boolean running;
    public long lastTime;
    private int waveHeight;
    private int startColor = 0xFF029E50;
    private int closeColor = 0xFF029E50;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator progressAnimator;

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveHeight(int height) {
        waveHeight = height;
        invalidate();
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setCloseColor(int color) {
        closeColor = color;
        invalidate();
    }

    /** Animates the drawn level to the given progress. */
    public void animateProgress(float to, Interpolator interpolator, long duration) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Starts from the level currently shown, so a new target continues smoothly from there
        // instead of jumping.
        progressAnimator = ValueAnimator.ofFloat(shown, to);
        progressAnimator.setInterpolator(interpolator);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        progressAnimator.start();
    }

    private float shown;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        if (running) {
            long now = System.currentTimeMillis();
            // The phase moves half the width per second. At w = 1000 px a 16 ms frame adds 8 px,
            // and a full wavelength passes every 2 s.
            offset += (now - lastTime) / 1000f * w / 2f;
            lastTime = now;
        }
        // shown is clamped to 0..1. With h = 200 and shown = 0.3, the level sits at y = 140.
        float top = h * (1f - Math.max(0f, Math.min(1f, shown)));
        path.reset();
        path.moveTo(0, h);
        // Adds a path point every 4 px. The sine has period w, so exactly one wave spans the view,
        // with waveHeight as its amplitude in pixels.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, top + (float) (waveHeight * Math.sin(2 * Math.PI * (x + offset) / w)));
        }
        path.lineTo(w, h);
        path.close();
        paint.setShader(new LinearGradient(0, top, 0, h, startColor, closeColor, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
        if (running) {
            // Keeps redrawing on each display frame while running; once running is false, the wave
            // stays where it is.
            postInvalidateOnAnimation();
        }
    }
}
