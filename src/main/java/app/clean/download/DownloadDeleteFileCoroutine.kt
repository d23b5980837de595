/*
 * Collects the checked download files into the view model's cleanup list off the main thread, then
 * opens the optimisation result screen. The suspend invoke launches the collection on the IO
 * dispatcher and joins it, so navigation happens only after the paths and total size are written.
 */
package app.clean.download

import androidx.core.os.bundleOf
import app.battery2.getNavController
import app.battery2.navigateTo
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download.FCDownloadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadDeleteFileCoroutine(private val fragment: FCDownloadFragment) : suspend (CoroutineScope) -> Unit {

    class DownloadDeleteJobCoroutine(private val fragment: FCDownloadFragment) {
        // Hands the checked files and their total size to the view model for cleanup.
        fun invoke() {
            val viewModel = fragment.viewModel
            val selectedFiles = DownloadHolder.items.filter { it.isChecked }
            val paths = selectedFiles.map { it.path }
            // Clearing first replaces rather than appends, so repeated runs don't duplicate paths;
            // an empty selection leaves an empty list and a size of 0.
            viewModel.cleanupPaths.clear()
            viewModel.cleanupPaths.addAll(paths)
            viewModel.screenshotsSize = selectedFiles.sumOf { it.size }
        }
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch(Dispatchers.IO) {
            DownloadDeleteJobCoroutine(fragment).invoke()
        }
        job.join()
        val navController = fragment.getNavController()
        if (navController != null) {
            // Navigation is skipped silently when no NavController is found, leaving the prepared
            // cleanup data unused.
            navController.navigateTo(
                R.id.action_fcDownloadFragment_to_optimisationResult,
                bundleOf("from_type" to 2)
            )
        }
    }
}
