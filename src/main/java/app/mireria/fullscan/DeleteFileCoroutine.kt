/*
 * Runs the deep clean screen from start to finish. It passes an event name to EventLogger and
 * starts the clean animation on the fragment's lifecycle scope. It then shows the size to be freed
 * and counts it down. After a fixed wait it runs DeleteJobCoroutine on the IO dispatcher and waits
 * for it to finish. Only after that does it navigate to the result screen.
 */
package app.mireria.fullscan

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.battery2.EventLogger
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.observer.DeviceUtils
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleaningFragment
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeleteFileCoroutine(private val fragment: FullCleaningFragment) : suspend (CoroutineScope) -> Unit
{
    // Implementing the suspend function type lets callers pass this object as a block that
    // receives a scope, so the delete job launched later becomes a child of that caller's scope.
    override suspend fun invoke(scope: CoroutineScope) = scope.deleteFile()

    suspend fun CoroutineScope.deleteFile() {
        EventLogger.logEvent2("DEEP_EMPTY_CLEAN")
        val animationBinding = fragment.binding
        if (animationBinding != null) {
            // The animation is tied to the fragment's lifecycle rather than the caller's scope,
            // and it runs alongside the steps below.
            fragment.lifecycleScope.launch {
                PlayCleanAnimationCoroutine(animationBinding, fragment).run()
            }
        }

        val binding = fragment.binding
        if (binding != null) {
            binding.header.visibility = View.VISIBLE

            // The `!!` throws if the view model holds no value. The "0.00" pattern always shows
            // two decimals, so 12.5 is shown as "12.50".
            val formatted = DeviceUtils
                .formatSize(fragment.viewModel.value!!.screenshotsSize)
            val valueNumber = formatted.value
            val decimalFormat = DecimalFormat("0.00")
            binding.footer.text = formatted.unit
            binding.title.text = decimalFormat.format(valueNumber.toDouble())

            // Counts the shown size down to zero while the files are removed
            UiHelpers.animateFloatWithLifecycle(
                fragment,
                valueNumber,
                0f,
                3000L,
                LinearInterpolator(),
                SizeTextFormatter(binding, decimalFormat) as (Float) -> Unit
            )
        }

        // The 5000 ms wait is longer than the 3000 ms count-down, so deletion starts only after
        // the shown size has reached zero.
        delay(5000L)
        val job = launch(Dispatchers.IO) { DeleteJobCoroutine(fragment).run() }
        job.join()
        // join makes sure files are gone before navigating, and navigation is skipped silently
        // when no nav controller is found.
        val navController = fragment.getNavController() ?: return
        val data = bundleOf("from_type" to 11)
        UiHelpers.navigateTo(navController, R.id.action_fcCleaning_to_fcResult, data)
    }
}
