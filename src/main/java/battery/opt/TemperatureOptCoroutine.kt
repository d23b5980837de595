/*
 * Runs the temperature row of the battery screen: sets its title, plays the scan animation, then
 * the process animation, and marks its status with 1. Returns null without touching any view when
 * the binding or the row view is missing.
 */
package battery.opt

import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptItemView
import kotlinx.coroutines.coroutineScope

internal class TemperatureOptCoroutine(private val fragment: BatteryOptFragment) {
    suspend fun run(): BatteryOptItemView? = coroutineScope {
        val fragment = fragment
        val binding = fragment.binding ?: return@coroutineScope null

        val itemView = binding.batteryHealth ?: return@coroutineScope null
        val title = fragment.getString(R.string.battery_opt_temperature)
        itemView.setTitle(title)
        itemView.playScanAnimation()

        // Takes the first duration, so the fragment's durations must hold at least one entry or
        // this throws.
        val duration: Long = fragment.durations[0]
        itemView.playProcessAnimation(duration)

        // Status 1 pairs with durations[0] here, as the voltage step pairs 4 with durations[3].
        itemView.refreshStatus(itemView, 1)
        itemView
    }
}
