/*
 * Shows a scan animation screen and then moves on to the device-info result destination.
 * onCreateView builds the binding from the animation view and toolbar, and onDestroyView clears
 * it. onViewCreated wires the toolbar back button and a back-press callback. Once the view is
 * started, runScanSequence plays the animation, waits three seconds, suspends on the lazily
 * created dialog's awaitDismiss, and then navigates.
 */
package com.mirevik.optimize.booster.junkcleaner.master.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.binding.AnimatedToolbarBinding
import app.callbacks.BackPressedInitializer
import app.dialog.ConfirmDialog
import app.listeners2.ClickHandler
import app.observer.BaseFragment2
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.delay

class DeviceInfoScanFragment : BaseFragment2() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private var binding: AnimatedToolbarBinding? = null

    /**
     * Built only on first access, which happens in runScanSequence. Its result handler is a
     * DeviceInfoScanCallback bound to this fragment.
     */
    val progressDialog by lazy {
        ConfirmDialog().apply {
            isCancelable = true
            onResult = DeviceInfoScanCallback(this@DeviceInfoScanFragment) as (ConfirmDialog, Int) -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558518, container, false)
        // Id of the child view reported when a lookup fails
        var missingId = 2131363169
        val animationView = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
        if (animationView != null) {
            // Advance the reported id to the next required view. The exception below then names
            // whichever lookup failed first.
            missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolbar>(
                view,
                com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
            )
            if (toolbar != null) {
                // The binding needs the root as a RelativeLayout, and this cast throws if the
                // layout root has another type.
                val root = view as RelativeLayout
                binding = AnimatedToolbarBinding(root, animationView, toolbar)
                return root
            }
        }
        // Reached when either required view is missing, so no partially bound view is ever
        // returned.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.backBtn?.setOnClickListener(
            ClickHandler(
                this,
                12
            )
        )
        val backPressedCallback by lazy(BackPressedInitializer(this))

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // The sequence runs only while the view is at least STARTED. It pauses in the background
        // and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            runScanSequence()
        }
    }

    private suspend fun runScanSequence() {
        binding?.animationView?.let { UiHelpers.playSvgaAsset(it, "device_info_scan.svga") }
        delay(3000)
        progressDialog.awaitDismiss()
        // If no nav controller is available, the screen stays where it is.
        getNavController()?.let { UiHelpers.navigateTo(it, R.id.deviceInfoResultFragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.animationView?.f(true)
        // Clearing the binding drops the view references. Later ?. accesses then do nothing
        // instead of touching a destroyed view.
        binding = null
    }
}
