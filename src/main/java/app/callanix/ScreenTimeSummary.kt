package app.callanix

import app.battery.BatteryLevelManager
import app.battery.ScreenOffTimeLambda
import app.observer.UsageSummary
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hours of screen-on use while discharging over the last 7 days, and the standby hours left. */
class ScreenTimeSummary(val usedTime: Long, val availableTime: Long)

/**
 * usedTime sums the stored screen-on discharge steps inside the 7-day window; availableTime is
 * the screen-off time the current level still gives (BatteryLevelManager's screen-off estimate).
 */
suspend fun BatteryLevelManager.getScreenOffTimeForPast7Days(): ScreenTimeSummary = withContext(Dispatchers.IO) {
    val end = System.currentTimeMillis()
    val start = end - 7 * 24 * 60 * 60 * 1000L
    val used = App.getDatabase().dischargeDao().loadScreenOnBetween(start, end)
        .sumOf { minOf(it.timestamp, end) - maxOf(it.lastTimestamp, start) }
    val standby = ScreenOffTimeLambda(null).invokeSuspend(Unit) as UsageSummary
    ScreenTimeSummary(used / (60 * 60 * 1000L), standby.hours)
}
