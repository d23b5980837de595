package chargingui

import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The charging screen's once-a-day check (run on the IO dispatcher): records today's date, so it
 * does not run again today.
 */
class DailyCheckTask(
    private val fragment: ChargingFragment,
    private val currentDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        App.getPrefs().chargingWidgetKey = currentDate
    }
}
