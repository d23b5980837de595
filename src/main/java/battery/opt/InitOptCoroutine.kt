/*
 * Drives the battery-optimization screen. It requests ads for users who have not purchased, starts
 * the scan through StartOptContinuation and waits for it, switches the layout to a finished state,
 * then runs the interstitial flow, whose click action leads to the score page.
 */
package battery.opt

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.battery2.EventLogger
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.battery2.hasCachedAd
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.loadNativeAd
import app.battery2.navigateTo

/**
 * 电池优化
 */
object InitOptCoroutine {

    suspend fun BatteryOptFragment.initOpt() {
        // Purchased users skip all ad work; otherwise an interstitial is loaded only when none is
        // ready, and a native ad only when none is cached.
        if (!App.getPrefs().isPurchased() && !isAdReady()) {
            EventLogger.logEvent("OPT_INT_ENTER_NOCACHE");
            loadMaxInterstitial()
        }

        if (!App.getPrefs().isPurchased() && !hasCachedAd()) {
            loadNativeAd()
        }

        EventLogger.logEvent("Battery_Scan_Page");

        // run the optimization items and wait for them
        val job: Job = coroutineScope {
            // coroutineScope returns only after every coroutine launched in the passed scope has
            // finished, and yields the Job that startOpt returns.
            StartOptContinuation(this@initOpt).startOpt(this)
        }

        job.join()

        // After a half-second pause, this waits for the progress dialog to report its dismissal
        // before the layout changes.
        delay(500L)
        progressDialog.awaitDismiss()
        // update UI
        binding?.let {
            progressDialog.dismissSafely()
            it.body.visibility = View.GONE
            it.appToolbar.setBackgroundColor(Color.parseColor("#029E51"))
            it.infoPanel.visibility = View.VISIBLE
            it.infoPanel.setBackgroundColor(Color.parseColor("#029E51"))
            UiHelpers.playSvgaAsset(it.supportingImage, "ok.svga", 1, false)
            it.supportingImage.fillMode = SVGAImageView.FillMode.Forward
        }

        delay(2000)
        EventLogger.logEvent("Battery_Scan_Suc")

        // The action is an object, so it reads fragment state such as finished when clicked, after
        // interstitialEnd may have set it.
        var clickAction: () -> Unit = ScanDoneAction(this@initOpt)
        showInterstitialFlow({
            interstitialFlow()
        }, {
            interstitialEnd()
        }, clickAction)
    }

    /**
     * Shows or hides the result icon, then navigates to the score page.
     */
    class ScanDoneAction(private val fragment: BatteryOptFragment) : () -> Unit {
        /**
         * The visibility change happens even when no NavController is found; in that case the call
         * ends without navigating.
         */
        override fun invoke() {
            val binding = fragment.binding
            if (fragment.finished) {

                binding?.temperatureImage?.visibility = View.VISIBLE
            } else {
                binding?.temperatureImage?.visibility = View.GONE
            }
            (fragment.getNavController() ?: return).navigateTo(
                R.id.action_optimizeFragment_to_scoreFragment,
                bundleOf("from_type" to 4)
            )
        }
    }
}
