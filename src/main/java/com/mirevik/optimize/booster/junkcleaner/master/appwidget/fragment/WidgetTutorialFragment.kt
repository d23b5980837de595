/*
 * Shows an animated widget tutorial screen made of an SVGA animation view, a label and a toolbar,
 * which onCreateView binds by hand into a ToolbarSvgaBinding. Once the view exists, a coroutine
 * tied to the view lifecycle runs the three step methods in order, again and again. Each step sets
 * the label text, fades it in, plays one or two SVGA assets and waits on fixed delays before
 * fading the label out. The shared binding is cleared in onDestroyView, and after that the step
 * and fade methods do nothing. The toolbar back button and the system back press each get their
 * own listener.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment

import com.mirevik.optimize.booster.junkcleaner.master.R
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.opensource.svgaplayer.SVGAImageView
import app.battery2.UiHelpers
import app.binding.ToolbarSvgaBinding
import app.listeners.FragmentClickListener
import app.observer.BaseFragment2
import app.widget.delayed.WidgetTutorialBackCallbackFactory
import kotlinx.coroutines.delay

class WidgetTutorialFragment : BaseFragment2() {

    /**
     * Set only when all three views are found, and null before onCreateView and after
     * onDestroyView, so every use goes through a safe call.
     */
    private var binding: ToolbarSvgaBinding? = null

    /**
     * Only the delays set the pace, because ObjectAnimator.start returns at once and the fades run
     * alongside the SVGA playback. This step waits 3500 ms in all (1000 + 2500).
     */
    suspend fun playStepOne() {
        binding?.apply {
            labelText.text = getString(R.string.widget_tutorial_step_1)
            fadeIn()
            UiHelpers.playSvgaAsset(iconSvga, "widget_tutorial_appear.svga", 1, false)
            delay(1000)
            UiHelpers.playSvgaAsset(iconSvga, "widget_tutorial_step_1.svga", 1, false)
            delay(2500)
            fadeOut()
        }
    }

    suspend fun playStepTwo() {
        binding?.apply {
            labelText.text = getString(R.string.widget_tutorial_step_2)
            fadeIn()
            UiHelpers.playSvgaAsset(iconSvga, "widget_tutorial_step_2.svga", 1, false)
            delay(3500)
            fadeOut()
        }
    }

    /**
     * This is the longest step: 3500 ms on the step animation, then 1500 ms on the disappear
     * asset, 5000 ms in all before the fade-out.
     */
    suspend fun playStepThree() {
        binding?.apply {
            labelText.text = getString(R.string.widget_tutorial_step_3)
            fadeIn()
            UiHelpers.playSvgaAsset(iconSvga, "widget_tutorial_step_3.svga", 1, false)
            delay(3500)
            UiHelpers.playSvgaAsset(iconSvga, "widget_tutorial_disappear.svga", 1, false)
            delay(1500)
            fadeOut()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.widget_tutorial, container, false)
        // Binds the layout's views; a missing one is reported by its resource name.
        var missingId = R.id.svg_iv
        val iconSvga = ViewBindings.findChildViewById<SVGAImageView>(rootView, R.id.svg_iv)
        // Each lookup moves missingId forward before it tries. For example, if svg_iv and tips_tv
        // are found but toolbar is not, the exception names toolbar.
        if (iconSvga != null) {
            missingId = R.id.tips_tv
            val labelText = ViewBindings.findChildViewById<TextView>(rootView, R.id.tips_tv)
            if (labelText != null) {
                missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolbar>(
                    rootView,
                    com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                )
                if (toolbar != null) {
                    // The cast needs the layout's root to be a LinearLayout; any other root throws
                    // ClassCastException here instead of the missing-view exception.
                    binding = ToolbarSvgaBinding(
                        rootView as LinearLayout,
                        iconSvga,
                        labelText,
                        toolbar
                    )
                    return rootView
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.backBtn?.setOnClickListener(FragmentClickListener(this, 4))

        // The factory serves as the lazy initializer, but its value is read at once in the next
        // call, so creation is not really deferred.
        val backCallback: Lazy<OnBackPressedCallback> = lazy(WidgetTutorialBackCallbackFactory(this))

        // Registering with viewLifecycleOwner makes the dispatcher drop the callback when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback.value
        )

        // Replays the three tutorial steps while the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // One cycle waits 12000 ms (3500 + 3500 + 5000), so 1000 repeats come to about 3.3
            // hours of delays. launchWhenResumed suspends the loop while the fragment is paused,
            // and the view lifecycle scope cancels it when the view is destroyed.
            repeat(1000) {
                playStepOne()
                playStepTwo()
                playStepThree()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references so the destroyed view can be collected, and the step and
        // fade methods become no-ops.
        binding = null
    }

    /**
     * Each call starts a new 1000 ms animator that first sets the label's alpha to 0, whatever its
     * current value, and then raises it to 1.
     */
    private fun fadeIn() {
        binding?.let {
            ObjectAnimator.ofFloat(
                it.labelText,
                "alpha",
                0f,
                1f
            ).setDuration(1000).start()
        }
    }

    /**
     * This runs last in every step and is not awaited, so the next step sets new text and starts
     * its fade-in while this animator is still running.
     */
    private fun fadeOut() {
        binding?.let {
            ObjectAnimator.ofFloat(
                it.labelText,
                "alpha",
                1f,
                0f
            ).setDuration(1000).start()
        }
    }

    companion object {
        /** The companion constant Java click dispatchers read (FragmentClickListener case 4). */
        const val START_INDEX = 0
    }
}
