/*
 * Runs the junk-clean step on the given scope. UI setup hops to the main thread, then the loop
 * deletes every checked path on the IO dispatcher. Meanwhile the shown size counts down to zero
 * and the background colour animates, both over four seconds. The caller waits at least that long
 * and for deletion to end. It then waits for the dialog to close and plays the completion
 * animation before handing off to the interstitial flow and the result screen.
 */
package app.junk.clean

import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.battery2.UiHelpers
import app.binding.ScanResultBinding
import app.observer.DeviceUtils
import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment
import java.io.File
import java.math.RoundingMode
import java.nio.file.Files
import java.nio.file.Paths
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class StartCleanCoroutine(
    private val fragment: JunkFragment,
    private val binding: ScanResultBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        fragment.playSvga("storage_clean.svga", 0)

        // The deferred always yields 0 and its value is never read. Awaiting it only orders the
        // later steps after deletion, which ends on finishing, on timeout or on cancellation of
        // the scope.
        val deleteResultDeferred = scope.async(Dispatchers.IO) {
            // Deletion is abandoned after 15 seconds
            withTimeoutOrNull(15_000) {
                // Views must be touched on the main thread, so the setup switches to Main before
                // the IO deletion loop starts.
                withContext(Dispatchers.Main) {

                    binding.footerLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE

                    val sizeInfo = DeviceUtils.formatSize(fragment.viewModel.apkSize)
                    binding.hintText.text = sizeInfo.unit

                    // Counts the displayed number from the formatted size down to 0 over 4000 ms.
                    UiHelpers.animateFloatWithLifecycle(fragment, sizeInfo.value, 0f, 4_000) {
                        val format = DecimalFormat("0.00")
                        // FLOOR truncates instead of rounding, so 1.239 shows as 1.23 and 0.009
                        // shows as 0.00.
                        format.roundingMode = RoundingMode.FLOOR
                        binding.valueText.text = format.format(it)
                    }

                    UiHelpers.animateStatusColor(fragment, 4_000) {
                        binding.root.setBackgroundColor(it)
                    }
                }

                // Only checked entries are deleted; with none checked the loop does nothing, yet
                // the caller still waits the full four seconds.
                val selected = JunkDataHolder.items.filter { it.isChecked }
                selected.forEach { item ->
                    ensureActive()
                    val path = item.path
                    try {
                        // java.nio.file Paths and Files need API 26, so older devices fall back to
                        // java.io.File; both branches delete recursively.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                val p = Paths.get(path)
                                // Returning from forEach skips only this item; the remaining
                                // selected paths are still deleted. A checked folder (app or
                                // ad cache) goes with what it holds.
                                if (Files.notExists(p)) return@forEach
                                p.toFile().deleteRecursively()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            try {
                                val f = File(path)
                                if (f.exists()) f.deleteRecursively()
                            } catch (_: Exception) {
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            0
        }

        // Matches the 4000 ms animations, so the next steps never begin before they end, even when
        // deletion finishes early.
        delay(4_000)
        deleteResultDeferred.await()

        fragment.dialog.awaitDismiss()

        fragment.playCompleteAnimation()

        fragment.showInterstitialFlow(ShowInterstitialFlow(fragment), InterstitialFlowCollector(fragment)) {
            // InterstitialFlowCollector sets hasStarted to true when invoked; here the badge is
            // shown if the flag is set and hidden otherwise.
            if (fragment.hasStarted) {
                fragment.binding?.badgeSvga?.visibility = View.VISIBLE
            } else {
                fragment.binding?.badgeSvga?.visibility = View.GONE
            }

            fragment.lifecycleScope.launch {
                fragment.showResult()
            }
        }
    }
}
