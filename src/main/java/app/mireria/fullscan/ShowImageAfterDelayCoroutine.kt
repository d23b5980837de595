/*
 * After 300 ms makes the scan fragment's image visible, and does nothing if the binding is gone by
 * then.
 */
package app.mireria.fullscan

import android.view.View
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanScanFragment
import kotlinx.coroutines.delay

class ShowImageAfterDelayCoroutine(private val fragment: FullCleanScanFragment) {
    suspend fun run() {
        delay(300)
        fragment.binding?.image?.visibility = View.VISIBLE
    }
}
