package app.charging

import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment

/**
 * Posted on the reminder seek bar when the popup opens: kind 2 first moves the bar to the stored
 * reminder level (progress = level - 50), kind 1 keeps its progress; both then place the bubble.
 */
class SeekPositionRunnable(private val fragment: ChargingFragment, private val kind: Int) : Runnable {
    override fun run() {
        val bar = fragment.seekBar ?: return
        if (kind == 2) {
            bar.progress = App.getPrefs().chargingPower - 50
        }
        fragment.position(bar.progress, bar, fragment.screenWidth())
    }
}
