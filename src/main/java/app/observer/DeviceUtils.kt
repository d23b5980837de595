/*
 * Groups device helpers: lazily fetched system services, an app flag check, process killing, a
 * network check, and formatting of byte sizes and frequencies for display. The three services come
 * from the application context on the first read of .value and are reused after that. The network
 * check instead looks up its service from the context it is given.
 */
package app.observer

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.PowerManager
import com.mirevik.optimize.booster.junkcleaner.master.App

object DeviceUtils {
    /** The object as Java callers name it (DeviceUtils.instance). */
    @JvmField val instance: DeviceUtils = this

    /**
     * Each lazy looks up its service only when .value is first read, so App.appContext must be set
     * by that point.
     */
    val activityManagerLazy = lazy {
        App.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }
    val keyguardManagerLazy = lazy {
        App.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }
    val powerManagerLazy = lazy {
        App.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    @Suppress("DEPRECATION")
    val isScreenOn2: Boolean
        get() {
            return powerManagerLazy.value.isScreenOn
        }

    /**
     * True only when both flags are clear, so an updated system app, which has
     * FLAG_UPDATED_SYSTEM_APP set, counts as a system app.
     */
    fun ApplicationInfo.isNonSystemApp(): Boolean {
        return this.flags and ApplicationInfo.FLAG_SYSTEM == 0 && this.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0
    }

    fun killBackgroundApp(packageName: String) {
        // Exceptions are printed and swallowed. killBackgroundProcesses requires the
        // KILL_BACKGROUND_PROCESSES permission and only affects background processes.
        try {
            activityManagerLazy.value.killBackgroundProcesses(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses decimal units of 1000 and rounds to two decimals. For example, 1,536,000 passes the MB
     * threshold, and 1.536 times 100 rounds to 154, giving 1.54 MB. Values below 1000 keep their
     * byte count with the unit B.
     */
    @JvmStatic fun formatSize(size: Long): SizeValue {
        return when {
            size >= 1000 * 1000 * 1000 -> {
                val roundSize = Math.round(size.toFloat() / (1000L * 1000L * 1000L) * 100) / 100.0f
                SizeValue(roundSize, "GB")
            }

            size >= 1000 * 1000 -> {
                val roundSize = Math.round(size.toFloat() / (1000L * 1000L) * 100) / 100.0f
                SizeValue(roundSize, "MB")
            }

            size >= 1000 -> {
                val roundSize = Math.round(size.toFloat() / 1000L * 100) / 100.0f
                SizeValue(roundSize, "KB")
            }

            else -> {
                val roundSize = Math.round(size.toFloat() * 100) / 100.0f
                SizeValue(roundSize, "B")
            }
        }
    }

    /**
     * Treats the input as kHz. For example, 800 gives "800KHz", 2,400,000 gives "2GHz" and 1,500
     * gives "1MHz", because integer division drops the remainder. Zero and negative values fall to
     * the KHz branch.
     */
    fun formatFrequency(freq: Long): String {
        return when (freq) {
            in 1000..999999 -> {
                "${freq / 1000}MHz"
            }

            in 1000000..Long.MAX_VALUE -> {
                "${freq / 1000000}GHz"
            }

            else -> {
                "${freq}KHz"
            }
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectMgr =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means there is no connection, which is reported as false.
        val info = connectMgr.activeNetworkInfo
        return if (info != null) info.isAvailable else false
    }
}
