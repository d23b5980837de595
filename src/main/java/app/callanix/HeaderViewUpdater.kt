/*
 * Fills the header's use-time text from BatteryLevelManager's seven-day summary. It shows "--"
 * when both used and available time are zero, and otherwise formats both into the
 * battery_analysis_use_time string.
 */
package app.callanix

import app.battery.BatteryLevelManager
import app.battery2.formatTwoDigits
import app.binding.BatteryAnalysisBinding
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment
import kotlin.math.min

class HeaderViewUpdater(
    private val binding: BatteryAnalysisBinding,
    private val fragment: CallaNixFragment
) {
    suspend fun update() {
        val batteryLevelManager = BatteryLevelManager.instance
        val usageSummary = batteryLevelManager.getScreenOffTimeForPast7Days()
        val usedTime = usageSummary.usedTime
        if (usedTime == 0L && usageSummary.availableTime == 0L) {
            binding.useTimeTv.text = "--"
        } else {
            // Used time is capped at 96 before formatting while available time is not; for
            // example, 120 is shown as 96.
            binding.useTimeTv.text = fragment.getString(
                R.string.battery_analysis_use_time,
                formatTwoDigits(min(usedTime, 96L)),
                formatTwoDigits(usageSummary.availableTime)
            )
        }
    }
}
