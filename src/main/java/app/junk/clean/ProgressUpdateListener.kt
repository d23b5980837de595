/*
 * Turns the animator's Int value into a percentage of max for the fragment's title text, so a
 * value of 49 with a max of 200 gives 50 / 200 * 100 = 25.
 */
package app.junk.clean

import android.animation.ValueAnimator
import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment

class ProgressUpdateListener(private val max: Long, private val owner: JunkFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = ((animation.animatedValue as Int).let {
            it + 1
        } / max.toFloat() * 100).toInt()
        owner.binding?.titleText?.text = progress.toString()
    }
}
