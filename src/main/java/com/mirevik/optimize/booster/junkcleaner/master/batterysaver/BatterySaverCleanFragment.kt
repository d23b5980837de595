/*
 * Runs the battery-saver cleaning screen: each selected app name is animated, its background
 * process is killed step by step, and a wave gauge and the background color follow the progress.
 * When that finishes, an "ok" SVGA animation plays, an interstitial may be shown, and the user is
 * sent to the result screen. The flow is one coroutine started in onViewCreated, which branches on
 * fromType (read in onCreate) and a five-minute check. The quit dialog is shared state: the flow
 * calls awaitClosed on it before each major step, so a dialog opened with back pauses the sequence
 * until it is dismissed. All view access goes through the nullable binding, so work arriving after
 * onDestroyView does nothing.
 */
package com.mirevik.optimize.booster.junkcleaner.master.batterysaver

import ads.InterstitialFullScreenCallback as InterstitialDismissCallback
import app.ad.AdConfigProvider
import ads.InterstitialAdManager as InterstitialCache
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.ad.AdLoadingView
import com.opensource.svgaplayer.SVGAImageView
import app.observer.BaseFragment2 as BaseFragment
import app.observer.DeviceUtils
import app.observer.StorageViewModel
import config.BatteryConfig
import databinding.FragmentBatterySaverCleanBinding
import dialog.QuitDialog
import kotlin.collections.toList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.battery2.EventLogger as Analytics
import app.battery2.ScanTimers
import app.battery2.getNavController
import app.battery2.splitDuration as formatSavedTime
import app.battery2.isAdReady
import app.battery2.navigateTo
import app.battery2.playSvgaAsset as playAsset
import app.battery2.popBackStackTo
import kotlin.math.min
import me.itangqi.waveloadingview.WaveLoadingView

class BatterySaverCleanFragment : BaseFragment() {

    private val TAG = BatterySaverCleanFragment::class.simpleName

    var binding : FragmentBatterySaverCleanBinding? = null
    var adInProgress = false

    private val viewModel: StorageViewModel by activityViewModels()

    @JvmField var isLoadingVisible = true

    /**
     * Set from the "FROM" argument in onCreate. The value 2 selects the full clean-plus-ad path,
     * and 1 only adds an extra analytics event on navigation.
     */
    private var fromType = -1

    /**
     * Shown on back press under TAG. Button 1 only dismisses it. Button 2 stops the shooting
     * animation and returns to home, keeping home on the stack. Any other index is ignored.
     */
    @JvmField val cleanDialog = QuitDialog().apply {
        setCancelable(true)
        onButtonClick = { dialog, index ->
            when (index) {
                1 -> dialog.close()
                2 -> {
                    binding?.appsShootView?.cancelAnimations()
                    dialog.close()
                    Analytics.logEvent("Current_Optimize_Quit")
                    this@BatterySaverCleanFragment.getNavController()
                        ?.popBackStackTo(R.id.homeFragment, false)
                }
            }
        }
    }

    /**
     * Snapshot of the shared selection taken on first read; later changes to selectedNames are not
     * seen by this screen.
     */
    private val cleanItems: List<String> by lazy {
        viewModel.selectedNames.toList()
    }

    /**
     * Cached on first read, which happens in startCleanAnimation after setData and startShoot. If
     * the binding is already gone at that moment, it stays 0 for good, and the delays that use it
     * do not wait.
     */
    private val totalDuration by lazy {
        var duration = 0L
        binding?.appsShootView?.let { shootView ->
            duration = shootView.totalDuration
        }
        duration
    }

    /**
     * Fades the root background through three colors over the whole shooting animation, so the
     * final color is reached as the last app is processed.
     */
    private val cleanColorAnimator by lazy {
        ValueAnimator.ofArgb(Color.parseColor("#D62D17"), Color.parseColor("#D69017"),
            Color.parseColor("#199859")).apply {
            duration = totalDuration
            addUpdateListener { updateBgColor(it, this@BatterySaverCleanFragment) }
        }
    }

    private fun updateBgColor(animation: ValueAnimator, fragment: BatterySaverCleanFragment) {
        val color = animation.animatedValue as Int
        fragment.binding?.root?.setBackgroundColor(color)
    }

    /**
     * Each step callback receives a zero-based step and a total. For example, step 1 of 4 gives (2
     * × 25f) = 50, so the wave rises to 50% and the counter reads "2". The level is capped at 100.
     */
    private fun startCleanAnimation() {
        binding?.appsShootView?.setData(cleanItems)
        binding?.appsShootView?.startShoot { step, total ->
            val progress = ((step + 1) * (100f / total)).toInt()
            binding?.apply {
                val level = min(progress, 100)
                // Ending the water-level tween 50 ms before the next step keeps successive tweens
                // from overlapping.
                val duration = appsShootView.delay - 50L
                waveView.progressValue = level
                val animator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio",
                    waveView.waterLevelRatio, level / 100f)
                animator.duration = duration
                animator.interpolator = DecelerateInterpolator()
                AnimatorSet().apply {
                    play(animator)
                    start()
                }
                countText.text = (step + 1).toString()
                totalText.text = "/${cleanItems.size}"
            }
            // step indexes cleanItems, the same list handed to setData, so each step kills the app
            // it just displayed.
            DeviceUtils.killBackgroundApp(cleanItems[step])
        }
        cleanColorAnimator.start()
    }

    /**
     * Waits for the quit dialog to close, so navigation never happens underneath an open dialog.
     * The result screen is told from_type 3.
     */
    suspend fun navigateToResult() {
        if(fromType == 1) {
            Analytics.logEvent("Saver_Dua_Rst_Page_New")
        }
        cleanDialog.awaitClosed()
        getNavController()?.navigateTo(R.id.resultFragment,
            bundleOf("from_type" to 3))
    }

    private suspend fun showInterstitial(onDone: (() -> Unit)?) {
        adInProgress = true

        if (!App.getPrefs().isPurchased()) {
            Analytics.logEvent("AD_IN_TIMEOK")
            if (!DeviceUtils.isNetworkAvailable(requireContext())) {
                Analytics.logEvent("AD_IN_TIMEOK_NONET")

            } else if (AdConfigProvider.instance.adIdConfig != null) {
                val adId = AdConfigProvider.instance.adIdConfig!!.interAds
                if (!adId.isNullOrEmpty()) {
                    if (!isAdReady()) {
                        Analytics.logEvent("AD_IN_TIMEOK_NOCACHE")
                    }
                } else {
                    Analytics.logEvent("AD_IN_TIMEOK_NOCONFIG")
                }
            } else {
                Analytics.logEvent("AD_IN_TIMEOK_NOCONFIG")
            }
        }

        // With no cached ad, or for purchased users, onDone runs at once and nothing is shown.
        if (App.getPrefs().isPurchased() || InterstitialCache.interstitialAd == null) {
            onDone?.invoke()
            return
        }

        hideOkImage()

        binding?.adLoadingView?.show()
        isLoadingVisible = false
        // The loading view stays up for a fixed 1.7 s before the ad.
        delay(1700L)
        binding?.adLoadingView?.hide()

        Analytics
            .logEvent("AD_IN_TIMEOK_LDOK")
        // If the app went to the background during the wait, the screen returns to home and onDone
        // is not called, so the result screen is skipped.
        if (App.inBackground) {
            getNavController()?.popBackStackTo(R.id.homeFragment, false)
        } else {
            Analytics.logEvent("AD_IN_SHOWN",
                "type" to "0",
            )

            val activity: FragmentActivity = requireActivity()
            // Checked again because the cached ad may have been cleared during the delay.
            if (InterstitialCache.interstitialAd == null) {
                onDone?.invoke()
            } else {
                // onDone is passed to the callback, so navigation continues only through that
                // callback once the ad is dismissed.
                InterstitialCache.interstitialAd!!.setFullScreenContentCallback(
                    InterstitialDismissCallback(onDone, null))

                InterstitialCache.interstitialAd!!.show(activity)
                Analytics.logEvent("AD_ADM_INT_IMPRESSION")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ):  View  {
        val view = inflater.inflate(2131558503, container, false)
        // Each child view is looked up in turn; the first one missing is reported by its id
        var missingId = 2131362035
        run bind@{
            val adLoadingView = ViewBindings.findChildViewById<AdLoadingView>(view, 2131362035)
                ?: return@bind
            missingId = 2131362138
            val appsShootView = ViewBindings.findChildViewById<AppsShootAnimView>(view, 2131362138)
                ?: return@bind
            missingId = 2131362140
            val countText = ViewBindings.findChildViewById<TextView>(view, 2131362140)
                ?: return@bind
            missingId = 2131362141
            val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362141)
                ?: return@bind
            missingId = 2131362142
            val statusText = ViewBindings.findChildViewById<TextView>(view, 2131362142)
                ?: return@bind
            missingId = 2131362143
            val totalText = ViewBindings.findChildViewById<TextView>(view, 2131362143)
                ?: return@bind
            missingId = 2131362337
            val progressLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362337)
                ?: return@bind
            missingId = 2131363169
            val svgaIv = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                ?: return@bind
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, R.id.toolbar)
                ?: return@bind
            missingId = 2131363607
            val waveView = ViewBindings.findChildViewById<WaveLoadingView>(view, 2131363607)
                ?: return@bind
            val rootLayout = view as RelativeLayout
            binding = FragmentBatterySaverCleanBinding(rootLayout, adLoadingView, appsShootView,
                countText, contentLayout, statusText, totalText, progressLayout, svgaIv, toolbar,
                waveView)
            return rootLayout
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Routing the toolbar button through the dispatcher makes it trigger the same quit dialog
        // as the system back key.
        binding?.toolbar?.backBtn?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val backCallback by lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cleanDialog.show(childFragmentManager, TAG)
                }
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        binding?.statusText?.text = getString(R.string.battery_save_button_text)

        // The block suspends while the view is below STARTED and resumes when it is started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cleanDialog.awaitClosed()

            if (fromType == 2) {
                // The saved time is the per-app value multiplied by the number of selected apps,
                // converted to Long before formatting. It is posted to the shared view model,
                // where the result screen can read it.
                val savedTime = formatSavedTime(
                    (BatteryConfig.getInstance().getSavedTimePerApp() * cleanItems.size).toLong())
                viewModel.savedTime.postValue(savedTime)
                runCleanSequence()
                showInterstitial {
                    lifecycleScope.launch { navigateToResult() }
                }
            } else if (ScanTimers.isFiveMinutesSinceLastCheck()) {
                startCleanAnimation()
                // Waits for the whole shooting animation, then for any open quit dialog, before
                // showing the ok animation.
                delay(totalDuration)
                cleanDialog.awaitClosed()
                showOkAnimation()
                delay(2000)
                hideOkImage()
                showInterstitialFlow(
                    { binding?.adLoadingView?.show() },
                    { binding?.adLoadingView?.hide() }
                ) {
                    binding?.svgaIv?.visibility = if (adInProgress) View.VISIBLE else View.GONE
                    lifecycleScope.launch { navigateToResult() }
                }
            } else {
                showOkAnimation()
                delay(2000)
                navigateToResult()
            }
        }
    }

    fun hideOkImage() {
        binding?.svgaIv?.visibility = View.GONE

    }

    /**
     * Hides the progress gauge and plays ok.svga once. FillMode.Forward keeps the last frame on
     * screen.
     */
    private fun showOkAnimation() {
        binding?.apply {
            progressLayout.visibility = View.GONE
            svgaIv.apply {
                visibility = View.VISIBLE
                playAsset( "ok.svga", 1, false)
                fillMode = SVGAImageView.FillMode.Forward
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // A missing argument or missing key leaves fromType at -1, which takes the non-clean
        // branches.
        fromType = arguments?.getInt("FROM", -1) ?: -1
    }

    /**
     * Stops the running animations and closes the dialog before the binding is cleared. Coroutines
     * on the fragment's lifecycleScope can outlive the view, and clearing the binding turns their
     * view updates into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideOkImage()
        binding?.appsShootView?.cancelAnimations()
        cleanDialog.close()
        binding?.svgaIv?.apply {
            stopAnimation(true)
            d()
        }
        binding = null
    }

    /**
     * Both page events are logged on every start, including returns from the background.
     */
    override fun onStart() {
        super.onStart()
        Analytics.logEvent("Saver_Dua_Optimize_Page")
        Analytics.logEvent("Current_Optimize_Page")
    }

    /**
     * The same clean sequence as the five-minute branch, used for fromType 2, ending with the ok
     * image hidden before the ad step.
     */
    private suspend fun runCleanSequence() {
        startCleanAnimation()
        delay(totalDuration)
        cleanDialog.awaitClosed()
        showOkAnimation()
        delay(2000)
        hideOkImage()
    }

    companion object {
        const val zeroValue = 0

    }
}
