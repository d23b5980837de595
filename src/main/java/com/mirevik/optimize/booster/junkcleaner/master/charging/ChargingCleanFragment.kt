/*
 * Runs the charging-optimisation page, which either animates a random set of installed app icons
 * or, when the thirty-minute check in ScanTimers fails, only plays the ok animation before opening
 * the success page. onCreate preloads the interstitial and native ads under that same check for
 * users who have not purchased. The view is bound by hand in onCreateView. A coroutine started in
 * onViewCreated then drives the flow, passing shared state through binding, scannedItems and
 * totalDuration. Both paths wait for the confirm dialog to be dismissed before moving on. onStop
 * logs the charging time once, and onDestroyView stops the animations before dropping the binding.
 */
package com.mirevik.optimize.booster.junkcleaner.master.charging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import apploader.loadAppEntries
import app.observer.BaseFragment2
import app.observer.StorageViewModel
import app.charging.CleanBackCallbackFactory
import charging.CleanStepOne
import charging.CleanStepTwo
import app.charging.PageIndicatorUpdater
import app.charging.ViewVisibilityUpdater
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import app.binding.AnimatedPanelBinding
import app.dialog.ConfirmDialog
import kotlinx.coroutines.delay
import app.listeners2.ClickHandler
import app.battery2.EventLogger
import app.battery2.ScanTimers
import app.battery2.getNavController
import app.battery2.hasCachedAd
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.loadNativeAd
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import flyanim.IconFlyLayout
import kotlin.random.Random

class ChargingCleanFragment : BaseFragment2() {
    companion object {
        const val defaultMode = 0
    }

    /**
     * Built with the fragment, so it outlives the view; runCleaning and showResultAndNavigate
     * suspend on awaitDismiss, and onDestroyView dismisses it.
     */
    @JvmField val dialog = ConfirmDialog().apply {
        isCancelable = true
        // 2 stops the cleaning and leaves the page, 1 only closes the dialog
        onResult = { dlg, action ->
            when (action) {
                2 -> {
                    // Safe calls keep this from failing after onDestroyView has cleared binding;
                    // leaving goes back to the charging page.
                    this@ChargingCleanFragment.binding?.translateAnimView?.cancelIconAnimations()
                    dlg.dismissSafely()
                    this@ChargingCleanFragment.getNavController()
                        ?.navigateTo(R.id.action_chargingClean_to_chargingFragment)
                }
                1 -> dlg.dismissSafely()
            }
        }
    }
    private val viewModel: StorageViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through a safe
     * call.
     */
    @JvmField var binding: AnimatedPanelBinding? = null


    @JvmField var adInProgress = true



    /**
     * Copied from translateAnimView and used as the wait for the icon animation; it stays 0 if
     * binding was null.
     */
    private var totalDuration = 0L


    /**
     * Filled with += in runCleaning and handed to translateAnimView.setPackages.
     */
    @JvmField val scannedItems = mutableListOf<String>()


    /**
     * Cleared just before navigating to the success page, so the onStop that follows skips the
     * charging-time log.
     */
    @JvmField var isPageEnabled = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial and the native ad are checked separately, so either, both or neither
        // may start loading.
        val reuse = ScanTimers.isThirtyMinutesElapsed()
        if (reuse && !App.getPrefs().isPurchased() && !isAdReady()) {
            EventLogger.logEvent("BST_INT_ENTER_NOCACHE")
            loadMaxInterstitial()
        }
        if (reuse && !App.getPrefs().isPurchased() && !hasCachedAd()) {
            loadNativeAd()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; container only supplies layout parameters.
        val root = inflater.inflate(R.layout.fragment_apps_translate_anim, container, false)
        // Fails with the resource name of the first missing child view
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )
        val main = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.main)
            ?: missingView(R.id.main)

        val svgaImage = ViewBindings.findChildViewById<SVGAImageView>(root, R.id.svgaImage)
            ?: missingView(R.id.svgaImage)
        val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.txtTitle)
            ?: missingView(R.id.txtTitle)
        val mainlayout = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.mainlayout)
            ?: missingView(R.id.mainlayout)
        val detailText = ViewBindings.findChildViewById<TextView>(root, R.id.txtDetail)
            ?: missingView(R.id.txtDetail)
        val subText = ViewBindings.findChildViewById<TextView>(root, R.id.txtSub)
            ?: missingView(R.id.txtSub)
        val translateAnimView =
            ViewBindings.findChildViewById<AppsTranslateAnimView>(root, R.id.translateAnimView)
                ?: missingView(R.id.translateAnimView)
        val iconImage = ViewBindings.findChildViewById<ImageView>(root, R.id.icon_image)
            ?: missingView(R.id.icon_image)
        val svgaIv = ViewBindings.findChildViewById<SVGAImageView>(root, R.id.svga_iv)
            ?: missingView(R.id.svga_iv)
        val anitoolbar = ViewBindings.findChildViewById<AppToolbar>(root, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        // The constructor arguments must follow the binding's field order, and the cast fails if
        // the layout root is not a RelativeLayout.
        binding =
            AnimatedPanelBinding(
                root as RelativeLayout,
                main,
                svgaImage,
                titleText,
                mainlayout,
                detailText,
                subText,
                translateAnimView,
                iconImage,
                svgaIv,
                anitoolbar
            )
        // 返回主结构视图给 Fragment


        return binding!!.root
    }

    override fun onStop() {
        super.onStop()
        // Turning tracking off makes the time log once. For example, a start at 10 000 ms and a
        // stop at 25 500 ms logs 15.5 seconds.
        if (App.getPrefs().isChargeTracking() && isPageEnabled) {
            App.getPrefs().setChargeTracking(false)
            val time =
                (System.currentTimeMillis() - App.getPrefs().getChargingStartTime()) / 1000.0f
            EventLogger.logEvent("CHAR_TIME", "time" to time.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent("CHAR_OPT_PAGE")

        binding?.toolbar?.backBtn?.setOnClickListener(ClickHandler(this, 7))

        // The lazy value is read at once by addCallback, and tying it to viewLifecycleOwner
        // removes the callback when the view is destroyed.
        val backCallback by lazy(CleanBackCallbackFactory(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // The block only runs while the view is at least STARTED and is cancelled with the view.
        // The same thirty-minute check as in onCreate chooses the path.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (ScanTimers.isThirtyMinutesElapsed()) {
                runCleaning()
            } else {
                showOkAnimation()
                delay(950)
                showResultAndNavigate()
            }

        }

    }

    /**
     * Used after the ok animation and during view teardown.
     */
    private fun hideCleanViews() {
        binding?.apply {
            iconImage.visibility = View.GONE
            svgaImage.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space in the layout, so the ok animation
     * does not shift them.
     */
    private fun showOkAnimation() {
        binding?.apply {
            svgaImage.visibility = View.VISIBLE
            iconImage.visibility = View.VISIBLE
            mainlayout.visibility = View.INVISIBLE
            subtitleText.visibility = View.INVISIBLE
            translateAnimView.visibility = View.INVISIBLE
            detailText.visibility = View.INVISIBLE
            detailText.text = getString(R.string.charging_slow)
            playSvgaAsset(svgaImage, "charging_clean_ok.svga", 1, false)
        }
    }

    private suspend fun runCleaning() {
        // Keeps a random 15 to 29 shuffled package names; take returns them all when fewer exist,
        // so 12 installed apps give 12.
        scannedItems += loadAppEntries(requireContext())
            .map { it.packageName }
            .shuffled()
            .take(Random.nextInt(15, 30))

        binding?.apply {
            detailText.text = getString(R.string.pleasewait)
            val screenWidth = resources.displayMetrics.widthPixels
            // Full-screen overlay on the activity content for the flying app icons
            val hostActivity = activity!!
            val content = hostActivity.findViewById<View>(android.R.id.content) as ViewGroup
            val flyLayout = IconFlyLayout(hostActivity)
            content.addView(
                flyLayout,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // totalDuration is read right after setPackages and before showIcons starts the icons.
            translateAnimView.setPackages(scannedItems, screenWidth, flyLayout)
            totalDuration = translateAnimView.totalDuration
            translateAnimView.showIcons(PageIndicatorUpdater(this, this@ChargingCleanFragment))
        }

        // Waits out the icon animation; a null binding leaves this at 0, so there is no wait.
        delay(totalDuration)

        // If the exit dialog is open, waits for its dismissal before the ok animation; its action
        // 2 navigates away instead.
        dialog.awaitDismiss()
        showOkAnimation()
        delay(950)
        hideCleanViews()
        // The two step callbacks and the visibility callback each wrap this fragment and are
        // passed to showInterstitialFlow.
        showInterstitialFlow({ CleanStepOne(this, null).invoke() }, { CleanStepTwo(this, null).invoke() }) { ViewVisibilityUpdater(this).invoke() }

    }

    /**
     * Called when the thirty-minute check fails, after the ok animation. from_type 10 tells the
     * success page where it was opened from.
     */
    suspend fun showResultAndNavigate() {
        isPageEnabled = false
        dialog.awaitDismiss()
        getNavController()?.navigateTo(
            R.id.action_chargingClean_to_cleanSuccessFragment,
            bundleOf("from_type" to 10)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the views and dialog while binding is still set; binding is nulled last so these
        // calls still reach the views.
        hideCleanViews()
        dialog.dismissSafely()
        binding?.apply {
            svgaImage.f(true)
            svgaImage.d()
            translateAnimView.cancelIconAnimations()
        }
        binding = null
    }
}
