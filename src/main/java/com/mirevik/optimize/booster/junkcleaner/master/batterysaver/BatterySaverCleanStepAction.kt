/*
 * Goes straight from the battery-saver clean page to its result via navigateToResult.
 */
package com.mirevik.optimize.booster.junkcleaner.master.batterysaver

private suspend fun BatterySaverCleanFragment.navigateAfterClean() {
    navigateToResult()
}
