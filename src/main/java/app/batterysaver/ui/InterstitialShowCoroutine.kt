/*
 * Marks the clean fragment's ad as in progress, then reveals its SVGA view 300 ms later from a
 * coroutine.
 */
package app.batterysaver.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverCleanFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialShowCoroutine(private val fragment: BatterySaverCleanFragment) {
    fun start() {
        val f = fragment
            f.adInProgress = true
            // Because the coroutine runs in lifecycleScope, the pending reveal is cancelled if the
            // fragment's lifecycle is destroyed first.
            f.lifecycleScope.launch {
                delay(300L)
                f.binding?.svgaIv?.visibility = View.VISIBLE
        }
    }
}
