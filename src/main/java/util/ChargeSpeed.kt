package util

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.mirevik.optimize.booster.junkcleaner.master.App

/** Charging speed class of the current plug, read from the sticky battery intent. */
object ChargeSpeed {
    /** Slow unless the device is on an AC charger (USB and wireless charge slowly). */
    @JvmStatic
    fun isSlow(): Boolean {
        val intent = App.appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != BatteryManager.BATTERY_PLUGGED_AC
    }
}

/** Two-digit hours or minutes of the time-to-full text, e.g. 5 gives "05". */
fun formatTime(value: Long): String = String.format("%02d", value)
