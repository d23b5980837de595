/*
 * Drives a scan screen for large files: it binds the layout by hand, plays an SVGA animation,
 * makes sure storage access is in place, then starts the scan in the shared view model's scope
 * while a second coroutine pushes path and percentage updates into the views. Both jobs are joined
 * before the cleanup data is observed, the dialog is awaited, the scan time is saved and
 * navigation moves on. The binding is the shared state: it is nulled in onDestroyView, so progress
 * updates through binding?.run do nothing once the view is gone.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.large

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import app.binding.ProgressSvgaToolbarBinding
import app.dialog.ConfirmDialog
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.battery2.popBackStackTo
import app.battery2.showPermissionDialogAndAwait
import app.listeners.FragmentClickListener
import app.largefiles.ScanBackCallbackFactory
import app.largefiles.ScanDelayCoroutine
import app.observer.BaseFragment2
import app.observer.ViewClickListener
import app.observer.ScanLargeFilesContinuation
import app.observer.StorageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LargeFilesScanFragment : BaseFragment2() {
    private var binding: ProgressSvgaToolbarBinding? = null

    /**
     * Scoped to the activity, so the scan results held here outlive this fragment and reach the
     * screens navigated to afterwards.
     */
    private val viewModel: StorageViewModel by activityViewModels()

    @JvmField
    var fromHome = false

    private val loadingDialog =
        ConfirmDialog().apply {
            setCancelable(true)
            // Result id 1 only closes the dialog; id 2 also returns to the home screen, keeping it
            // on the back stack.
            onResult = { _, id ->
                if (id == 1) {
                    dismissSafely()
                } else if (id == 2) {
                    dismissSafely()
                    this@LargeFilesScanFragment.getNavController()?.popBackStackTo(R.id.homeFragment, false)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("from", -1)
    }

    override fun onStart() {
        super.onStart()
        EventLogger.logEvent("LARGE_ENTER")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558533, container, false)
        // Set before each lookup so the exception names the first child that could not be found.
        var missingId = 2131362923
        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362923)
        if (titleText != null) {
            missingId = 2131362961
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131362961)
            if (progressBar != null) {
                missingId = 2131362966
                val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131362966)
                if (subtitleText != null) {
                    missingId = 2131363169
                    val svgaImage = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                    if (svgaImage != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            // The inflated root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            val root = view as RelativeLayout
                            binding = ProgressSvgaToolbarBinding(root, titleText, progressBar, subtitleText, svgaImage, toolbar)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animation calls run before the binding is dropped, because after the next line they can
        // no longer be reached.
        binding?.svgaImage?.f(true)
        binding?.svgaImage?.d()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.backBtn?.setOnClickListener(FragmentClickListener(this, 20))
        // The callback is registered with the view lifecycle, so it is removed when the view is
        // destroyed and is not added twice when the view is recreated.
        val backCallback by lazy(ScanBackCallbackFactory(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        binding?.svgaImage?.playSvgaAsset("large_files_scan.svga")
        // Runs in the fragment's lifecycleScope and suspends whenever the fragment drops below
        // STARTED.
        lifecycleScope.launchWhenStarted {
            val context = requireContext()
            val sdkInt = Build.VERSION.SDK_INT
            // All-files access on API 30+, write permission on API 23-29, granted implicitly below
            val hasStoragePermission =
                if (sdkInt >= 30) {
                    Environment.isExternalStorageManager()
                } else {
                    sdkInt < 23 || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                }
            if (!hasStoragePermission) {
                // Fails fast if the fragment got detached meanwhile
                requireContext()
                // Declining the explanation dialog ends the flow before any request is made.
                if (!showPermissionDialogAndAwait(parentFragmentManager)) {
                    getNavController()?.popBackStackTo(R.id.homeFragment, false)
                    return@launchWhenStarted
                }

                // Even after agreeing, the user can still refuse the actual grant, which also
                // leads back home.
                val granted = awaitStoragePermission()
                if (!granted) {
                    getNavController()?.popBackStackTo(R.id.homeFragment, false)
                    return@launchWhenStarted
                }
            }

            // Launched in viewModelScope, so the scan is not cancelled when this fragment goes
            // away.
            val scanDeferred = viewModel.viewModelScope.launch(Dispatchers.IO) { ScanLargeFilesContinuation(viewModel, null).invokeSuspend(Unit) }
            val progressJob =
                launch(Dispatchers.IO) {
                    // The callback gets a path and two counts; for example, current 3 of total 12
                    // gives 3/12*100 = 25, shown as "25%". Float division means a zero total does
                    // not throw: 0/0 gives NaN, which toInt turns into 0.
                    ScanDelayCoroutine(this@LargeFilesScanFragment, { path, current, total ->
                        val finalProgress = (current * 1.0f / total * 100).toInt()
                        binding?.run {
                            titleText.text = path
                            progressBar.progress = finalProgress
                            subtitleText.text = "$finalProgress%"
                        }
                    }).start()
                }

            // Both jobs must finish before the results are observed, so the last progress update
            // cannot overwrite what follows.
            scanDeferred.join()
            progressJob.join()
            // Observing starts only now, tied to the view lifecycle, so it fires with the
            // completed scan results.
            viewModel.cleanupLiveData.observe(viewLifecycleOwner, ViewClickListener(this@LargeFilesScanFragment, 8))
            loadingDialog.awaitDismiss()
            App.getPrefs().run {
                // Saved as epoch milliseconds, and only once a scan has finished.
                lastFileScanTime = System.currentTimeMillis()
            }

            if (fromHome) {
                // Nothing large was found: the delete screen's FROM 1 shows it clean and goes on to the result.
                getNavController()?.navigateTo(R.id.nav_large_file_category, bundleOf("FROM" to 1))
            } else {
                getNavController()?.navigateTo(R.id.largeFilesFragment)
            }
        }
    }

    companion object {
        const val DEFAULT_FROM = 0
    }

    fun showLoadingDialog() {
        // In any other state the call is dropped, not queued, so the dialog appears only while the
        // fragment is in the foreground.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            loadingDialog.showSafely(parentFragmentManager)
        }
    }
}
