/*
 * A screen that scans external storage for package files and then opens the app monitor overview.
 * Once the view is started, it plays an intro animation, asks for storage access if it is missing,
 * and waits for the loading dialog to close. It then branches on the result of
 * hasUsageStatsAccess. Result 1 runs scan(), which walks the storage tree on the IO dispatcher and
 * posts two lists into the activity-scoped StorageViewModel, then navigates forward. Result 2
 * shows a permission dialog and lets onResume repeat the check when shouldScanOnResume is set,
 * while result 3 returns to the app monitor screen.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.hasUsageStatsAccess
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.battery2.popBackStackTo
import app.battery2.showPermissionDialogAndAwait
import binding.AppMonitorScanBinding
import app.dialog.ConfirmDialog
import app.dialog.HtmlDialog
import app.dialog.MessageDialog
import app.monitor.ui.ApkFileCollector
import app.fullscreen.notify.cancelScope
import app.observer.BaseFragment2
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import java.io.File
import apkmanager.ApkUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppMonitorScanFragment : BaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing once the view is gone.
     */
    private var binding: AppMonitorScanBinding? = null

    companion object {
        @JvmField val `$stable` = 0
        const val NO_ID = 0
        const val DEFAULT_MARK = 0

        @JvmStatic
        fun walkFiles(fileOrDir: File, visitor: (File) -> Unit) {
            if (fileOrDir.isDirectory) {
                fileOrDir.listFiles()?.forEach { file ->
                    walkFiles(file, visitor)
                }
            } else {
                visitor(fileOrDir)
            }
        }
    }


    /**
     * Scoped to the activity, so the lists posted by scan() can be read by the screen navigated to
     * next.
     */
    private val viewModel: StorageViewModel by activityViewModels()
    internal var shouldScanOnResume = false

    /**
     * Created on first use and reused afterwards, so repeated shows go through the same instance
     * and tag.
     */
    private val permissionDialog: HtmlDialog by lazy {
        HtmlDialog().apply {
            iconRes = 2131231475
            textRes = 2131952025
            onPositive = PermissionPositiveListener(this@AppMonitorScanFragment)
        }
    }

    /**
     * Values other than 1, 2 or 3 fall through and leave the screen as it is. In the 2 and 3
     * branches, the one-second delay lets the animation run briefly before it is acted on.
     */
    private suspend fun runScanSequence() {
        val context = requireContext()
        when (hasUsageStatsAccess(context)) {
            1 -> {
                scan()
                navigateAppMonitor()
            }

            2 -> {
                delay(1000)
                binding?.scanAnimation?.apply {
                    f(false)
                    i?.onPause()
                }
                // Any exception thrown while showing the dialog is printed instead of ending the
                // coroutine.
                try {
                    permissionDialog.show(parentFragmentManager, permissionDialog.tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                delay(1000)
                binding?.scanAnimation?.apply {
                    f(false)
                    i?.onPause()
                }
                navigateBack()
            }
        }
    }

    /**
     * The intro asset gets one second before the looping scan asset replaces it on the same view.
     * Each step is skipped if the binding has already been cleared.
     */
    private suspend fun playScanAnimation() {
        binding?.scanAnimation?.let { svga ->
            playSvgaAsset(svga, "app_monitor_scan_in.svga")
        }
        delay(1000)

        binding?.scanAnimation?.let { svga ->
            playSvgaAsset(svga, "app_monitor_scan.svga")
        }
    }


    /**
     * Suspends until the loading dialog is dismissed, then records the scan time in preferences
     * before navigating.
     */
    private suspend fun navigateAppMonitor() {
        loadingDialog.awaitDismiss()
        App.getPrefs().lastAppMonitorTime = System.currentTimeMillis()
        getNavController(this)?.navigateTo(R.id.appMonitorOverviewFragment)
    }

    private fun navigateBack() {
        getNavController(this)?.popBackStackTo(R.id.appMonitorFragment, false)
    }

    /**
     * The scan runs as a child job while this coroutine waits four seconds, so the call returns
     * after whichever takes longer. For example, a 1.5-second walk returns after 4 seconds, and a
     * 6-second walk returns after about 6 seconds.
     */
    private suspend fun scan() {
        withContext(Dispatchers.IO) {
            val job = launch {
                viewModel.loadRecentAppSizes()
                // If the fragment was detached while the sizes loaded, requireContext() would
                // throw, so the job ends without posting anything.
                if (!isAdded) return@launch
                val context = requireContext()
                val apkFiles = mutableListOf<ApkUiModel>()
                val undeterminedFiles = mutableListOf<ApkUiModel>()

                // An exception during the walk stops it, but the files collected up to that point
                // are still posted below.
                try {
                    val rootPath = Environment.getExternalStorageDirectory()
                    val fileVisitor = ApkFileCollector(context, apkFiles, undeterminedFiles)
                    walkFiles(rootPath) { fileVisitor.invoke(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // postValue is used because this runs on an IO thread. The first list is apkFiles
                // and the second is undeterminedFiles.
                viewModel.junkGroupsData.postValue(Pair(apkFiles, undeterminedFiles))
            }
            // Keep the scan screen visible for at least four seconds
            delay(4000)
            job.join()
        }
    }


    val messageDialog = MessageDialog()

    /**
     * Cancelable dialog that navigateAppMonitor and onViewCreated wait on through awaitDismiss.
     */
    val loadingDialog: ConfirmDialog by lazy {
        ConfirmDialog().apply {
            setCancelable(true)
            onResult = LoadingResultListener(this@AppMonitorScanFragment)
        }
    }

    /**
     * On API 30 and above, all-files access is required. From API 23 to 29, the runtime write
     * permission is checked. Below API 23, permissions are granted at install time, so the check
     * returns true.
     */
    private fun hasStoragePermission(context: Context): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Environment.isExternalStorageManager()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getInt("from", -1)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in order, and missingId tracks the one being checked.
        // The first lookup that fails throws with that id's resource name, so the binding is built
        // only when all seven children exist.
        val view = inflater.inflate(2131558497, container, false)
        // Bind every required child view; the first missing id is reported
        var missingId = 2131362102
        val firstLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362102)
        if (firstLayout != null) {
            missingId = 2131362584
            val secondLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362584)
            if (secondLayout != null) {
                missingId = 2131362966
                val firstText = ViewBindings.findChildViewById<TextView>(view, 2131362966)
                if (firstText != null) {
                    missingId = 2131363169
                    val scanAnimation = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                    if (scanAnimation != null) {
                        missingId = 2131363229
                        val thirdLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131363229)
                        if (thirdLayout != null) {
                            missingId = 2131363230
                            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131363230)
                            if (secondText != null) {
                                missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<AppToolbar>(
                                    view,
                                    com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                                )
                                if (toolbar != null) {
                                    val root = view as RelativeLayout
                                    binding = AppMonitorScanBinding(
                                        root,
                                        firstLayout,
                                        secondLayout,
                                        firstText,
                                        scanAnimation,
                                        thirdLayout,
                                        secondText,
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
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The loading dialog and any coroutines in the view scope are stopped together with the
        // view, so no later callback runs after it is destroyed.
        loadingDialog.dismissSafely()
        cancelScope(viewLifecycleOwner.lifecycleScope, null, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent2("AppMoni_Scan_Page")
        // The toolbar button, the system back press and every failed check all leave through
        // navigateBack.
        binding?.toolbar?.backBtn?.setOnClickListener {
            navigateBack()
        }

        val onBackClick by lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        }
        // The callback is registered against the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackClick
        )

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            playScanAnimation()
            // When access is missing, the user must first accept the explanation dialog and then
            // grant the permission itself. A refusal at either step returns to the previous screen
            // before any scan starts.
            if (!hasStoragePermission(requireContext())) {
                val accept = showPermissionDialogAndAwait(parentFragmentManager)
                if (!accept) {
                    navigateBack()
                    return@launchWhenStarted
                }

                val granted = awaitStoragePermission()

                if (!granted) {
                    navigateBack()
                    return@launchWhenStarted
                }
            }
            // The scan sequence starts only after the loading dialog has been dismissed.
            loadingDialog.awaitDismiss()
            runScanSequence()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only when shouldScanOnResume has been set does returning to this screen repeat the
        // access check. Result 1 restarts the animation, scans and moves on, while results 2 and 3
        // leave the screen.
        if (shouldScanOnResume) {
            val context = requireContext()
            when (hasUsageStatsAccess(context)) {
                1 -> viewLifecycleOwner.lifecycleScope.launch {
                    binding?.scanAnimation?.e()
                    scan()
                    navigateAppMonitor()
                }

                2, 3 -> navigateBack()
            }
        }

    }
}
