/*
 * Sets showProgress, then starts ShowImageAfterDelayCoroutine on the fragment's lifecycle scope
 * and returns without waiting for it.
 */
package app.mireria.fullscan

import androidx.lifecycle.lifecycleScope
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanScanFragment
import kotlinx.coroutines.launch

class InterstitialFlowCoroutine(private val fragment: FullCleanScanFragment)  {
    suspend fun run() {
        fragment.showProgress = true
        fragment.lifecycleScope.launch {
            ShowImageAfterDelayCoroutine(fragment).run()
        }
    }
}
