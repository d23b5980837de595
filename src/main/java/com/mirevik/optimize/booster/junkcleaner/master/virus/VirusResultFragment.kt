/*
 * Shows the page that follows a virus scan. onCreateView inflates the layout and resolves each
 * required child view into an SvgProgressPageBinding, and throws if any one is absent.
 * onViewCreated wires the toolbar back button and the system back press. Once the view is started,
 * it logs an event, plays a completion animation, waits two seconds and hands off to
 * showInterstitialFlow, whose final callback sets the animation's visibility from imageVisible and
 * navigates to the home scan screen. onDestroyView tears down the second animation and clears the
 * binding, so binding is only non-null between onCreateView and onDestroyView.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.observer.BaseFragment2
import app.binding.SvgProgressPageBinding
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.delay
import app.callanix.ClickHandler
import app.battery2.EventLogger
import app.battery2.ScanTimers
import app.battery2.getNavController
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.virus.ResultBackCallbackFactory
import app.virus.VirusResultAdAnimationJob
import app.virus.VirusResultInterstitialFlowJob

class VirusResultFragment : BaseFragment2() {

    /**
     * Null before onCreateView and after onDestroyView, which is why every access to it below uses
     * safe calls.
     */
    var binding: SvgProgressPageBinding? = null
    /**
     * Read only in the final callback of onViewCreated, where it chooses VISIBLE or GONE for the
     * second animation.
     */
    var imageVisible = false
    @JvmField var autoStart = true

    companion object {
        const val NO_TYPE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558551, container, false)
        // Id of the child view looked up last, reported when it is missing
        var missingId = 2131362032
        // Each lookup is nested inside the previous null check, so the chain stops at the first
        // absent view and missingId still names it; the toolbar is the last required view.
        val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362032)
        if (contentLayout != null) {
            missingId = 2131362034
            val primaryAnimation = ViewBindings.findChildViewById<SVGAImageView>(view, 2131362034)
            if (primaryAnimation != null) {
                missingId = 2131362910
                val messageText = ViewBindings.findChildViewById<TextView>(view, 2131362910)
                if (messageText != null) {
                    missingId = 2131362962
                    val firstProgress = ViewBindings.findChildViewById<ProgressBar>(view, 2131362962)
                    if (firstProgress != null) {
                        missingId = 2131362963
                        val secondProgress = ViewBindings.findChildViewById<ProgressBar>(view, 2131362963)
                        if (secondProgress != null) {
                            missingId = 2131363169
                            val secondaryAnimation = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                            if (secondaryAnimation != null) {
                                missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<AppToolbar>(
                                    view, com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                                )
                                if (toolbar != null) {
                                    // The inflated root is itself used as the binding's root view,
                                    // so this cast throws ClassCastException if the layout's root
                                    // is not a RelativeLayout.
                                    val root = view as RelativeLayout
                                    binding = SvgProgressPageBinding(
                                        root, contentLayout, primaryAnimation, messageText,
                                        firstProgress, secondProgress, secondaryAnimation, toolbar
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before binding is cleared, because afterwards the animation view can no
        // longer be reached.
        binding?.animationSecond?.let { animation ->
            animation.f(true)
            animation.d()
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var fromType = -1
        // Stays -1 both when there are no arguments and when the bundle has no from_type key.
        arguments?.let { fromType = it.getInt("from_type", -1) }

        binding?.toolbar?.backBtn?.setOnClickListener(ClickHandler(this, 23))

        // With the lazy delegate, the factory builds the callback the first time it is read, which
        // is the addCallback call below; registering it with viewLifecycleOwner removes it when
        // the view is destroyed.
        val backCallback: OnBackPressedCallback by lazy(ResultBackCallbackFactory(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // The block suspends while the view is below STARTED and is cancelled with the view's
        // lifecycle, so the delay and the navigation never outlive the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EventLogger.logEvent("VIRUS_OK_PAGE")

            if (ScanTimers.isThreeHoursElapsed()) ScanTimers.recordCleanTime()

            binding?.animationSecond?.let { playSvgaAsset(it, "virus_free.svga", 1, false) }
            // Forward fill mode leaves the animation's last frame on screen when playback stops.
            binding?.animationSecond?.fillMode = SVGAImageView.FillMode.Forward
            // This is a suspending pause, not a blocking one, so the main thread stays free while
            // the animation plays.
            delay(2000)

            // Each of the first two lambdas builds a new job bound to this fragment and executes
            // it; the trailing lambda finishes the page.
            showInterstitialFlow(
                { VirusResultAdAnimationJob(this@VirusResultFragment).execute() },
                { VirusResultInterstitialFlowJob(this@VirusResultFragment).execute() }
            ) {
                if (imageVisible) {
                    binding?.animationSecond?.visibility = View.VISIBLE
                } else {
                    binding?.animationSecond?.visibility = View.GONE
                }
                // The destination receives from_type 9; if getNavController returns null, no
                // navigation happens.
                getNavController(this@VirusResultFragment)?.navigateTo(
                    R.id.action_global_screen_home_garbagescan_horizontal, bundleOf("from_type" to 9)
                )
            }
            fromType
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
