/*
 * Gives a value animator constant-speed timing.
 */
package app.charging;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class AnimatorUtils {

    /**
     * Each call installs a new interpolator on the animator it is given.
     */
    public static void setLinearInterpolator(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }
}
