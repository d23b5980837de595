/*
 * Draws a diagonal band of semi-transparent white over the whole view through a paint that holds a
 * gradient shader. onSizeChanged rebuilds the gradient and a fresh matrix at the new size, and
 * onDraw paints only after started is set and a shader exists. The flash animator loops from 0 to
 * 1 every 1500 ms and hands each frame to the shared update dispatcher. A global-layout listener
 * is attached in the constructor.
 */
package com.mirevik.optimize.booster.junkcleaner.master.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.batterysaver.ui.AnimationUpdateDispatcher;
import lightning.view.LightningLayoutListener;

/**
 * Light sweep drawn across the view: a gradient shader whose matrix the flash animator moves
 * (AnimationUpdateDispatcher kind 4). The sweep is set up on the first layout pass.
 */
public class LightningView extends View {
    public Matrix gradientMatrix;
    public LinearGradient shader;
    public float shaderWidth;
    public float shaderHeight;
    public boolean laidOut;
    public boolean started;
    public ValueAnimator revealAnimator;
    public ValueAnimator flashAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new AnimationUpdateDispatcher(this, 4));
        flashAnimator = animator;
        getViewTreeObserver().addOnGlobalLayoutListener(new LightningLayoutListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shaderWidth = w;
        shaderHeight = h;
        // The gradient runs from the top-left corner to half the width at the bottom edge. It is
        // transparent at both ends with partly opaque white in the middle, and CLAMP keeps the
        // area past either end transparent.
        shader = new LinearGradient(0f, 0f, w / 2f, h, new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF},
                null, Shader.TileMode.CLAMP);
        gradientMatrix = new Matrix();
        paint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change there is no shader, so nothing is drawn even if started is
        // true.
        if (started && shader != null) {
            canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
        }
    }
}
