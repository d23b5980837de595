/*
 * Runs the charging-speed item of the battery scan: a scan animation, then a process animation
 * lasting durations[1], then status 2.
 */
package battery.opt

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptItemView

/**
 * 充电优化
 */
suspend fun BatteryOptFragment.chargingOpt(): BatteryOptItemView? {
    // With no view binding, nothing is animated and null is returned.
    val chargingItemView = binding?.chargingSpeed ?: return null

    chargingItemView.playScanAnimation()
    val durationActual: Long = durations[1]
    chargingItemView.playProcessAnimation(durationActual)

    val statusCharging = 2
    chargingItemView.refreshStatus(chargingItemView, statusCharging)
    return chargingItemView
}
