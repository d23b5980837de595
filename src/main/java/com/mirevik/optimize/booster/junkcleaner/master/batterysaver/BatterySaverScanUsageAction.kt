/*
 * Starts the scan animations, waits three seconds, then shows the scan result.
 */
package com.mirevik.optimize.booster.junkcleaner.master.batterysaver

import kotlinx.coroutines.delay

private suspend fun BatterySaverScanFragment.showScanAfterUsage() {
    startScanAnimations()
    delay(3000)
    showScanResult()
}
