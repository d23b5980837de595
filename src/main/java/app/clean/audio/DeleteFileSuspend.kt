/*
 * Collects the checked rows from the audio fragment's adapter, stores their paths and total size
 * in the fragment's view model, then opens the cleanup screen. The class wraps the extension
 * function as a suspend function value that takes a CoroutineScope. The collection runs in an IO
 * child job that is joined before navigating, so both values are set before the cleanup screen
 * opens.
 */
package app.clean.audio

import androidx.core.os.bundleOf
import app.battery2.UiHelpers
import app.battery2.getNavController
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The audio screen's delete job as the coroutine AudioLoadLauncher launches. */
class DeleteFileSuspend(private val fragment: FCAudioFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Only forwards the scope, so the caller's scope decides cancellation and the context outside
     * the IO child job.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.deleteFileSuspend(fragment)
}

suspend fun CoroutineScope.deleteFileSuspend(fragment: FCAudioFragment) {
    val job = launch(Dispatchers.IO) {
        // 1. Lấy danh sách item đã check
        val selected: List<FCAudioUiItem> = fragment.getAdapter().currentList.filter { it.isChecked }
        val paths: List<String> = selected.map { it.data.path }


        // Clearing before adding replaces the previous selection instead of appending to it; with
        // nothing checked the list ends up empty.
        fragment.viewModel.value.cleanupPaths.clear()
        fragment.viewModel.value.cleanupPaths.addAll(paths)

        // 3. Tính tổng kích thước
        fragment.viewModel.value.screenshotsSize =
            fragment.getAdapter().currentList.filter { it.isChecked }.sumOf { it.data.size }
    }
    // Suspends until both view-model writes are done, e.g. checked sizes 100 and 250 leave
    // screenshotsSize at 350.
    job.join()
    // A null nav controller makes the function return without navigating; otherwise the cleanup
    // screen gets from_type 1.
    UiHelpers.navigateTo(
        fragment.getNavController() ?: return,
        R.id.action_fcAudioFragment_to_fcCleanupFragment,
        bundleOf("from_type" to 1)
    )
}
