/*
 * Starts the battery saver scan. The colour animator starts at once. The scan and fade animators
 * start from a coroutine in the given scope, under the fragment's scan mutex. The scan SVGA asset
 * plays if the binding exists.
 */
package app.batterysaver.ui

import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartScanCoroutine(val scope: CoroutineScope, val fragment: BatterySaverScanFragment) {
    fun start() {
        val f = fragment
            f.scanColorAnimator.start()
            scope.launch {
                // The scan animators are only started while holding the scan lock.
                f.scanMutex.lock()
                try {
                    f.scanAnimator.start()
                    f.fadeAnimator.start()
                } finally {
                    f.scanMutex.unlock()
                }
            }
            f.binding?.svgaImage?.let { svgaImage -> UiHelpers.playSvgaAsset(svgaImage, "battery_optimize_scan.svga") }
    }
}
