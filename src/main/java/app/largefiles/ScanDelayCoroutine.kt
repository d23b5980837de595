/*
 * Runs the MediaStore file scan from ScanQueryCoroutine under a 60000 ms limit, and withTimeout
 * cancels the scan once that limit passes.
 */
package app.largefiles

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesScanFragment
import kotlinx.coroutines.withTimeout

class ScanDelayCoroutine(
    private val fragment: LargeFilesScanFragment,
    private val progressCallback: (path: String, progress: Int, total: Int) -> Unit
) {
    suspend fun start() {
         withTimeout(60000) {
            ScanQueryCoroutine(fragment,progressCallback).start()
        }
    }
}
