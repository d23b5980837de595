/*
 * Runs the voltage row, bound as timeUntilReady. It reads one line from a battery file, then plays
 * the scan and process animations and marks its status with 4. Read failures are printed and
 * ignored, so the animations still run. Returns null when the binding or row view is missing.
 */
package battery.opt

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptItemView
import kotlinx.coroutines.coroutineScope
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException

internal class VoltageOptCoroutine(private val fragment: BatteryOptFragment) {
    suspend fun run(): BatteryOptItemView? = coroutineScope {
        val fragment = fragment
        val binding = fragment.binding ?: return@coroutineScope null

        val itemView = binding.timeUntilReady ?: return@coroutineScope null

        // Reads the battery voltage file; the parsed value is not used further.
        var reader: BufferedReader? = null
        try {
            // If the FileReader constructor throws, reader stays null and the finally block skips
            // closing.
            reader = BufferedReader(FileReader("/sys/class/power_supply/battery/batt_vol"))
            reader.readLine()
            // The finally block closes again; closing an already closed BufferedReader has no
            // effect.
            reader.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        itemView.playScanAnimation()

        // Takes the fourth duration, so durations needs at least four entries.
        val duration: Long = fragment.durations[3]
        itemView.playProcessAnimation(duration)

        itemView.refreshStatus(itemView, 4)
        itemView
    }
}
