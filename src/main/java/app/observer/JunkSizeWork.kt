/*
 * Computes the total junk size by adding the app cache, file junk and ad cache sizes, which are
 * gathered concurrently on the IO dispatcher. The total is then stored on the view model and
 * posted to totalSizeData.
 */
package app.observer

import app.junk.clean.JunkCleaner.INSTANCE as JunkCleaner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class JunkSizeWork(private val viewModel: StorageViewModel) {
    suspend fun CoroutineScope.computeJunkSize() {
        // Each SupervisorJob replaces the scope's job, so these tasks are not children of the
        // calling scope, and a failure shows up only at await.
        val appsCacheSize = async(SupervisorJob() + Dispatchers.IO) {
            JunkCleaner.getTotalAppCacheSize(viewModel.app)
        }
        val fileJunkSize = async(SupervisorJob() + Dispatchers.IO) {
            JunkCleaner.getTotalJunkSize()
        }
        val adJunkSize = async(SupervisorJob() + Dispatchers.IO) {
            JunkCleaner.getAdCacheSize()
        }
        val junkSize = appsCacheSize.await() + fileJunkSize.await() + adJunkSize.await()
        viewModel.residualSize = junkSize
        viewModel.totalSizeData.postValue(junkSize)
    }
}
