/*
 * Reads battery charge as a percentage from the BatteryManager capacity property, falling back to
 * the sticky ACTION_BATTERY_CHANGED broadcast when that property reports Int.MIN_VALUE or 0.
 */
package app.battery2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.mirevik.optimize.booster.junkcleaner.master.App

object BatteryLevel {
    private val batteryManager =
        App.getAppContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    @JvmStatic fun getBatteryLevel(): Int = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        .takeIf { level -> level != Int.MIN_VALUE && level != 0 }
        ?: App.getAppContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)).let {
            val level = it?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = it?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            (level / scale.toDouble() * 100).toInt()
        }
}
