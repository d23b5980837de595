package app.battery

/**
 * Suspending callbacks for power-connect, level-change and power-disconnect events.
 */
interface BatteryEventHandler {
    suspend fun onPowerConnectListener()

    suspend fun onLevelChangeListener()

    suspend fun onPowerDisConnectListener()
}
