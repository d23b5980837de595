/*
 * Draws one frame of the live wallpaper. It paints a background color, then a bold title centered
 * across the screen, then a wrapped, centered subtitle below it. Below that it draws the current
 * SVGA animation frame into an icon-sized box. Sizes, colors and strings are read once in the
 * constructor from resources and the display metrics. The animation field is set from outside and
 * must be non-null before draw is called. Layout runs top to bottom: the title baseline fixes
 * where the subtitle starts, and the subtitle height fixes where the icon box starts.
 */
package wallpaper.setup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class WallpaperTitleDrawable extends Drawable {
    public final TextPaint titlePaint;
    public final TextPaint subtitlePaint;
    public final int screenWidth;
    public final int screenHeight;
    public final int topSpacing;
    public final int bottomSpacing;
    /**
     * Width at which the subtitle wraps onto new lines; it is also the width used to center the
     * subtitle.
     */
    public final int textWrapWidth;
    public final int iconWidth;
    public final int iconHeight;
    public final String titleText;
    public final String subtitleText;
    /**
     * Measured once from the title paint, so draw can center the title without measuring it again.
     */
    public final int titleWidth;
    public final int titleHeight;
    public Resources resources;
    public Context context;
    public com.opensource.svgaplayer.SVGADrawable animation;

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawColor(this.resources.getColor(2131100048));
        // Rebuilt on every draw; getWidth returns textWrapWidth, not the widest line, so centering
        // uses the wrap width.
        StaticLayout staticLayout = new StaticLayout(this.subtitleText, this.subtitlePaint, this.textWrapWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        int width = staticLayout.getWidth();
        int height = staticLayout.getHeight();
        // rect is the source area: the whole offscreen bitmap, iconWidth by iconHeight from the
        // origin.
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = this.iconWidth;
        rect.bottom = this.iconHeight;
        // Centers the title: e.g. a 1080 px screen and a 400 px title give x 340.
        int i = (this.screenWidth - this.titleWidth) / 2;
        // Title baseline y: the block is half the subtitle height plus icon height, half the title
        // height and both spacings. The block is centered and then shifted 80 px down. E.g. screen
        // 2000, subtitle 100, icon 300, title 60, spacings 20 and 40 give block 440 and y
        // (2000-440)/2+80 = 860.
        int i2 = (this.screenHeight - ((height / 2) + (rect.bottom + (this.titleHeight / 2) + this.topSpacing + this.bottomSpacing))) / 2 + 80;
        canvas.drawText(this.titleText, (float) i, (float) i2, this.titlePaint);
        // save and restore keep the translate from moving the later icon drawing.
        canvas.save();
        int i3 = (this.screenWidth - width) / 2;
        // Subtitle top sits half a title height plus topSpacing below the baseline; in the
        // example, 860+30+20 = 910.
        int i4 = i2 + (this.titleHeight / 2) + this.topSpacing;
        canvas.translate((float) i3, (float) i4);
        staticLayout.draw(canvas);
        canvas.restore();
        Rect rect2 = new Rect();
        int width2 = (this.screenWidth - this.iconWidth) / 2;
        rect2.left = width2;
        // Icon top is the subtitle top plus its height plus bottomSpacing; in the example,
        // 910+100+40 = 1050.
        rect2.top = i4 + height + this.bottomSpacing;
        rect2.right = width2 + this.iconWidth;
        rect2.bottom = rect2.top + this.iconHeight;
        int right = rect.right;
        int bottom = rect.bottom;
        com.opensource.svgaplayer.SVGADrawable animation = this.animation;
        Objects.requireNonNull(animation);
        // Render the current animation frame into an offscreen bitmap, inset horizontally by 10px
        Bitmap bitmap = Bitmap.createBitmap(right, bottom, Bitmap.Config.ARGB_8888);
        Canvas animationCanvas = new Canvas(bitmap);
        animation.setBounds(10, 0, right - 10, bottom);
        animation.draw(animationCanvas);
        // Source and destination are both iconWidth by iconHeight, so the bitmap is copied without
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect2, new Paint());
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    public WallpaperTitleDrawable(Context context) {
        this.context = context;
        this.resources = context.getResources();
        DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        // Dimensions are truncated to whole pixels by the int casts.
        this.iconWidth = (int) this.resources.getDimension(2131165686);
        this.iconHeight = (int) this.resources.getDimension(2131165684);
        int dimension = (int) this.resources.getDimension(2131165718);
        int dimension2 = (int) this.resources.getDimension(2131165324);
        int color = this.resources.getColor(2131099991);
        int color2 = this.resources.getColor(2131099746);
        this.titleText = this.resources.getString(2131952525);
        this.subtitleText = this.resources.getString(2131952711);
        this.topSpacing = (int) this.resources.getDimension(2131165719);
        this.bottomSpacing = (int) this.resources.getDimension(2131165685);
        this.textWrapWidth = (int) this.resources.getDimension(2131165325);
        this.titlePaint = new TextPaint();
        this.titlePaint.setAntiAlias(true);
        this.titlePaint.setTextSize((float) dimension);
        this.titlePaint.setColor(color);
        this.titlePaint.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        this.subtitlePaint = new TextPaint();
        this.subtitlePaint.setAntiAlias(true);
        this.subtitlePaint.setTextSize((float) dimension2);
        this.subtitlePaint.setColor(color2);
        this.subtitlePaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        this.titleWidth = (int) this.titlePaint.measureText(this.titleText);
        Paint.FontMetrics fontMetrics = this.titlePaint.getFontMetrics();
        // Height covers the full font box from top to bottom; e.g. top -50 and bottom 13 give 63.
        this.titleHeight = (int) (fontMetrics.bottom - fontMetrics.top);
    }
}
