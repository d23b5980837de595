/*
 * Collects the directories checked in the adapter into the view model's cleanup list on the IO
 * dispatcher, then opens the optimisation result screen. Because invoke joins the launched job
 * before navigating, the result screen always sees the paths and total size already written.
 */
package app.clean.empty

import androidx.core.os.bundleOf
import app.battery2.getNavController
import app.battery2.navigateTo
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty.FCEmptyDirFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmptyDirDeleteFileCoroutine(private val fragment: FCEmptyDirFragment) : suspend (CoroutineScope) -> Unit {

    class EmptyDirDeleteJobCoroutine(private val fragment: FCEmptyDirFragment) {
        // Hands the checked directories and their total size to the view model for cleanup.
        fun invoke() {
            // Selection is read from the adapter's current list, so only rows the adapter
            // currently holds can be chosen.
            val selectedDirectories =
                fragment.getAdapter().currentList.filter { it.selected }.map { it.file }
            val paths = selectedDirectories.map { it.path }
            val viewModel = fragment.viewModel.value
            // Clearing first replaces any earlier paths; with nothing selected the list ends empty
            // and the size is 0.
            viewModel.cleanupPaths.clear()
            viewModel.cleanupPaths.addAll(paths)
            viewModel.screenshotsSize = selectedDirectories.sumOf { it.size }
        }
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch(Dispatchers.IO) {
            EmptyDirDeleteJobCoroutine(fragment).invoke()
        }
        job.join()
        val navController = fragment.getNavController()
        if (navController != null) {
            // Navigation is skipped when no NavController is found; from_type 3 is the value this
            // flow passes to the result screen.
            navController.navigateTo(
                R.id.action_fcEmptyDirFragment_to_optimisationResult,
                bundleOf("from_type" to 3)
            )
        }
    }
}
