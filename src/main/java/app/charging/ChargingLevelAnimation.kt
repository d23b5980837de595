/*
 * Drives the charging screen's percent readout on a ChargingFragment in two phases. The instance
 * is itself a coroutine block taking a CoroutineScope and a Continuation, and its invoke forwards
 * to a lambda that calls run, so it can be launched directly. run first animates from the
 * displayed value to targetLevel over 2 seconds and waits those 2 seconds. It then either shows
 * the saved value or starts a longer levelAnimator toward fragment.targetLevel(targetLevel). Each
 * phase cancels the fragment's animators first, and binding is read again after the delay.
 */
package app.charging

import android.animation.ValueAnimator
import app.monitor.ui.AnimationUpdateListener
import app.battery.BatteryLevelManager
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment
import kotlinx.coroutines.delay

/**
 * 充电数字动画：先过渡到当前电量，2 秒后再过渡到目标电量。
 */
class ChargingLevelAnimation(
    private val fragment: ChargingFragment,
    private val targetLevel: Int,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /** The form app.observer.MultiObserver launches: a suspend block that runs [run]. */
    constructor(fragment: ChargingFragment, targetLevel: Int, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, targetLevel)

    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { run() }

    /**
     * The suspend lambda is cast to Function2 so that invoke runs it with the caller's
     * continuation and returns its result unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)

    suspend fun run() {
        fragment.cancelAnimators()
        fragment.binding?.let { binding ->
            val start = fragment.readPercent(binding) + if (fragment.oneDecimal) 0.1f else 0.01f
            fragment.secondaryAnimator = ValueAnimator.ofFloat(start, targetLevel.toFloat())
            fragment.secondaryAnimator.duration = 2000
            AnimatorUtils.setLinearInterpolator(fragment.secondaryAnimator)
            fragment.secondaryAnimator.addUpdateListener(AnimationUpdateListener(fragment, binding, 2))
            fragment.secondaryAnimator.start()
        }
        // This delay matches the secondary animator's 2000 ms, so phase two begins as phase one
        // ends.
        delay(2000)
        fragment.cancelAnimators()
        val saved = App.getPrefs().chargingFloatValue
        fragment.binding?.let { binding ->
            if (targetLevel == saved.toInt() && saved == fragment.targetLevel(targetLevel).toFloat()) {
                binding.titleText.text = saved.toString()
            } else {
                val est = BatteryLevelManager.instance.getAverageChargeTime().toLong()
                // An estimate of zero or under 35000 ms falls back to randomDuration, and 2000 ms
                // is taken off for phase one, so an estimate of 60000 gives 58000.
                val duration = if (est == 0L || est < 35000) fragment.randomDuration() - 2000 else est - 2000
                // The animation starts from the saved fractional value when its whole part equals
                // the target, and from the target itself otherwise.
                if (targetLevel == saved.toInt()) {
                    fragment.levelAnimator = ValueAnimator.ofFloat(
                        saved, fragment.targetLevel(targetLevel).toFloat())
                    fragment.levelAnimator.duration = duration
                    AnimatorUtils.setLinearInterpolator(fragment.levelAnimator)
                    fragment.levelAnimator.addUpdateListener(LevelTextUpdater(fragment, targetLevel, binding))
                } else {
                    fragment.levelAnimator = ValueAnimator.ofFloat(
                        targetLevel.toFloat(), fragment.targetLevel(targetLevel).toFloat())
                    fragment.levelAnimator.duration = duration
                    AnimatorUtils.setLinearInterpolator(fragment.levelAnimator)
                    fragment.levelAnimator.addUpdateListener(LevelTextUpdater(fragment, targetLevel, binding))
                }
                fragment.levelAnimator.start()
            }
        }
    }
}
