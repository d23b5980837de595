package app.charging

import android.animation.ValueAnimator
import app.binding.ToolbarPanelBinding
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment

/**
 * Second stage of ChargingLevelAnimation: each frame writes the animated level as the fragment
 * formats it for the live level (the same text ChargingFragment.animateLevelTo shows).
 */
class LevelTextUpdater(
    private val fragment: ChargingFragment,
    private val level: Int,
    private val binding: ToolbarPanelBinding,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.titleText.text = fragment.formatLevel(animation.animatedValue as Float, level)
    }
}
