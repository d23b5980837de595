package app.battery

/** A listener of [BatteryLevelManager]: told of level changes, power connection and disconnection. */
interface ChargeRecord {
    fun onBatteryChanged()
    fun onScreenOn()
    fun onPowerChanged()
    fun onScreenOff()
}
