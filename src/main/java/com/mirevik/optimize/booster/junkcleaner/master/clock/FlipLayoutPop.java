package com.mirevik.optimize.booster.junkcleaner.master.clock;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The portrait set's flip card: the same two-digit flip as FlipLayoutLand, with smaller digits.
 */
public final class FlipLayoutPop extends FlipLayoutLand {
    public FlipLayoutPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float digitSize() {
        return 64f;
    }
}
