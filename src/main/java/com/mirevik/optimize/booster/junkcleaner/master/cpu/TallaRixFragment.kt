/*
 * Runs a timed cooling screen in one of two paths chosen by the "start_type" argument: path 0
 * measures temperature, then cleans, and path 1 goes straight to cleaning. Each path runs as one
 * coroutine stored in cleanJob: animations, then waits on loadingDialog, then the completion view,
 * then the interstitial wrapper, and finally navigation to the result screen. Timing comes from
 * fixed delays and from the size of viewModel.pathList. All view access goes through the nullable
 * binding, and onDestroyView cancels the animators and the job before clearing binding.
 */
package com.mirevik.optimize.booster.junkcleaner.master.cpu

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.annotation.UiThread
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.batterysaver.ui.AnimationUpdateDispatcher
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import app.observer.BaseFragment2
import app.observer.CleanerState
import app.observer.ViewClickListener
import app.observer.ScanResultObserver
import app.observer.StorageViewModel
import tallarix.CoolDownAnimatorListener
import app.binding.MultiCardPageBinding
import app.dialog.ConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.FragmentClickListener
import app.fullscreen.notify.FullScreenNotifyManager
import app.battery2.EventLogger
import app.battery2.ScanTimers
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.battery2.hasCachedAd
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.loadNativeAd
import kotlin.random.Random

class TallaRixFragment : BaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and steps
     * that run after the view is gone do nothing.
     */
    @JvmField var binding: MultiCardPageBinding? = null
    /**
     * 0 selects the measure-then-clean path and 1 the clean-only path; any other value launches no
     * flow.
     */
    private var startType = DEFAULT_START_TYPE
    /**
     * Set only by the ad-shown callback in isShowInterstitialFlow and read in onFinish to decide
     * whether animationTwo stays visible.
     */
    private var interstitialShown = false
    @JvmField var adLoadingEnabled = true
    /**
     * Holds whichever flow onViewCreated launched so onDestroyView can cancel it.
     */
    private var cleanJob: Job? = null
    /**
     * Scoped to the activity, so its LiveData and path list are shared with other fragments of the
     * same activity.
     */
    val viewModel: StorageViewModel by activityViewModels()
    @JvmField val loadingDialog = ConfirmDialog().apply {
        setCancelable(true)
        // Action 1 only closes the dialog, and action 2 also leaves the screen; other actions are
        // ignored.
        onResult = { dialog, action ->
            when (action) {
                1 -> dialog.dismissSafely()

                2 -> {
                    dialog.dismissSafely()
                    if (startType == 0) {
                        // The quit event depends on which path was running, so startType must
                        // already be read from the arguments.
                        EventLogger.logEvent("Cooler_Measure_Quit")
                    } else {
                        EventLogger.logEvent("Cooler_Optimize_Quit")
                    }
                    try {
                        val navController2 = this@TallaRixFragment.findNavController()
                        // Tries to pop back to the home screen first; if that destination is not
                        // on the back stack, it falls back to the result screen.
                        val didNavigateToHome =
                            UiHelpers.popBackStackTo(navController2, R.id.homeFragment, false)
                        if (!didNavigateToHome) {
                            getNavController(this@TallaRixFragment)?.let { navController ->
                                UiHelpers.popBackStackTo(navController, R.id.resultFragment, false)
                            }
                        }
                    } catch (ex: Exception) {
                        // Navigation errors are only printed, so a failed exit leaves the user on
                        // this screen with the dialog closed.
                        ex.printStackTrace()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Length of the measure phase in milliseconds; runMeasureFlow waits exactly this long before
     * cancelling its animators.
     */
    @JvmField val scanDuration: Long = 3900

    val scanAnimator by lazy {
        ValueAnimator()
    }

    private val scanColorAnimator by lazy {
        // Runs through three colors over scanDuration; cleanColorAnimator uses the same colors in
        // reverse order.
        ValueAnimator.ofArgb(
            Color.parseColor("#029E51"),
            Color.parseColor("#D69017"),
            Color.parseColor("#D62D17")
        ).apply {
            addUpdateListener(AnimationUpdateDispatcher(this@TallaRixFragment, 2))
            duration = scanDuration
        }
    }

    /**
     * Upper limit in milliseconds on the clean animation; fewer than four paths give a shorter
     * run.
     */
    private val cleanDuration: Long = 4000

    private val cleanAnimator by lazy {
        ValueAnimator()
    }

    private val cleanColorAnimator by lazy {
        // No duration here because startClean sets it to the computed clean time before each
        // start.
        ValueAnimator.ofArgb(
            Color.parseColor("#D62D17"),
            Color.parseColor("#D69017"),
            Color.parseColor("#029E51")
        ).apply {
            addUpdateListener(AnimationUpdateDispatcher(this@TallaRixFragment, 2))
        }
    }

    suspend fun showResultPage() {
        // Blocks navigation until the dialog has been dismissed; if there is no nav controller, it
        // returns without navigating.
        loadingDialog.awaitDismiss()
        val navController =
            getNavController(this@TallaRixFragment) ?: return
        UiHelpers.navigateTo(
            navController, R.id.resultFragment,
            bundleOf("from_type" to 2)
        )
    }

    private suspend fun runScanFlow() {
        // nextInt excludes its upper bound, so the count is between 15 and 29.
        CleanerState.scanCount = Random.nextInt(15, 30)
        val scanData =
            viewModel.appsData.map { list ->
                list
            }
        scanData.observe(viewLifecycleOwner, ScanResultObserver(this, 2))
        startClean()
        loadingDialog.awaitDismiss()
        showCleanComplete()
        isShowInterstitialFlow {
            // Runs as onFinish: animationTwo stays visible only if an interstitial was reported
            // shown, and then the result page opens in a new coroutine.
            binding?.animationTwo?.let {
                if (interstitialShown) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
            lifecycleScope.launch {
                showResultPage()
            }
        }
    }

    private suspend fun runMeasureFlow() {
        EventLogger.logEvent("Cooler_Measure_Page")
        binding?.let {
            it.labelThree.text = getString(R.string.cpu_cold_tem_detection)
            // Loading sits inside the binding check, so no load starts once the view is gone.
            viewModel.loadBatteryLevel()
        }
        viewModel.temperatureData.observe(
            viewLifecycleOwner,
            ViewClickListener(this@TallaRixFragment, 4)
        )
        scanColorAnimator.start()
        binding?.animationTwo?.let {
            UiHelpers.playSvgaAsset(
                it,
                "cpu_scan.svga"
            )
        }
        // The coroutine holds here for the full scan time; cancelling cleanJob interrupts the
        // delay, and the animators are then cancelled by onDestroyView.
        delay(scanDuration)
        scanAnimator.cancel()
        scanColorAnimator.cancel()
        EventLogger.logEvent("Cooler_Measure_Suc")
    }

    @UiThread
    suspend fun startClean() {
        binding?.animationTwo?.let {
            UiHelpers.playSvgaAsset(
                it,
                "cpu_cool_2.svga"
            )
        }
        binding?.cardTwo?.visibility = View.INVISIBLE
        binding?.cardThree?.visibility = View.INVISIBLE
        binding?.labelOne?.text = getString(R.string.clean_description)
        // popup_in is shared by titleOne and labelTwo so they animate together, while labelOne
        // uses popup_load.
        var animation = AnimationUtils.loadAnimation(
            context,
            R.anim.popup_in
        )
        val animation1 = AnimationUtils.loadAnimation(
            context,
            R.anim.popup_load
        )
        binding?.titleOne?.animation = animation
        binding?.titleOne?.startAnimation(animation)
        binding?.labelTwo?.animation = animation
        binding?.labelTwo?.startAnimation(animation)
        binding?.labelOne?.animation = animation1
        binding?.labelOne?.startAnimation(animation1)
        binding?.cardTwo?.visibility = View.VISIBLE
        EventLogger.logEvent("Cooler_Optimize_Page")
        val paths = viewModel.pathList
        val pathCount = paths.size.toLong()
        // Example: 3 paths give 3000 < 4000, so the duration is 3000 and iconDelay is 2500; 5
        // paths give 5000, so the cap of 4000 applies and iconDelay is 3500.
        val maxDuration = paths.size * 1000.toLong()
        // One second per app, capped at cleanDuration
        val animationDuration = if (pathCount * 1000 < cleanDuration) maxDuration else cleanDuration
        // Makes the per-path index animation end half a second before the color sweep. With no
        // paths it would be -500, but startCleanApp returns at once for an empty list.
        val iconDelay = animationDuration - 500
        // This suspends for a further second inside startCleanApp when paths exist, so the color
        // sweep starts after the counter is shown.
        startCleanApp(paths, iconDelay)
        cleanColorAnimator.duration = animationDuration
        cleanColorAnimator.start()
        // The coroutine waits for the whole clean time before cancelling both animators.
        delay(animationDuration)
        cleanAnimator.cancel()
        cleanColorAnimator.cancel()
    }

    @UiThread
    private suspend fun showCleanComplete() {
        binding?.apply {
            // Hides the progress counter and description so that only the low-temperature text and
            // cpu_ok animation stay visible.
            cardThree.visibility = View.INVISIBLE
            cardTwo.visibility = View.VISIBLE
            titleOne.visibility = View.INVISIBLE
            labelTwo.visibility = View.INVISIBLE
            labelOne.visibility = View.INVISIBLE
            labelOne.text = getString(R.string.cpu_low_tem)
            animationTwo.let {
                UiHelpers.playSvgaAsset(it, "cpu_ok.svga", 1, false)
            }
            // Forward fill keeps the final frame on screen after the one-shot animation ends,
            // rather than clearing it.
            animationTwo.fillMode = SVGAImageView.FillMode.Forward
        }
        // Holds the completion view for two seconds before the caller moves on to the interstitial
        // step.
        delay(2000)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = MultiCardPageBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog and stops all four animators and the SVGA view before binding is
        // cleared, since their callbacks reach this fragment.
        loadingDialog.dismissSafely()
        scanAnimator.cancel()
        scanColorAnimator.cancel()
        cleanAnimator.cancel()
        cleanColorAnimator.cancel()
        binding?.animationTwo?.let {
            it.stopAnimation(true)
            it.d()
        }
        // Cancelling the job stops any pending delay or awaitDismiss in the running flow.
        cleanJob?.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            startType =
                it.getInt("start_type", DEFAULT_START_TYPE)
        }
        if (startType == 0) {
            // launchWhenStarted suspends the flow while the fragment is below STARTED and resumes
            // it on return.
            cleanJob = lifecycleScope.launchWhenStarted {
                // Less than five minutes since the last prompt skips measuring and cleaning and
                // goes straight to the completion view and result page.
                if (!ScanTimers.isFiveMinutesSinceLastPrompt()) {
                    showCleanComplete()
                    showResultPage()
                    return@launchWhenStarted
                }
                // Non-purchasers get an interstitial load when none is ready and a native ad load
                // when none is cached, both before the measure animation starts.
                if (!App.getPrefs().isPurchased() && !isAdReady(this@TallaRixFragment)) {
                    EventLogger.logEvent("CPU_INT_ENTER_NOCACHE")
                    loadMaxInterstitial(this@TallaRixFragment)
                }
                if (!App.getPrefs().isPurchased() && !hasCachedAd(this@TallaRixFragment)) {
                    loadNativeAd(this@TallaRixFragment)
                }
                runMeasureFlow()
                runScanFlow()
            }
        } else if (startType == 1) {
            cleanJob = lifecycleScope.launchWhenStarted {
                startClean()
                loadingDialog.awaitDismiss()
                showCleanComplete()
                // Same ending as runScanFlow, without the measure step or random scan count.
                isShowInterstitialFlow {
                    binding?.animationTwo?.let {
                        if (interstitialShown) {
                            it.visibility = View.VISIBLE
                        } else {
                            it.visibility = View.GONE
                        }
                    }
                    lifecycleScope.launch {
                        showResultPage()
                    }
                }
            }
        }
        binding?.toolbar?.getBackBtn()?.setOnClickListener(
            FragmentClickListener(this, 10)
        )
        val backPressedCallback: OnBackPressedCallback by lazy { BackPressCallback(this) }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked on re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private suspend fun startCleanApp(paths: List<String>, duration: Long) {
        // An empty list leaves the counter text unchanged and starts no animator.
        if (paths.isEmpty()) return
        // The counter starts at 1 of N, and the listener then receives indices 0 through N-1 over
        // the given duration.
        binding?.titleOne?.text = "1"
        binding?.labelTwo?.text = "/${paths.size}"
        delay(1000)
        cleanAnimator.setIntValues(0, paths.size - 1)
        cleanAnimator.duration = duration
        // A listener is added on every call to the same lazily created animator.
        cleanAnimator.addUpdateListener(
            CoolDownAnimatorListener(cleanAnimator, this, paths)
        )
        cleanAnimator.start()
    }

    private suspend fun isShowInterstitialFlow(onFinish: () -> Unit) {
        // The first lambda shows the ad-loading card for 1.7 seconds and turns off
        // adLoadingEnabled. The second records that an interstitial was shown and brings
        // animationTwo back after 300 ms. onFinish is passed through unchanged.
        showInterstitialFlow(
            {
                binding?.animationTwo?.visibility = View.GONE
                binding?.apply {
                    cardOne.visibility = View.VISIBLE
                    UiHelpers.playSvgaAsset(
                        animationOne,
                        "ad_loading.svga"
                    )
                }
                adLoadingEnabled = false
                delay(1700)
                binding?.apply {
                    animationOne.stopAnimation(true)
                    animationOne.d()
                    cardOne.visibility = View.GONE
                }
            },
            {
                interstitialShown = true
                lifecycleScope.launch {
                    delay(300)
                    binding?.animationTwo?.visibility = View.VISIBLE
                }
            },
            onFinish
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a "from" value other than 3 or 4 logs nothing; value 4 also
        // cancels the overheating notification.
        arguments?.getInt("from", -1)?.let {
            when (it) {
                3 -> {
                    EventLogger.logEvent("Notibar_CPU_Click")
                    EventLogger.logEvent("NOTIBAR_CPU_CLICK")
                    EventLogger.logEvent("NOTI_ENTER_CPU")
                }

                4 -> {
                    FullScreenNotifyManager.cancelOverheatingNotification()
                    EventLogger.logEvent("Overheat_Pop_Noti_Click")
                    EventLogger.logEvent("NOTI_HEAT_CLICK")
                    EventLogger.logEvent(
                        "NOTI_ENTER_CPU"
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Used when the arguments carry no "start_type", so the measure path is the default.
         */
        const val DEFAULT_START_TYPE = 0
    }
}
