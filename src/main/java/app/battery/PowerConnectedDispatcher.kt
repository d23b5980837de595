/*
 * Switches to the main dispatcher and calls onPowerConnectListener on each of the manager's
 * listeners in turn, suspending the caller until all have run.
 */
package app.battery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 电源连接调度器。
 *
 * 在主线程串行通知每个 [BatteryLevelListener]。
 */
class PowerConnectedDispatcher(
    private val manager: BatteryLevelManager
) {
    suspend fun dispatch() {
        withContext(Dispatchers.Main) {
            for (listener in manager.listeners) {
                listener.onPowerConnectListener()
            }
        }
    }
}
