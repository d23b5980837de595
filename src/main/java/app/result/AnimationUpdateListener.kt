/*
 * Applies each animator frame to the dashboard, with kind choosing which view the animated Int
 * drives.
 */
package app.result

import android.animation.ValueAnimator
import app.binding.MainDashboardBinding

class AnimationUpdateListener(
    private val binding: MainDashboardBinding,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // The "0" prefix is always added, so a value of 7 shows "07" and a value of 12 shows
            // "012".
            0 -> binding.countText.text = ("0" + (animation.animatedValue as Int).toString())
            else -> binding.resultList.y = (animation.animatedValue as Int).toFloat()
        }
    }
}
