/*
 * Starts six coroutines in the caller's scope: the scan animation and five optimization steps, two
 * through helper classes and three through fragment methods. They run independently, so launch
 * order sets no finish order.
 */
package battery.opt

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Launches the scan animation and every optimization step concurrently in the given scope.
class StartOptContinuation(
    private val fragment: BatteryOptFragment
) {
    fun startOpt(scope: CoroutineScope): Job {
        scope.launch { fragment.runScanAnimation() }

        scope.launch {
            TemperatureOptCoroutine(fragment).run()
        }

        scope.launch {
            fragment.chargingOpt()
        }

        scope.launch {
            fragment.consumptionOpt()
        }

        scope.launch {
            VoltageOptCoroutine(fragment).run()
        }

        // Only the currentOpt job is returned, so joining it does not wait for the other five
        // launches.
        return scope.launch {
            fragment.currentOpt()
        }
    }
}
