/*
 * Hides the OK image, shows the ad loading view for 1.7 seconds and hides it again; the loading
 * flag is cleared before the wait.
 */
package app.batterysaver.ui

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment
import kotlinx.coroutines.delay

class InterstitialFlowCoroutine(private val fragment: BatterySaverCleanFragment) {
    suspend fun start() {
        fragment.hideOkImage()
        fragment.binding?.adLoadingView?.show()
        fragment.isLoadingVisible = false
        delay(1700L)
        fragment.binding?.adLoadingView?.hide()
    }
}
