// Stand-in for the RollingText library (com.yy.mobile.rollingtextview): shows the text without rolling.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;

/** d(text, animate) and c(order) are the library's short names for setText(text, animate) and addCharOrder(order). */
public class RollingTextView extends TextView {
    private long animationDuration = 750L;
    /** The library's text manager under its obfuscated name; the app's animator listener reads it. */
    public final TextManager g = new TextManager();

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getAnimationDuration() { return animationDuration; }

    public void setAnimationDuration(long duration) { this.animationDuration = duration; }

    public void setAnimationInterpolator(Interpolator interpolator) {}

    /** The strategy only decides how characters roll; nothing rolls here. */
    public void setCharStrategy(Object strategy) {}

    public void addCharOrder(CharSequence order) {}

    /** The library's short name for addCharOrder. */
    public void c(CharSequence order) {
        addCharOrder(order);
    }

    public void setText(CharSequence text, boolean animate) {
        setText(text);
    }

    public void d(CharSequence text, boolean animate) {
        setText(text, animate);
    }
}
