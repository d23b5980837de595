/*
 * Drives five kinds of per-frame animation updates from one listener class: `caseId` picks a
 * branch, and `firstArg` and `secondArg` are cast to the objects that branch expects. The caller
 * must pair each id with matching argument types, or the casts throw `ClassCastException` on the
 * first frame. Branches move a view's top margin, write counters or percentages into text views,
 * step through a fragment's junk items, or hand a splash progress bar over to a short finishing
 * animation.
 */
package app.monitor.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ProgressSvgaBinding
import app.binding.SvgaToolbarBinding
import app.binding.ToolbarPanelBinding
import animation.CancelFlagListener
import animation.SplashAnimationListener
import app.observer.DeviceUtils
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoCleanFragment
import com.mirevik.optimize.booster.junkcleaner.master.splash.SplashActivity
import flow.bridge.AppOpenAdCache
import kotlin.jvm.internal.Ref.BooleanRef
import java.util.Date

class AnimationUpdateListener(
    private val firstArg: Any,
    private val secondArg: Any,
    private val caseId: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            0 -> {
                val layoutParams = firstArg as ViewGroup.MarginLayoutParams
                val view = secondArg as View
                val animatedValue = animation.animatedValue as Int
                // Assigning `layoutParams` back to the view is what makes the new margin take
                // effect; mutating the object alone does not relayout.
                layoutParams.topMargin = animatedValue
                view.layoutParams = layoutParams
            }
            1 -> {
                val fragment = firstArg as CallaNixFragment
                val useTimeTv = secondArg as TextView
                // The count is stored on the fragment before formatting, so the text below shows
                // the value of this frame.
                fragment.pendingCount = animation.animatedValue as Int
                val stringRes = 2131951770
                val indexString = fragment.savedIndex.toString()
                val countString = fragment.pendingCount.toString()
                val text = fragment.getString(stringRes, indexString, countString)
                useTimeTv.text = text
            }
            2 -> {
                val fragment = firstArg as ChargingFragment
                val binding = secondArg as ToolbarPanelBinding
                val value = animation.animatedValue as Float
                // Only exactly 100.0f skips the decimal format, giving "100"; a value such as
                // 57.3f goes through the fragment's `decimalFormat`.
                val text = if (value == 100.0f) {
                    value.toInt().toString()
                } else {
                    fragment.decimalFormat.format(value)
                }
                binding.titleText.text = text
            }
            3 -> {
                val activityBinding = firstArg as SvgaToolbarBinding
                val scrollAnimator = secondArg as ValueAnimator
                // The value is read from the captured animator in `secondArg`, not from the
                // `animation` parameter, so that animator sets the shown percentage.
                val value = scrollAnimator.animatedValue as Int
                activityBinding.titleText.text = value.toString() + "%"
            }
            4 -> {
                // Here `firstArg` is the animator and the parameter name is shadowed; the animated
                // value is used as a zero-based item index.
                val animation = firstArg as ValueAnimator
                val fragment = secondArg as BraviRoCleanFragment
                val index = animation.animatedValue as Int
                val items = fragment.junkItems
                // Out-of-range indexes are ignored, so an empty item list or an overshooting value
                // never reaches the list access below.
                if (index < 0 || index >= items.size) {
                    return
                }
                // For index 2 of 5 items, the two text views show "3" and "/5".
                fragment.binding?.titleText?.text = (index + 1).toString()
                fragment.binding?.valueText?.text = "/" + items.size
                DeviceUtils.killBackgroundApp(items[index])
            }
            else -> {
                val activity = firstArg as SplashActivity
                val binding = secondArg as ProgressSvgaBinding
                // Continues only while an app-open ad is cached and was loaded less than 4 *
                // 3,600,000 = 14,400,000 ms (four hours) ago.
                if (AppOpenAdCache.appOpenAd == null || Date().time - AppOpenAdCache.loadTime >= 4 * 3600000) {
                    return
                }
                activity.animator?.cancel()
                // Clamps the start value so the finishing animation never starts above 100.
                val progress = if (binding.progressBar.progress > 100) 100 else binding.progressBar.progress
                val objectAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", progress, 100)
                    .setDuration(500)
                // Both listeners share this flag, so the splash listener can see whether the
                // animation was cancelled.
                val cancelFlag = BooleanRef()
                objectAnimator.addListener(CancelFlagListener(cancelFlag))
                objectAnimator.addListener(SplashAnimationListener(cancelFlag, activity))
                objectAnimator.start()
                // Stored on the activity so the next qualifying update can cancel this animator
                // via the call above.
                activity.animator = objectAnimator
            }
        }
    }
}
