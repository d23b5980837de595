/*
 * Moves a dashboard view vertically to an animator's Int value. Type 0 drives the footer
 * container, and any other type drives the result list.
 */
package app.result

import android.animation.ValueAnimator
import app.binding.MainDashboardBinding

class YPositionUpdater(
    private val binding: MainDashboardBinding,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val yPosition = animator.animatedValue as Int
                binding.footerContainer.y = yPosition.toFloat()
            }
            else -> {
                val listPosition = animator.animatedValue as Int
                binding.resultList.y = listPosition.toFloat()
            }
        }
    }
}
