/*
 * Runs a timed junk-cleaning screen over the path list held by the activity-scoped
 * StorageViewModel, then shows a finished state and navigates to a result destination.
 * onCreateView builds the binding, and onViewCreated starts one coroutine that owns the sequence.
 * When ScanTimers reports five minutes since the last cool, the falling-apps view, both value
 * animators and an SVGA clip play for scanDuration. Otherwise the screen goes straight to the
 * finished state. Both branches call cancelDialog.awaitDismiss() before navigating, and binding is
 * cleared in onDestroyView, so every view access after a suspension goes through safe calls.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.batterysaver.ui.ViewAnimationDispatcher
import app.callanix.ClickHandler
import app.battery2.EventLogger
import app.battery2.ScanTimers
import app.battery2.popBackStackTo
import app.battery2.getNavController
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.binding.BraviRoPageBinding
import app.dialog.ConfirmDialog
import app.monitor.ui.AnimationUpdateListener
import app.observer.BaseFragment2
import app.observer.StorageViewModel
import app.braviro.ui.CleanBackCallbackFactory
import app.braviro.ui.interstitialScheduleCoroutine
import app.braviro.ui.braviRoInterstitialCoroutine
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BraviRoCleanFragment : BaseFragment2() {
    var binding: BraviRoPageBinding? = null
    private val viewModel: StorageViewModel by activityViewModels()

    val junkItems by lazy { viewModel.pathList }
    private val maxScanDuration = 5000L
    @JvmField var isAnimating = true
    /**
     * Allows 500 ms per path, capped at maxScanDuration. For example, 3 paths give 1500 ms, and 12
     * paths would give 6000 ms, which is capped to 5000 ms.
     */
    private val scanDuration by lazy {
        val timeMs = junkItems.size * 500L
        if (timeMs < maxScanDuration) junkItems.size * 500L else maxScanDuration
    }

    private val navGraphEntry by lazy { com.bumptech.glide.Glide.with(this) }
    var isCleaningFinished = false
    /**
     * The dialog's onResult handles response 1 by only dismissing. Response 2 also logs a quit
     * event and pops the back stack to a fixed destination. Any other response does nothing.
     */
    @JvmField val cancelDialog = ConfirmDialog().apply {
        setCancelable(true)
        onResult = { d, response ->
            when (response) {
                1 -> d.dismissSafely()
                2 -> {
                    d.dismissSafely()
                    EventLogger.logEvent("RAM_Optimize_Quit")
                    getNavController(this@BraviRoCleanFragment)?.let { popBackStackTo(it, 2131361837, false) }
                }
            }
        }
    }

    /**
     * Interpolates ARGB across three colours over the same scanDuration as the scan, so the colour
     * sweep and the delay in onViewCreated end together. Each frame is handed to
     * ViewAnimationDispatcher with this fragment.
     */
    private val cleanColorAnimator by lazy {
        ValueAnimator.ofArgb(
            Color.parseColor("#D62D17"),
            Color.parseColor("#D69017"),
            Color.parseColor("#199859")
        ).apply {
            duration = scanDuration
            addUpdateListener(ViewAnimationDispatcher(this@BraviRoCleanFragment, 1))
        }
    }

    /**
     * The cleaning label text is set inside the lazy initializer, so it is written when the
     * animator is first accessed, which in onViewCreated is just before start().
     */
    private val progressAnimator by lazy {
        ValueAnimator().apply {
            binding?.labelText?.text = getString(R.string.phone_cleaning)
            // Runs 300 ms shorter than the scan once scanDuration reaches 500 ms, and is 0 below
            // that. For example, 4 paths give 2000 − 300 = 1700 ms, and 1 path gives 200 ms.
            duration = if (scanDuration - 500L >= 0) scanDuration - 300L else 0L
            // Animates an integer from 0 to the last index of junkItems. The listener receives the
            // animator itself along with the fragment.
            setIntValues(0, junkItems.size - 1)
            addUpdateListener(AnimationUpdateListener(this@apply, this@BraviRoCleanFragment, 4))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558541, container, false)
        // missingId is updated before each lookup, so when the chain stops, the exception names
        // the first required child that was not found.
        var missingId = 2131362032
        val boostLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362032)
        if (boostLayout != null) {
            missingId = 2131362034
            val boostAnimation = ViewBindings.findChildViewById<SVGAImageView>(view, 2131362034)
            if (boostAnimation != null) {
                missingId = 2131362102
                val iconLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362102)
                if (iconLayout != null) {
                    missingId = 2131362108
                    val avatarImage = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362108)
                    if (avatarImage != null) {
                        missingId = 2131362139
                        val fallAnimation = ViewBindings.findChildViewById<AppsFallAnimView>(view, 2131362139)
                        if (fallAnimation != null) {
                            missingId = 2131362140
                            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362140)
                            if (titleText != null) {
                                missingId = 2131362141
                                val headerPanel = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362141)
                                if (headerPanel != null) {
                                    missingId = 2131362142
                                    val labelText = ViewBindings.findChildViewById<TextView>(view, 2131362142)
                                    if (labelText != null) {
                                        missingId = 2131362143
                                        val valueText = ViewBindings.findChildViewById<TextView>(view, 2131362143)
                                        if (valueText != null) {
                                            missingId = 2131363169
                                            val footerAnimation =
                                                ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                                            if (footerAnimation != null) {
                                                missingId = R.id.toolbar
                                                val toolbar =
                                                    ViewBindings.findChildViewById<AppToolbar>(view, R.id.toolbar)
                                                if (toolbar != null) {
                                                    // The inflated root is cast to RelativeLayout
                                                    // because the binding constructor takes it as that
                                                    // type.
                                                    val root = view as RelativeLayout
                                                    binding = BraviRoPageBinding(
                                                        root, boostLayout, boostAnimation, iconLayout, avatarImage,
                                                        fallAnimation, titleText, headerPanel, labelText, valueText,
                                                        footerAnimation, toolbar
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
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Stops the dialog and both animators before binding is nulled, so pending animator callbacks
     * are stopped while the views still exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelDialog.dismissSafely()
        progressAnimator.cancel()
        cleanColorAnimator.cancel()
        binding?.footerAnimation?.f(true)
        binding?.footerAnimation?.d()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back-press callback is registered against viewLifecycleOwner, so it is removed when
        // this view is destroyed.
        binding?.toolbar?.backBtn?.setOnClickListener(ClickHandler(this, 19))
        val backCb = lazy(CleanBackCallbackFactory(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCb.value as OnBackPressedCallback)
        // launchWhenStarted runs the block only while the lifecycle is at least STARTED, so the
        // scan and the delays pause while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (ScanTimers.isFiveMinutesSinceLastCool()) {
                binding?.fallAnimation?.apply {
                    setData(junkItems)
                    // Posting defers the start to a later pass of the UI loop, after setData has
                    // handed the paths to the view.
                    post { AppsFallAnimView.startAnimation(this) }
                }
                progressAnimator.start()
                cleanColorAnimator.start()
                binding?.footerAnimation?.playSvgaAsset("boost_battery_saver_clean.svga")
                // Holds the coroutine for the full scan, so the finished state appears only after
                // the animators have run their course.
                delay(scanDuration)
            } else {
                // Skips the scan entirely: it shows the done state for 2 seconds and then returns,
                // without running the interstitial flow.
                resetCleanViews()
                delay(2000)
                hideCleanImage()
                awaitDialogAndNavigate()
                return@launchWhenStarted
            }
            // The remaining steps run only after this call returns, so the done state is not shown
            // while a dismissal of the quit dialog is pending.
            cancelDialog.awaitDismiss()
            resetCleanViews()
            delay(2000)
            hideCleanImage()
            // Once the interstitial flow finishes, show the result page
            showInterstitialFlow(
                { braviRoInterstitialCoroutine(this@BraviRoCleanFragment) },
                { interstitialScheduleCoroutine() }
            ) {
                // isCleaningFinished is not changed anywhere in this class, so the footer stays
                // hidden unless other code sets the flag.
                binding?.footerAnimation?.visibility = if (isCleaningFinished) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Navigation suspends on the dialog, so it is launched on the fragment's own
                // lifecycleScope rather than being run inside the flow callback.
                lifecycleScope.launch {
                    awaitDialogAndNavigate()
                }
            }
        }
    }

    fun hideCleanImage() {
        binding?.footerAnimation?.visibility = View.GONE
    }

    private suspend fun awaitDialogAndNavigate() {
        // getInt defaults to -1, so the event is logged only when the "from" argument is present
        // and equal to 1.
        if (arguments?.getInt("from", -1) == 1) {
            EventLogger.logEvent("Boost_Dua_Rst_Page")
        }
        cancelDialog.awaitDismiss()
        // Passes from_type = 1 to the result destination on every path through this method.
        getNavController(this)?.navigateTo(2131361982, bundleOf("from_type" to 1))
    }

    /**
     * Swaps the scan visuals for the done state. It cancels and hides the falling apps, hides the
     * image and the texts, switches the label to the done string, and plays the completion clip in
     * the footer.
     */
    private fun resetCleanViews() {
        binding?.apply {
            fallAnimation.apply {
                cancelAnimations()
                visibility = View.GONE
            }
            avatarImage.visibility = View.INVISIBLE
            headerPanel.visibility = View.VISIBLE
            titleText.visibility = View.INVISIBLE
            valueText.visibility = View.INVISIBLE
            labelText.visibility = View.INVISIBLE
            labelText.text = getString(R.string.boost_done)
            footerAnimation.apply {
                playSvgaAsset("boost_ok.svga", 1, false)
            }
            // With Forward fill mode, the clip stays on its last frame after it finishes instead
            // of clearing.
            footerAnimation.fillMode = SVGAImageView.FillMode.Forward
        }
    }


    /**
     * Both page events are logged on every start, including each return from the background, not
     * just on first creation.
     */
    override fun onStart() {
        super.onStart()
        EventLogger.logEvent("Boost_Dua_Optimize_Page")
        EventLogger.logEvent("RAM_Optimize_Page")
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
