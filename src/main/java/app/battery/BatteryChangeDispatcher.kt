/*
 * Notifies each of the manager's listeners of a level change, in order, on the caller's coroutine
 * context.
 */
package app.battery

/**
 * 电量变化调度器。
 * 依次通知每个监听器。
 */
class BatteryChangeDispatcher(
    private val manager: BatteryLevelManager
) {
    suspend fun dispatch() {
        for (listener in manager.listeners) {
            listener.onLevelChangeListener()
        }
    }
}
