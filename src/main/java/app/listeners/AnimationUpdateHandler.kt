/*
 * Routes each frame of a ValueAnimator to one of several screens. kind picks the cast of target
 * and the view that gets the animated value. Kinds 0 and 2 write an Int as text, 1 sets a
 * background color, 3 a Float alpha and 4 the value's string form; any other kind calls
 * updateProgressText. target's type and the animator's value type must match kind, or the first
 * frame throws ClassCastException.
 */
package app.listeners

import android.animation.ValueAnimator
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment
import com.mirevik.optimize.booster.junkcleaner.master.cpu.TallaRixFragment
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment
import app.binding.ClockPanelBinding
import app.binding.HomeScreenBinding

class AnimationUpdateHandler(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Needs an Int animator, e.g. 42 shows as "42".
                val valueApp = animation.animatedValue as Int
                (target as HomeScreenBinding).subtitleText.text = valueApp.toString()
            }

            1 -> {
                // The animated value is only read when the binding is still attached
                (target as BatterySaverCleanFragment).binding?.root?.setBackgroundColor(animation.animatedValue as Int)
            }

            2 -> {
                val valueScan = animation.animatedValue as Int
                (target as BatterySaverScanFragment).binding?.titleText?.text =
                    valueScan.toString()
            }

            3 -> {

                // Needs a Float animator; values from 0 to 1 run from invisible to opaque.
                val alpha = animation.animatedValue as Float
                (target as ClockPanelBinding).dateText.alpha = alpha
            }

            4 -> {

                (target as TallaRixFragment).binding?.labelFour?.text = animation.animatedValue.toString()
            }

            else -> {

                // Every kind other than 0–4 lands here, including negative ones.
                val fragment: VirusScanFragment = target as VirusScanFragment
                fragment.updateProgressText()
            }
        }
    }
}
