/*
 * Draws a circular gauge. It has a gradient arc that starts at 140 degrees and sweeps to the
 * current angle, plus a triangular pointer rotated to that same angle. setValue maps a reading
 * onto a piecewise scale and animates angle toward the result, invalidating the view on every
 * frame. onMeasure fixes the final radius and builds arcBounds, which onDraw needs, so drawing
 * depends on a measure pass having run first. With isRunning false, the arc shrinks to one degree
 * and angle snaps back to its start.
 */
package com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public class CircleProgressBar extends View {

    /**
     * All three defaults are opaque white, so without styled attributes the sweep gradient has one
     * uniform colour.
     */
    public static final int DEFAULT_START_COLOR = Color.parseColor("#FFFFFFFF");
    public static final int DEFAULT_END_COLOR = Color.parseColor("#FFFFFFFF");
    public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#FFFFFFFF");

    public Paint progressPaint;
    public Paint overflowPaint;
    public Paint backgroundPaint;
    public Paint pointerPaint;
    public Path pointerPath;

    public int radius;
    public int startColor;
    public int endColor;
    public int textColor;
    /**
     * Start angle 140 plus one degree, so the idle arc has a 1-degree sweep.
     */
    public int angle = 141;
    public int strokeWidth;
    public int secondaryStrokeWidth;
    public RectF arcBounds;
    public SweepGradient gradient;
    public Boolean isRunning = true;
    public int duration;
    private ValueAnimator animator;

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        //Attributes
        startColor = array.getColor(2, DEFAULT_START_COLOR);
        textColor = array.getColor(3, DEFAULT_TEXT_COLOR);
        endColor = array.getColor(1, DEFAULT_END_COLOR);
        strokeWidth = (int) array.getDimension(5, dpToPx(8));
        // Reads the same attribute index as strokeWidth. When it is set, both widths are equal.
        // Otherwise they default to 8dp and 9dp.
        secondaryStrokeWidth = (int) array.getDimension(5, dpToPx(9));
        // Only the initial radius. onMeasure replaces it with half of the smaller content side.
        radius = (int) array.getDimension(4, dpToPx(128));
        duration = array.getInt(0, 300);
        array.recycle();

        // Centred at 0,0 because onDraw translates the canvas origin to the circle's centre before
        // drawing.
        gradient = new SweepGradient(0, 0, startColor, endColor);

        //Paints
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setShader(gradient);
        overflowPaint = new Paint();
        overflowPaint.setAntiAlias(true);
        overflowPaint.setStyle(Paint.Style.STROKE);
        overflowPaint.setStrokeWidth(secondaryStrokeWidth);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setFakeBoldText(true);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setColor(textColor);

        pointerPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        gradient.setLocalMatrix(matrix);
        // Moves the origin to the centre of the circle, so arcBounds and the pointer can be
        // expressed around 0,0.
        canvas.translate(getPaddingLeft() + radius, getPaddingTop() + radius);
        overflowPaint.setColor(endColor);
        // The sweep is measured from the fixed 140-degree start. For example, angle 280 gives a
        // 140-degree sweep.
        float endAngle = angle - 140;
        if (isRunning) {
            canvas.drawArc(arcBounds, 140, endAngle, false, progressPaint);
        } else
            canvas.drawArc(arcBounds, 140, 1, false, progressPaint);
        // Past 360 degrees, a second arc in endColor starts at -1 degrees. Its length is angle -
        // 359, so the largest target of 392 draws 33 degrees.
        if (angle > 360) {
            canvas.drawArc(arcBounds, -1, angle - 360 + 1, false, overflowPaint);
        }

        if (!isRunning) {
            // Resetting the stored angle means the next setValue animates up from 141 rather than
            // from the last reading.
            angle = 141;
        }
        // Rotates by the same angle as the arc's end, so the pointer, built along the positive x
        // axis, points at it.
        canvas.rotate(angle);
        // Distance from the centre to the pointer tip: 23dp inside the stroke's inner edge.
        float y = radius - strokeWidth - dpToPx(23);
        pointerPath.reset();
        // A triangle whose tip faces outward at distance y, with its base 22dp closer to the
        // centre and 18dp wide.
        pointerPath.moveTo(y, 0);
        pointerPath.lineTo(y - dpToPx(22), -dpToPx(9));
        pointerPath.lineTo(y - dpToPx(22), dpToPx(9));
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }

    public void setValue(double value) {
        // Piecewise-linear scale: each range maps onto 42 degrees, capped at 252
        double scaled;
        // The first range is a straight pass-through, so 2 maps to 2 degrees. Negative values pass
        // through as well, so -5 gives a target angle of 135.
        if (value <= 2.0d) {
            scaled = value * 1.0d;
        } else if (value <= 5.0d) {
            scaled = (value - 2.0d) * 13.333333333333334d + 2.0d;
        } else if (value <= 10.0d) {
            scaled = (value - 5.0d) * 8.4d + 42.0d;
        } else if (value <= 20.0d) {
            scaled = (value - 10.0d) * 4.2d + 84.0d;
        } else if (value <= 50.0d) {
            // Example: value 30 gives (30 - 20) * 1.4 + 126 = 140, so the animation targets angle
            // 280.
            scaled = (value - 20.0d) * 1.4d + 126.0d;
        } else if (value <= 100.0d) {
            scaled = (value - 50.0d) * 0.84d + 168.0d;
        } else if (value <= 200.0d) {
            scaled = (value - 100.0d) * 0.42d + 210.0d;
        } else {
            scaled = 252.0d;
        }
        // The cast truncates toward zero, so 4.9 degrees becomes 4.
        int sweep = (int) scaled;
        if (animator != null) {
            // Cancelling first stops an earlier animation from continuing to write angle alongside
            // the new one.
            animator.cancel();
        }
        // The animation starts from the current angle, so a new value arriving mid-animation
        // continues from where the pointer is.
        animator = ValueAnimator.ofInt(angle, sweep + 140);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

    public int dpToPx(int dp) {
        // The cast truncates the pixel size, so fractional densities round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // An exact size is taken as given. Otherwise the diameter plus padding is used, capped by
        // the available size under AT_MOST.
        if (widthModel == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = getPaddingLeft() + (radius * 2) + getPaddingRight();
            if (widthModel == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        if (heightModel == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getPaddingTop() + (radius * 2) + getPaddingBottom();
            if (heightModel == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }

        setMeasuredDimension(width, height);

        // Half the smaller content dimension, so the circle always fits within a non-square view.
        radius = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2;

        // Inset by half the stroke so the stroke stays inside the view. The halving is integer
        // division, so odd widths lose half a pixel.
        arcBounds = new RectF(-radius+strokeWidth/2, -radius+strokeWidth/2, radius-strokeWidth/2, radius-strokeWidth/2);


    }
}
