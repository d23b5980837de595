/*
 * Runs the current item of the battery scan on the screen-usage view. It first tries to read one
 * line from a sysfs power-supply file as an integer, then plays the scan and process animations
 * and sets status 5.
 */
package battery.opt

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptItemView
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException

/**
 * 电流优化
 */
suspend fun BatteryOptFragment.currentOpt(): BatteryOptItemView? {
    val currentItemView = binding?.screenUsage ?: return null

    var br: BufferedReader? = null
    // A missing file, a read error, or a line that is null or not a number is printed and
    // swallowed, so the animations below run either way.
    try {
        br = BufferedReader(FileReader("/sys/class/power_supply/battery/BatteryAverageCurrent"))
        val tmpCurrent: Int = br.readLine().toInt()
        br.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // br is still null here if the file could not be opened, so the safe call skips closing.
        try {
            br?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    currentItemView.playScanAnimation()
    val durationActual: Long = durations[4]
    currentItemView.playProcessAnimation(durationActual)

    val statusCurrent = 5
    currentItemView.refreshStatus(currentItemView, statusCurrent)
    return currentItemView
}
