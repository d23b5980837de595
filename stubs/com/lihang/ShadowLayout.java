// Stand-in for the ShadowLayout library (com.lihang.ShadowLayout): a plain frame without the shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The special corner radii (left-top, right-top, left-bottom, right-bottom); the plain frame draws none. */
    public void h(int leftTop, int rightTop, int leftBottom, int rightBottom) {
    }
}
