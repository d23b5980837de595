/*
 * Mirrors the power-connected path: on the main dispatcher it calls onPowerDisConnectListener on
 * each of the manager's listeners in turn, and returns once all have run.
 */
package app.battery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 电源断开调度器。
 *
 * 与 [PowerConnectedDispatcher] 镜像，仅调用 [BatteryLevelListener.onScreenOff]。
 */
class PowerDisconnectedDispatcher(
    private val manager: BatteryLevelManager
) {
    suspend fun dispatch() {
        withContext(Dispatchers.Main) {
            for (listener in manager.listeners) {
                listener.onPowerDisConnectListener()
            }
        }
    }
}
