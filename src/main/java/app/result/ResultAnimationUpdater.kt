/*
 * Update listener where the type picks which dashboard view follows the animated Int. Types 0 and
 * 1 write text, and every other type moves a view vertically. The animator must be set up with int
 * values, or the casts throw.
 */
package app.result

import android.animation.ValueAnimator
import app.binding.MainDashboardBinding

class ResultAnimationUpdater(
    private val binding: MainDashboardBinding,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (type) {
            0 -> {
                val batteryLevel = anim.animatedValue as Int
                binding.statusText.text = batteryLevel.toString()
            }

            1 -> {
                val minutes = anim.animatedValue as Int

                // Pads to two digits and wraps 60 to "00"; for example, 7 gives "07", 42 gives
                // "42" and 60 gives "00".
                val formatted = if (minutes == 60) {
                    "00"
                } else if (minutes < 10) {
                    "0$minutes"
                } else {
                    minutes.toString()
                }
                binding.countText.text = formatted
            }

            2 -> {
                val newY = anim.animatedValue as Int
                binding.footerContainer.y = newY.toFloat()
            }

            else -> {
                val value = anim.animatedValue as Int
                binding.resultList.y = value.toFloat()
            }
        }
    }
}
