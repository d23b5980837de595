/*
 * On each animation frame, stores the animator's current Int in fragment.savedIndex and shows it
 * with fragment.pendingCount in the use-time text; the animator must produce Int values or the
 * cast fails.
 */
package app.callanix

import android.animation.ValueAnimator
import android.widget.TextView
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment

class UseTimeAnimatorListener(
    private val fragment: CallaNixFragment,
    private val useTimeTv: TextView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        fragment.savedIndex = va.animatedValue as Int
        useTimeTv.text = fragment.getString(
            R.string.battery_analysis_use_time,
            "${fragment.savedIndex}",
            "${fragment.pendingCount}"
        )
    }
}
