package chargingui

import android.animation.ValueAnimator
import app.charging.AnimatorUtils

/** Whether the charging screen has been opened in this process (set by ChargingFragment). */
object ChargingPageState {
    @JvmField
    var opened: Boolean = false
}

/** The charging screen's animators run at a constant rate. */
fun ValueAnimator.setLinearInterpolator() = AnimatorUtils.setLinearInterpolator(this)
