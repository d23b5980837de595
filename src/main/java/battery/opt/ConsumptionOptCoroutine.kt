/*
 * Runs the consumption item of the battery scan on the temperature view. It retitles the view,
 * plays the scan and process animations, then sets status 3.
 */
package battery.opt

import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptItemView

/**
 * 用电量优化
 */
suspend fun BatteryOptFragment.consumptionOpt(): BatteryOptItemView? {
    val consumptionItemView = binding?.temperature ?: return null

    // The title is set before any animation starts, so the consumption label is already in place
    // while the item animates.
    var title = getString(R.string.battery_opt_consumption)
    consumptionItemView.title = title 

    consumptionItemView.playScanAnimation()
    // Each item takes its duration from its own fixed index in durations.
    val durationActual: Long = durations[2]
    consumptionItemView.playProcessAnimation(durationActual)

    val statusConsumption = 3
    consumptionItemView.refreshStatus(consumptionItemView, statusConsumption)
    return consumptionItemView
}
