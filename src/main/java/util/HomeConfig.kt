package util

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.battery2.BatteryPrefs
import app.battery2.ScanTimers
import com.mirevik.optimize.booster.junkcleaner.master.App

/**
 * What the home items warn about: a low battery (30 % or less, the low-power threshold), memory
 * not boosted for 5 minutes, and no virus scan for 3 hours. refresh() re-reads the battery level
 * from the sticky battery intent.
 */
object HomeConfig {
    val prefs: BatteryPrefs
        get() = App.getPrefs()

    private var batteryLevel = -1

    fun refresh() {
        val intent = App.getAppContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        batteryLevel = if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    fun isBatteryLow(): Boolean = batteryLevel in 0..30

    fun isBoostNeeded(): Boolean = ScanTimers.isFiveMinutesSinceLastCool()

    fun isSecurityRisk(): Boolean = ScanTimers.isThreeHoursElapsed()
}
