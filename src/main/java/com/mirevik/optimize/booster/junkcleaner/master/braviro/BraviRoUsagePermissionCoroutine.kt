package com.mirevik.optimize.booster.junkcleaner.master.braviro

import kotlinx.coroutines.delay

class BraviRoUsagePermissionCoroutine(private val fragment: BraviRoScanFragment) {

    suspend fun invoke() {
        BraviRoScanFragment.resumeScanAnimations(fragment)
        // Keeps the resumed scan animations running for three seconds before completing.
        delay(3000L)
        BraviRoScanFragment.completeScan(fragment)
    }
}
