/*
 * A full-screen background drawable: it fills the canvas with one fixed opaque color. It then
 * draws a drawable resource, rasterised to 306 by 640 dp, flush with the right edge at the top.
 * The screen width is read once at construction, so the right alignment uses the display width of
 * that moment, not the drawable's bounds.
 */
package wallpaper.setup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.battery2.BatteryUtilsKt;

public class WallpaperBackgroundDrawable extends Drawable {
    public Context context = null;
    public final int screenWidth;

    public WallpaperBackgroundDrawable(Context context) {
        this.context = context;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Renders a drawable into a new bitmap of the given size. -1 is PixelFormat.OPAQUE, so opaque
     * drawables get RGB_565 with no alpha and every other opacity gets ARGB_8888.
     */
    public static Bitmap drawableToBitmap(int width, int height, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawColor(Color.parseColor("#FF0645D5"));
        Drawable drawable = ContextCompat.getDrawable(this.context, 2131231783); // ic_svg_home_background_logo
        if (drawable != null) {
            // The bitmap is rebuilt on every draw call; dpToPx scales the fixed dp sizes by the
            // screen density.
            Bitmap drawableToBitmap = drawableToBitmap((int) BatteryUtilsKt.dpToPx(this.context, 306.0f), (int) BatteryUtilsKt.dpToPx(this.context, 640.0f), drawable);
            // x = screenWidth - bitmapWidth; e.g. a 1080 px screen with 306 dp at density 3 (918
            // px) places the image at x 162.
            canvas.drawBitmap(drawableToBitmap, (float) (this.screenWidth - drawableToBitmap.getWidth()), 0.0f, new Paint());
        }
    }

    @Override
    public int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }
}
