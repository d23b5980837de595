/*
 * Runs a battery-saver scanning screen: it plays an SVGA scan animation and three value animators
 * for a fixed 3000 ms, then hands off to the battery saver screen. onCreate handles the "from"
 * argument and onStart requests ads. Once the fragment is started, onViewCreated launches a
 * coroutine that locks the mutex, attaches observers, starts the animations and, for usage-access
 * results 1 to 3, waits and calls showScanResult. onResume repeats the wait-and-show path only
 * while resumeScanEnabled is true, and onDestroyView tears down the animators, dialogs and
 * binding, which is why every binding read uses a null-safe call.
 */
package com.mirevik.optimize.booster.junkcleaner.master.batterysaver

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.hasCachedAd
import app.battery2.hasUsageStatsAccess
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.loadNativeAd
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.battery2.popBackStackTo
import app.binding.ToolbarChartBinding
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import app.dialog.ConfirmDialog
import app.dialog.HtmlDialog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import app.listeners.ClickHandler
import app.fullscreen.notify.FullScreenNotifyManager
import app.observer.BaseFragment2
import app.observer.FragmentUpdateObserver
import app.observer.ScanResultObserver
import app.observer.StorageViewModel
import app.batterysaver.ui.AnimationUpdateDispatcher
import app.batterysaver.ui.ScanBackCallbackFactory

class BatterySaverScanFragment : BaseFragment2() {
    /**
     * When true, each onResume resumes paused animators and re-checks usage access before showing
     * the result; it starts false, so by default only the onViewCreated path runs.
     */
    var resumeScanEnabled: Boolean = false

    /**
     * Set only in onCreateView after every child view is found and cleared in onDestroyView, so
     * coroutine steps that run after the view is gone do nothing instead of failing.
     */
    var binding: ToolbarChartBinding? = null

    /**
     * This and fallbackViewModel both ask the activity's ViewModelStore for StorageViewModel under
     * the default key, so they resolve to one shared activity-scoped instance.
     */
    val scanViewModel: StorageViewModel by activityViewModels()

    @JvmField
    val loadingDialog: ConfirmDialog = ConfirmDialog().apply {
        setCancelable(true)
        // A result of 1 only dismisses the dialog; 2 also logs the quit and pops back to the home
        // destination, keeping home itself (inclusive is false); any other value is ignored.
        onResult = { _, which ->
            when (which) {
                1 -> {
                    dismissSafely()
                }
                2 -> {
                    dismissSafely()
                    EventLogger.logEvent2("Current_Scan_Quit")
                    this@BatterySaverScanFragment.getNavController()
                        ?.popBackStackTo(R.id.homeFragment, false)
                }
            }
        }
    }
    @JvmField var isStarted = false
    val fallbackViewModel: StorageViewModel by activityViewModels()
    /**
     * Holds a single int value 0, so it produces no changing value and acts only as a 3000 ms
     * timer that startScanTask starts, startScanAnimations resumes and onDestroyView cancels.
     */
    val scanAnimator: ValueAnimator by lazy {
        ValueAnimator()
            .apply {
                setIntValues(0)
                duration = animationDuration
            }
    }

    val fadeAnimator: ValueAnimator by lazy {
        ValueAnimator()
            .apply {
                setIntValues(0)
                duration = animationDuration
            }
    }
    /**
     * Blends green through amber to red over 3000 ms; with the default accelerate-decelerate
     * interpolator the fraction at 1500 ms is 0.5, so the value there is exactly the middle colour
     * #D69017.
     */
    val scanColorAnimator: ValueAnimator by lazy {
        ValueAnimator.ofArgb(
            Color.parseColor("#029E51"),
            Color.parseColor("#D69017"),
            Color.parseColor("#D62D17")
        ).apply {
            addUpdateListener(AnimationUpdateDispatcher(this@BatterySaverScanFragment, 0))
            duration = animationDuration
        }
    }
    /**
     * Locked by bindScanState on each started-state pass.
     */
    @JvmField val scanMutex: Mutex = Mutex()

    /**
     * Declared below the lazy animators but read only when one of them is first accessed, after
     * construction, so they get 3000 ms; a non-lazy initializer above this line would read 0.
     */
    val animationDuration = 3000L

    private val idleAnimator = ValueAnimator()


    /**
     * Created lazily, but onDestroyView touches it, so it is built at teardown even if it was
     * never shown.
     */
    val dialogConfig: HtmlDialog by lazy {
        HtmlDialog().apply {
            iconRes = R.drawable.ic_warning_2
            textRes = R.string.permission_tips
            onPositive = DialogPositiveHandler(this@BatterySaverScanFragment)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root of this layout must be a RelativeLayout, because it is cast to one before the
        // binding is built.
        val view = inflater.inflate(2131558504, container, false)
        // Each required child is looked up in turn; the first missing id is reported
        var missingId = 2131362584
        val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362584)
        if (relativeLayout != null) {
            missingId = 2131362588
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362588)
            if (linearLayout != null) {
                missingId = 2131362966
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131362966)
                if (textView != null) {
                    missingId = 2131363169
                    val svgaImageView = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                    if (svgaImageView != null) {
                        missingId = 2131363227
                        val secondTextView = ViewBindings.findChildViewById<TextView>(view, 2131363227)
                        if (secondTextView != null) {
                            missingId = 2131363229
                            val secondRelativeLayout =
                                ViewBindings.findChildViewById<RelativeLayout>(view, 2131363229)
                            if (secondRelativeLayout != null) {
                                missingId = 2131363230
                                val thirdTextView = ViewBindings.findChildViewById<TextView>(view, 2131363230)
                                if (thirdTextView != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        val root = view as RelativeLayout
                                        binding = ToolbarChartBinding(
                                            root,
                                            relativeLayout,
                                            linearLayout,
                                            textView,
                                            svgaImageView,
                                            secondTextView,
                                            secondRelativeLayout,
                                            thirdTextView,
                                            toolbar
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the last lookup attempted; for example, if the TextView lookup fails,
        // the first two ids were found and the third is reported.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Animators are cancelled and dialogs dismissed while binding is still set, so the svgaImage
     * call still reaches the view before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scanAnimator.cancel()
        fadeAnimator.cancel()
        scanColorAnimator.cancel()
        binding?.svgaImage?.f(true)
        dialogConfig.dismissDialog()
        // Clearing the handler releases its reference to this fragment, since the lazy dialog
        // lives as long as the fragment rather than the view.
        dialogConfig.onPositive = null
        loadingDialog.dismissSafely()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.toolbar.getBackBtn().setOnClickListener(ClickHandler(this, 3))
            // The lazy delegate is read as soon as addCallback runs; the callback is tied to
            // viewLifecycleOwner, so it is removed when the view is destroyed.
            val backPressedCallback by lazy(ScanBackCallbackFactory(this))
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback,
            )
        }
        // Uses the fragment's lifecycleScope, not the view's, and suspends whenever the fragment
        // drops below STARTED; isStarted stays true until showScanResult clears it.
        lifecycleScope.launchWhenStarted {
            isStarted = true
            bindScanState()
            initScanObservers()
            startScanTask()
            // For results 1, 2 or 3 the result screen opens after the 3000 ms animation; any other
            // value leaves the screen scanning with no timed hand-off.
            when (hasUsageStatsAccess(requireContext())) {
                1, 2, 3 -> {
                    delay(animationDuration)
                    showScanResult()
                }

                else -> {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing runs; without a "from" key the default of -1 falls to the
        // empty branch.
        arguments?.run {
            when (getInt("from", -1)) {
                7 -> {
                    FullScreenNotifyManager.cancelLowPowerNotification()
                    EventLogger.instance.apply {
                        EventLogger.logEvent2("BatteryLow30_Pop_Noti_Optimize_Click")
                        EventLogger.logEvent2("NOTI_ENTER_POW")
                    }
                }

                6 -> {
                    FullScreenNotifyManager.cancelChargingNotification()
                    EventLogger.instance.apply {
                        EventLogger.logEvent2("Charging_Pop_Noti_Saver_Click")
                        EventLogger.logEvent2("NOTI_ENTER_POW")
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumeScanEnabled) {
            lifecycleScope.launchWhenResumed {
                startScanAnimations()
                initScanObservers()
                delay(animationDuration)
                // Result 1 logs permission on, while 2 and 3 both log permission off; all three
                // then open the result screen.
                when (hasUsageStatsAccess(requireContext())) {
                    1 -> {
                        EventLogger.logEvent2("Saver_Dua_Perm_On")
                        showScanResult()
                    }

                    2 -> {
                        EventLogger.logEvent2("Saver_Dua_Perm_Off")
                        showScanResult()
                    }

                    3 -> {
                        EventLogger.logEvent2("Saver_Dua_Perm_Off")
                        showScanResult()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // For users without a purchase, an interstitial is requested when none is ready and a
        // native ad when none is cached; this check runs again on every start.
        if (!App.getPrefs().isPurchased() && !isAdReady()) {
            EventLogger.logEvent2("POW_INT_ENTER_NOCACHE")
            loadMaxInterstitial()
        }
        if (!App.getPrefs().isPurchased() && !hasCachedAd()) {
            loadNativeAd()
        }
        EventLogger.logEvent2("Current_Scan_Page")
    }

    /**
     * resume() changes nothing on an animator that is not paused, so these calls only continue
     * animators that were paused earlier.
     */
    fun startScanAnimations() {
        scanAnimator.resume()
        fadeAnimator.resume()
        scanColorAnimator.resume()
        binding?.svgaImage?.playSvgaAsset("battery_optimize_scan.svga")
    }

    /**
     * Launches no child coroutines, so it returns as soon as the animators have started rather
     * than waiting for them to finish.
     */
    private suspend fun startScanTask() = coroutineScope {
        binding?.svgaImage?.playSvgaAsset("battery_optimize_scan.svga")
        scanAnimator.start()
        fadeAnimator.start()
        scanColorAnimator.start()
    }

    private suspend fun bindScanState() {
        scanMutex.lock()
        // The status text shows the scanning string while the apps data observer is attached for
        // the view's lifetime.
        binding?.valueText?.text = getString(R.string.scaning)
        scanViewModel.appsData
            .observe(
                viewLifecycleOwner,
                ScanResultObserver(this, 1)
            )
    }

    /**
     * Calls awaitDismiss on the loading dialog before the exit animation, then hides the image
     * after 1000 ms and navigates with start_type 2, so at least 4000 ms pass from scan start to
     * hand-off.
     */
    suspend fun showScanResult() {
        isStarted = false
        loadingDialog.awaitDismiss()
        binding?.svgaImage?.playSvgaAsset("battery_optimize_scan_out.svga")
        delay(1000)
        binding?.svgaImage?.setVisibility(View.INVISIBLE)
        getNavController()
            ?.navigateTo(R.id.battery_saver_fragment, bundleOf("start_type" to 2))
    }

    private companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Only result 1 loads usage states and observes them; since both the onViewCreated and
         * onResume paths call this, each call attaches another observer to the view lifecycle.
         */
        private fun BatterySaverScanFragment.initScanObservers() {
            when (hasUsageStatsAccess(requireContext())) {
                1 -> {
                    fallbackViewModel.loadUsageStates()
                    fallbackViewModel.usageStatesData
                        .observe(
                            viewLifecycleOwner,
                            FragmentUpdateObserver(this, 2)
                        )
                }

                else -> {}
            }
        }
    }
}
