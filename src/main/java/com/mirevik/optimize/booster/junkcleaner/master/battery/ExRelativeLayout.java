/*
 * RelativeLayout whose measured height is forced from the screen size, while the width spec passes
 * through unchanged.
 */
package com.mirevik.optimize.booster.junkcleaner.master.battery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ExRelativeLayout extends RelativeLayout {
    public ExRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(
                context,
                "context"
        );
    }

    // Fixes the height to 60% of the screen height when that height is known.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = ExRelativeLayout.this.getResources().
                getDisplayMetrics().heightPixels;
        // The fraction is truncated to whole pixels, so a 2400-pixel display yields an EXACTLY
        // spec of 1440, and children are measured against that height.
        super.onMeasure(
                widthMeasureSpec,
                height == 0.0F
                        ? heightMeasureSpec
                        : View.MeasureSpec.makeMeasureSpec(
                                (int) (height * 0.6F),
                                View.MeasureSpec.EXACTLY
                        )
        );
    }
}
