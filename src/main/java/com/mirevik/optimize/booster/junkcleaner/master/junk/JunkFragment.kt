/*
 * Runs a storage junk scan screen: on view creation it either checks storage access and starts a
 * timed scan, or, for start type 1, shows the cleaning layout and launches a cleaning coroutine.
 * The scan reads junk groups from the activity-scoped StorageViewModel and counts the entries
 * under external storage on the IO dispatcher. While it runs, it streams file paths into a status
 * line and animates the background colour and a counter over a random span of 3000 to 3999 ms,
 * then navigates to the result screen or plays a completion animation. Both endings wait for the
 * shared confirm dialog to be dismissed before navigating. View-bound state is torn down in
 * onDestroyView.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import app.fullscreen.notify.FullScreenNotifyManager

import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.utils.ColorAnim
import com.opensource.svgaplayer.SVGAImageView

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import app.binding.ScanResultBinding

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.dialog.ConfirmDialog

import app.observer.BaseFragment2
import app.observer.StorageViewModel
import app.observer.getJunk

import app.junk.clean.JunkFragmentBackCallbackFactory
import app.junk.clean.JunkPermissionResultListener
import app.junk.clean.ProgressUpdateListener
import app.junk.clean.StartCleanCoroutine

import app.battery2.EventLogger
import app.battery2.getMemory
import app.battery2.getNavController
import app.battery2.hasCachedAd
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.loadNativeAd
import app.battery2.navigateTo
import app.battery2.popBackStackTo
import app.battery2.UiHelpers

import app.listeners.FragmentClickListener

import notifications.NotifyManager

class JunkFragment : BaseFragment2() {
    /**
     * Set only when onCreateView finds every child view and cleared in onDestroyView, so every
     * later access goes through a null check.
     */
    var binding: ScanResultBinding? = null
    val viewModel: StorageViewModel by activityViewModels()
    /**
     * 0 selects the scan flow and 1 the cleaning flow; it also decides which quit event the dialog
     * logs.
     */
    var startType = 0
    /**
     * One animator serves the whole fragment; each startScan run adds another
     * ProgressUpdateListener to it, and onDestroyView cancels it.
     */
    var countAnimator: ValueAnimator = ValueAnimator()
    var hasStarted = false
    @JvmField var canStart = true


    /**
     * Holds the cleaning coroutine started for start type 1 so that onDestroyView can cancel it.
     */
    var scanJob: Job? = null

    /**
     * Result 1 only closes the dialog so the user stays on the page; result 2 closes it, logs the
     * quit event for the current flow and pops back to home. Any other result is ignored.
     */
    @JvmField val dialog = ConfirmDialog().apply {
        isCancelable = true
        onResult = { _, result ->
            when (result) {
                1 -> {
                    dismissSafely()
                }

                2 -> {
                    dismissSafely()

                    if (startType == 0) {
                        EventLogger.logEvent2("Junk_Scan_Quit")
                    } else {
                        EventLogger.logEvent2("Junk_Optimize_Quit")
                    }

                    navigateBack()
                }
            }
        }
    }


    /**
     * The home destination stays on the stack because inclusive is false; nothing happens if no
     * NavController is found.
     */
    fun navigateBack() {
        getNavController()?.popBackStackTo(R.id.homeFragment, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "from" argument names the entry source; a missing value (-1) or an unlisted one logs
        // nothing. Each listed notification source logs the shared NOTI_ENTER_JUNK event plus its
        // own click event.
        arguments?.let {
            when (it.getInt("from", -1)) {
                5 -> {
                    EventLogger.logEvent2("NOTI_ENTER_JUNK")
                    FullScreenNotifyManager.INSTANCE.cancelUninstallNotification()
                    EventLogger.logEvent2("Uninstall_Pop_Top_Clean_Click")
                }

                16 -> {
                    EventLogger.logEvent2("NOTI_ENTER_JUNK")
                    EventLogger.logEvent2("NOTI_JUNK_CLK")
                    // Publishes ClickFrom 5 under the "Analytics" result key for whatever listener
                    // is registered for it.
                    setFragmentResult(
                        "Analytics",
                        bundleOf(
                            "ClickFrom" to 5
                        )
                    )
                }

                2 -> {
                    EventLogger.logEvent2("NOTI_ENTER_JUNK")
                    EventLogger.logEvent2("Notibar_Junk_Click")
                }

                23 -> {
                    EventLogger.logEvent2("NOTI_ENTER_JUNK")
                    EventLogger.logEvent2("NOTI_JUNK_CLK_2")
                }

                24 -> {
                    EventLogger.logEvent2("NOTI_ENTER_JUNK")
                    EventLogger.logEvent2("NOTI_JUNK_CLK_3")
                }
            }

            // Read only when arguments exist; without them startType stays 0, which means the scan
            // flow.
            startType = it.getInt("start_type", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(2131558529, container, false)
        // Tracks the id being looked up, so after an early return from the run block it names the
        // view that was not found.
        var missingId = 2131362032

        // Looks up each child view; the id of the first missing one ends up in the exception below.
        run {
            val topLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = 2131362034
            val topSvga = ViewBindings.findChildViewById<SVGAImageView>(view, missingId) ?: return@run
            missingId = 2131362584
            val middleLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = 2131362966
            val middleText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131363094
            val headerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = 2131363095
            val headerText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131363096
            val headerSubText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131363169
            val centerSvga = ViewBindings.findChildViewById<SVGAImageView>(view, missingId) ?: return@run
            missingId = 2131363227
            val hintText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131363229
            val bottomLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = 2131363230
            val bottomText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, missingId) ?: return@run
            missingId = 2131363568
            val titleText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // Assumes the inflated root is a RelativeLayout; any other root type would throw
            // ClassCastException here.
            val root = view as RelativeLayout
            binding = ScanResultBinding(
                root, topLayout, topSvga, middleLayout, middleText, headerLayout, headerText,
                headerSubText, centerSvga, hintText, bottomLayout, bottomText, toolbar, titleText
            )
            return root
        }

        // Reached only when one of the lookups above returned null, since a complete lookup
        // returns from the method first.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog and counter animator are stopped together with the view so they don't keep
        // running after it is gone.
        dialog.dismissSafely()
        countAnimator.cancel()

        binding?.apply {
            badgeSvga.let {
                it.f(true)
                it.d()
            }
        }
        scanJob?.cancel()
        // Cleared last so the cleanup steps above can still reach the views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.backBtn?.setOnClickListener(FragmentClickListener(this, 16))

        // The back callback is registered with viewLifecycleOwner, so it is removed automatically
        // when the view is destroyed.
        val backCallback by lazy(JunkFragmentBackCallbackFactory(this))

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )


        if (startType == 0) {
            // The flag is cleared whenever the scan flow opens, whether or not storage access is
            // granted.
            App.getPrefs().isStartJunk = false

            // On Android 11 and later, all-files access is required; on 6 to 10, the runtime
            // WRITE_EXTERNAL_STORAGE grant is checked; below 6 the permission is treated as
            // granted.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED)
            }

            if (hasPermission) {
                // For users without a purchase, ads are preloaded before the scan: an interstitial
                // if none is ready (logging the cache miss) and a native ad if none is cached.
                if (!App.getPrefs().isPurchased && !isAdReady()) {
                    EventLogger.logEvent2("JUNK_INT_ENTER_NOCACHE")
                    loadMaxInterstitial()
                }

                if (!App.getPrefs().isPurchased && !hasCachedAd()) {
                    loadNativeAd()
                }

                startScan()
            } else {
                // Without access, the scan does not start here; the dialog's answer goes to
                // JunkPermissionResultListener.
                @Suppress("UNCHECKED_CAST")
                UiHelpers.showDialog(this@JunkFragment, JunkPermissionResultListener(this@JunkFragment) as (Boolean) -> Unit)
            }
        } else if (startType == 1) {
            try {
                EventLogger.logEvent2("Junk_Optimize_Page")

                binding?.apply {

                    footerLayout.visibility = View.GONE
                    subtitleText.text = getString(R.string.junk_page_header_start)

                    root.setBackgroundColor(Color.parseColor("#D62D17"))

                    contentLayout.visibility = View.VISIBLE


                    // launchWhenStarted suspends the work while the fragment is below STARTED; the
                    // job is kept so onDestroyView can cancel it.
                    scanJob = lifecycleScope.launchWhenStarted(StartCleanCoroutine(this@JunkFragment, this))

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun playSvga(name: String, loops: Int) {
        // Does nothing once the view is gone; decoding runs asynchronously and the callback uses
        // the captured view.
        val svgaView = binding?.badgeSvga ?: return
        App.getAnalytics().decodeFromAssets(name, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaView.setImageDrawable(SVGADrawable(videoItem))
                // startScan passes 0 for the looping scan icon and playCompleteAnimation passes 1
                // for a single run.
                svgaView.loops = loops
                // Together with FillMode.Forward in playCompleteAnimation, this keeps the last
                // frame on screen after playback ends.
                svgaView.clearsAfterStop = false
                svgaView.startAnimation()
            }

            // Decoding errors are ignored, so the view keeps whatever drawable it already had.
            override fun onError() {}
        }, null)
    }

    /**
     * Hides the scan texts, plays ok.svga once, holds its final frame and then suspends for 1600
     * ms, so the animation is visible before showResult navigates away.
     */
    suspend fun playCompleteAnimation() {
        binding?.apply {
            footerLayout.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
            valueText.visibility = View.INVISIBLE
            hintText.visibility = View.INVISIBLE
            subtitleText.visibility = View.INVISIBLE
            subtitleText.text = getString(2131952132)
        }

        playSvga("ok.svga", 1)

        binding?.badgeSvga?.fillMode = SVGAImageView.FillMode.Forward

        delay(1600L)
    }

    suspend fun showResult() {
        val bundle = Bundle()
        bundle.putInt("from_type", 5)

        // Suspends until the confirm dialog is not showing, so navigation never happens under an
        // open dialog.
        dialog.awaitDismiss()

        getNavController()?.navigateTo(2131361942, bundle)
    }

    fun startScan() {
        try {
            EventLogger.logEvent2("Junk_Scan_Page")


            binding?.apply {
                with(actionText) {
                    footerLayout.visibility = View.VISIBLE
                    contentLayout.visibility = View.GONE
                    text = getString(R.string.junk_scan_files)

                }
            }

            lifecycleScope.launchWhenStarted {
                // This single duration (3000 to 3999 ms) drives the colour sweep, the counter and
                // the wait before navigation.
                val duration = Random.nextLong(3000L, 4000L)

                //scanning icon
                playSvga("storage_scan.svga", 0)

                val files = viewModel.getJunk()

                val juncks = files.values.flatten()

                // walk() yields the root itself and every directory and file beneath it; for
                // example, a root holding two files counts 3. The count runs on the IO dispatcher
                // to keep the main thread free.
                val fileCount = withContext(Dispatchers.IO) {
                    val rootFile = Environment.getExternalStorageDirectory()
                    var count = 0L
                    for (file in rootFile.walk()) {
                        count++
                    }
                    count
                }

                launch {
                    // Spreads path updates over about 3000 ms with a 1 ms floor: 1500 entries give
                    // 2 ms, and 10000 entries give 0, which is raised to 1. With zero entries
                    // there is no delay.
                    val delayTime = if (fileCount != 0L) {
                        val time = 3000L / fileCount

                        if (time <= 1L) 1L else time
                    } else 0L

                    // The per-item delay runs upstream on IO. conflate drops paths that arrive
                    // while the collector is busy, so the status line shows the latest one, and
                    // the 16 ms pause limits updates to roughly one per frame. This child
                    // coroutine runs alongside the rest of the scan and is cancelled with it.
                    viewModel.fileFlow().onEach { delay(delayTime) }.flowOn(Dispatchers.IO).conflate().collect {
                        delay(16)

                        binding?.apply {
                            statusText.text = it.absolutePath.toString()
                        }
                    }
                }

                NotifyManager.sendNotification()


                // The green to orange to red sweep runs only when junk was found; registering
                // ColorAnim as a lifecycle observer ties it to the fragment lifecycle.
                if (files.isNotEmpty()) {
                    val backAnimator = ColorAnim(Color.parseColor("#199859"), Color.parseColor("#D69017"), Color.parseColor("#D62D17"))

                    lifecycle.addObserver(backAnimator)

                    backAnimator.animate(duration, AccelerateDecelerateInterpolator()) {
                        binding?.root?.setBackgroundColor(it)
                    }
                }

                with(countAnimator) {
                    // The counter runs from 0 to duration over duration ms, so its value tracks
                    // elapsed milliseconds for the listener.
                    setIntValues(0, duration.toInt())
                    addUpdateListener(ProgressUpdateListener(duration, this@JunkFragment))
                    setDuration(duration)
                    start()
                }

                // Waits the same span so the screen changes only after both animations have
                // finished.
                delay(duration)

                App.getPrefs().lastScanTime = System.currentTimeMillis()

                // If junk was found, the scan result screen opens; if not, the completion
                // animation plays and then the result page opens.
                if (files.isNotEmpty()) {
                    dialog.awaitDismiss()
                    getNavController()?.navigateTo(R.id.junkScanResultFragment)
                } else {
                    dialog.awaitDismiss()
                    playCompleteAnimation()

                    showResult()
                }

                // Runs after navigation and calls requireContext, so it needs the fragment to
                // still be attached.
                viewModel.tempSize = getMemory(requireContext()).availMem

                EventLogger.logEvent2("Junk_Scan_Suc")

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()


    }


    companion object {
        const val initialValue = 0
    }
}
