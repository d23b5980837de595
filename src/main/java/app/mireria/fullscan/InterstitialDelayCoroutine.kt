/*
 * Stops the scan animation, hides the ad container and shows the loading view, clears isActive,
 * waits 1.7 seconds, then hides the loading view.
 */
package app.mireria.fullscan

import android.view.View
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanScanFragment
import kotlinx.coroutines.delay

class InterstitialDelayCoroutine(private val fragment: FullCleanScanFragment)  {
    suspend fun run() {
        fragment.stopScanAnimation()
        val binding = fragment.binding
        binding?.adContainer?.visibility = View.GONE
        fragment.binding?.adLoadingView?.show()
        fragment.isActive = false
        delay(1700)
        fragment.binding?.adLoadingView?.hide()
    }
}
