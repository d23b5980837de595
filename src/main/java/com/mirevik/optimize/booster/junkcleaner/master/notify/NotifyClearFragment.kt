/*
 * Runs a timed notification-clean screen. A progress animation plays for 3000 ms, then the code
 * waits on the confirm dialog, and a finish animation follows. All notify rows are then deleted
 * off the main thread, the result goes to the activity-scoped view model, and after 2000 ms the
 * screen navigates to the result fragment. The toolbar back button opens the confirm dialog, whose
 * choices DialogActionHandler applies. onDestroyView cancels the coroutine, closes the dialog,
 * stops the animator and drops the binding, so nothing outlives the view.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.binding.SvgaToolbarBinding
import app.dialog.ConfirmDialog
import app.monitor.ui.AnimationUpdateListener
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.NotifyClearBackCallbackFactory

class NotifyClearFragment : Fragment() {
    companion object {
        const val defaultFlag = 0
    }


    /**
     * Non-null only from a successful onCreateView until onDestroyView, which is why the coroutine
     * reaches views through null-safe calls.
     */
    private var binding: SvgaToolbarBinding? = null

    /**
     * Kept so onDestroyView can cancel it: it runs in the fragment's lifecycleScope, which
     * outlives the view.
     */
    private var job: Job? = null

    /**
     * Created once per fragment instance and reused each time the toolbar back button is pressed.
     */
    @JvmField val confirmDialog = ConfirmDialog().apply {
        setCancelable(true)
        onResult = DialogActionHandler
    }


    /**
     * Scoped to the activity, so other fragments in the same activity read the same
     * currentFilesData.
     */
    private val viewModel: StorageViewModel by activityViewModels()

    /**
     * Created once per fragment, so onDestroyView removes its listeners to stop them piling up
     * when the view is recreated.
     */
    private val animator = ValueAnimator.ofInt(0, 100)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558538, container, false)
        // Bind the required child views; the id of the first missing one is reported
        var id = 2131363169
        val svgaIv = ViewBindings.findChildViewById<SVGAImageView>(view, id)
        if (svgaIv != null) {
            id = 2131363227
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                id = 2131363229
                val panelLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                if (panelLayout != null) {
                    id = 2131363230
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (subtitleText != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, id)
                        if (toolbar != null) {
                            // The cast requires the inflated layout's root to be a RelativeLayout.
                            val root = view as RelativeLayout
                            binding = SvgaToolbarBinding(root, svgaIv, textView, panelLayout, subtitleText, toolbar)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.backBtn?.setOnClickListener {
            confirmDialog.showSafely(childFragmentManager)
        }

        // Calling .value straight away creates the callback at once. Registering with
        // viewLifecycleOwner removes it when the view is destroyed.
        val backCallback = lazy { NotifyClearBackCallbackFactory(this) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback.value)

        job = lifecycleScope.launch(Dispatchers.Main) {
            binding?.run {
                subtitleText.text = getString(R.string.notification_cleaner)
                UiHelpers.playSvgaAsset(svgaImage, "notify_clean.svga")
                animator.apply {
                    duration = 3000
                    addUpdateListener(AnimationUpdateListener(this@run, this@apply, 3))
                    start()
                }
            }
            // Matches the animator's 3000 ms duration, so the next step starts once progress
            // reaches 100.
            delay(3000)

            // Wait until the confirm dialog is no longer shown
            confirmDialog.awaitDismiss()

            binding?.let {
                it.panelLayout.visibility = View.INVISIBLE
                // With one loop and no clearing after stop, the ok animation plays once and keeps
                // its last frame.
                it.svgaImage.loops = 1
                it.svgaImage.clearsAfterStop = false
                UiHelpers.playSvgaAsset(it.svgaImage, "ok.svga")
            }

            withContext(Dispatchers.IO) {
                // postValue is used because this runs off the main thread, where setValue is not
                // allowed.
                viewModel.currentFilesData.postValue(App.getDatabase().notifyDao().deleteAll())
            }
            // Leaves the ok animation on screen before leaving.
            delay(2000)
            val navController = getNavController(this@NotifyClearFragment)
            if (navController != null) {
                UiHelpers.navigateTo(navController, R.id.resultFragment, Bundle().apply { putInt("from_type", 6) })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the pending delays, so the later steps and the navigation don't run
        // once the view is gone.
        job?.cancel()
        confirmDialog.dismissSafely()
        animator.cancel()
        animator.removeAllUpdateListeners()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }
}
