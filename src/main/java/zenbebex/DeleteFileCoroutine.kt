/*
 * Fills the image-cleanup view model with the checked items' paths and their summed size on an IO
 * coroutine, waits for that work to finish, then navigates with from_type 4. DeleteFileCoroutine
 * wraps the same call as a suspend function value.
 */
package zenbebex

import androidx.core.os.bundleOf
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.battery2.getNavController
import app.battery2.navigateTo

/** The image grid's delete job as the coroutine ResetAndLoadBlock launches. */
class DeleteFileCoroutine(private val fragment: FCImagesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteFileCoroutine(scope, fragment)
}

suspend fun deleteFileCoroutine(scope: CoroutineScope, fragment: FCImagesFragment) {
    // Hand the checked items' paths and their total size to the view model before navigating
    val deleteJob = scope.launch(Dispatchers.IO) {
        val pathList = fragment.getAdapter().currentList
            .filter { item -> item.checked }
            .map { it.data.path }
        // Clearing first replaces any earlier selection instead of appending to it.
        FCImagesFragment.getViewModel(fragment).cleanupPaths.clear()
        FCImagesFragment.getViewModel(fragment).cleanupPaths.addAll(pathList)
        FCImagesFragment.getViewModel(fragment).screenshotsSize = fragment.getAdapter().currentList
            .filter { item -> item.checked }
            .sumOf { it.data.size }
    }

    // Navigation waits here so the next screen sees the complete path list and size.
    deleteJob.join()

    // Without a nav controller, the view model is still filled but no navigation happens.
    getNavController(fragment)?.let { navController ->
        navigateTo(navController, R.id.full_clean_travel, bundleOf("from_type" to 4))
    }
}
