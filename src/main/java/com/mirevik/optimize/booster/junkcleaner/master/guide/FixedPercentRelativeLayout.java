/*
 * A RelativeLayout whose measured height is forced to a fixed share of the display height.
 */
package com.mirevik.optimize.booster.junkcleaner.master.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public final class FixedPercentRelativeLayout extends RelativeLayout {
    public FixedPercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // Height is fixed to 35% of the screen height when that height is known.
    @Override
    public void onMeasure(int widthMetric, int heightMetric) {
        float screenHeight = (float) this.getResources().getDisplayMetrics().heightPixels;
        if (screenHeight != 0.0F) {
            // A 2400-pixel display gives an EXACTLY spec of 840, and the cast truncates any
            // fraction. The width spec is passed through unchanged.
            heightMetric = View.MeasureSpec.makeMeasureSpec((int) (screenHeight * 0.35F), View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMetric, heightMetric);
    }
}
