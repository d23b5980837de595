package flyanim;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Flies one icon snapshot from its rect up and out of the layout, fading it as it goes; each frame
 * redraws the layout.
 */
public final class IconFlyAnimator extends ValueAnimator {
    private final IconFlyLayout container;
    private final Bitmap bitmap;
    private final Rect bound;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconFlyAnimator(IconFlyLayout container, Bitmap bitmap, Rect bound) {
        this.container = container;
        this.bitmap = bitmap;
        this.bound = new Rect(bound);
        setFloatValues(0f, 1f);
        addUpdateListener(animation -> container.invalidate());
    }

    public void draw(Canvas canvas) {
        if (!isStarted()) {
            return;
        }
        float fraction = getAnimatedFraction();
        float dy = -fraction * (bound.bottom + bound.height());
        paint.setAlpha((int) (255 * (1f - fraction)));
        RectF target = new RectF(bound);
        target.offset(0f, dy);
        canvas.drawBitmap(bitmap, null, target, paint);
    }
}
