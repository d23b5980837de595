/*
 * Runs a timed scan screen. It inflates the scan layout, binds its animation view and toolbar, and
 * sets up the toolbar back button and the system back press. Once the view is started, it plays an
 * SVGA asset and waits three seconds. It then suspends on the confirm dialog before navigating to
 * the completion fragment. The binding exists only between onCreateView and onDestroyView, so
 * every use is null-safe.
 */
package com.mirevik.optimize.booster.junkcleaner.master.callanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.callanix.BackPressCallbackFactory
import app.battery2.NavControllerUtils
import app.battery2.UiHelpers
import app.binding.AnimatedToolbarBinding
import app.dialog.ConfirmDialog
import app.listeners.ClickDispatcher
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.delay

class CallaNixScanFragment : Fragment() {
    private var binding: AnimatedToolbarBinding? = null
    companion object { const val INITIAL_STATE = 0 }
    /**
     * Built on first access, which happens when runScanThenNavigate reaches the dialog step;
     * ScanCompleteAction receives this fragment as the dialog's result handler.
     */
    val scanDialog by lazy {
        ConfirmDialog().apply {
            isCancelable = true
            onResult = ScanCompleteAction(this@CallaNixScanFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.scan, container, false)
        // Holds the ID checked most recently, so the exception names the first absent view: a
        // missing animation reports R.id.animation, and a missing toolbar reports R.id.toolbar.
        var missingId = R.id.animation
        val animation = ViewBindings.findChildViewById<SVGAImageView>(root, R.id.animation)
        if (animation != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolbar>(root, R.id.toolbar)
            if (toolbar != null) {
                // The scan layout's root must be a RelativeLayout, or this cast throws.
                val layout = root as RelativeLayout
                binding = AnimatedToolbarBinding(layout, animation, toolbar)
                return layout
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbar?.getBackBtn()?.setOnClickListener(ClickDispatcher(this@CallaNixScanFragment, 2))
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        val backCallback = lazy(BackPressCallbackFactory(this)).value
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // Tied to the view's lifecycle; runs only while at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            runScanThenNavigate()
        }
    }

    private suspend fun runScanThenNavigate() {
        binding?.animationView?.let { UiHelpers.playSvgaAsset(it, "battery_analysis_scan.svga") }
        // The wait is fixed, whatever the animation's length.
        delay(3000)
        scanDialog.awaitDismiss()
        // If no NavController is found, the fragment stays on this screen.
        NavControllerUtils.getNavController(this)?.let { navController ->
            UiHelpers.navigateTo(navController, R.id.callaNixCompleteFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs before the binding is cleared, while the view is still reachable.
        binding?.animationView?.f(true)
        binding = null
    }
}
