/*
 * Each animation frame shows the 1-based position over the list size and calls killBackgroundApp
 * on the package at that index.
 */
package tallarix

import android.animation.ValueAnimator
import android.widget.TextView
import app.observer.DeviceUtils
import com.mirevik.optimize.booster.junkcleaner.master.cpu.TallaRixFragment

class CoolDownAnimatorListener(val animator: ValueAnimator,val fragment: TallaRixFragment, val appList: List<String>) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Values must stay within appList's indices; with three apps, 2 shows "3/3".
        val currentValue = animator.animatedValue as Int
        with(fragment) {
            binding?.titleOne?.text = (currentValue + 1).toString()
            binding?.labelTwo?.text = "/${appList.size}"
            DeviceUtils.killBackgroundApp(appList[currentValue])
        }
    }
}
