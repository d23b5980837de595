/*
 * Passes each animator tick to one of three targets, chosen by kind. Kind 0 writes the animated
 * value as text into a charging-report binding, kind 1 moves a view vertically, and any other kind
 * asks the virus-scan fragment to refresh its progress text.
 */
package app.report.coroutine

import android.animation.ValueAnimator
import android.view.View
import app.binding.ChargingReportBinding
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment

internal class AnimatorUpdateHandler(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The target is cast on every tick, so a target that does not match its kind throws
        // ClassCastException at the first update.
        when (kind) {
            0 -> {
                val binding = target as ChargingReportBinding
                binding.valueText.text = animation.animatedValue.toString()
            }

            1 -> {
                val view = target as View
                val v = animation.animatedValue as Int
                view.y = v.toFloat()
            }

            else -> {
                val theFragment = target as VirusScanFragment
                theFragment.updateProgressText()
            }
        }
    }
}
