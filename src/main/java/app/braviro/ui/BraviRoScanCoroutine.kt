/*
 * Starts the scan fragment's progress and color animators and plays the scan SVGA on its animation
 * view.
 */
package app.braviro.ui

import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

fun BraviRoScanFragment.braviRoScanCoroutine(scope: CoroutineScope) {
  scope.launch {
    // The progress animator waits for scanMutex; the color animator does not.
    scanMutex.withLock {
      progressAnimator.start()
    }
  }
  scanColorAnimator.start()
  binding?.animationView?.let {
    UiHelpers.playSvgaAsset(it, "ram_scan.svga")
  }
}
