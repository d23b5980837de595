package com.mirevik.optimize.booster.junkcleaner.master.braviro

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.batterysaver.ui.ViewAnimationDispatcher
import app.braviro.ui.braviRoScanCoroutine
import app.braviro.ui.ScanBackCallbackFactory
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import app.observer.BaseFragment2
import app.observer.FragmentUpdateObserver
import app.observer.MultiObserver
import app.observer.StorageViewModel
import app.binding.ToolbarListBinding
import app.dialog.ConfirmDialog
import app.dialog.HtmlDialog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import app.listeners.FragmentClickListener
import app.battery2.EventLogger
import app.battery2.ScanTimers
import app.battery2.getNavController
import app.battery2.hasCachedAd
import app.battery2.hasUsageStatsAccess
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.loadNativeAd
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.battery2.popBackStackTo

/**
 * Fragment that runs a timed scan screen: while the view exists it plays animators and an SVGA
 * animation, watches activity-scoped storage data, and after a delay that depends on the
 * usage-access state it logs success and navigates to braviRoResultFragment with start_type 3;
 * back actions go through loadingDialog, whose second result pops back to homeFragment.
 */
class BraviRoScanFragment : BaseFragment2() {

    /**
     * Assigned only in onCreateView and set to null at the end of onDestroyView, so every reader
     * uses safe calls and does nothing while no view exists.
     */
    var binding: ToolbarListBinding? = null
    
    /**
     * Set to true in the onViewCreated coroutine just before prepareScan, and set back to false as
     * the first step of completeScan.
     */
    @JvmField var scanInProgress = false
    /**
     * Read only in onResume: when true, each resume restarts the animations and monitoring and
     * finishes the scan after 3000 ms.
     */
    @JvmField var resumePending = false
    
    /**
     * Both properties ask the activity for a StorageViewModel with the default key, so they
     * resolve to the same activity-scoped instance; one is used for appsData and the other for
     * usage states.
     */
    val firstViewModel by activityViewModels<StorageViewModel>()
    val secondViewModel by activityViewModels<StorageViewModel>()
    /**
     * Dismissed in onDestroyView, and completeScan calls awaitDismiss on it before logging success
     * and navigating.
     */
    @JvmField val loadingDialog = ConfirmDialog()
    
    /**
     * Built on first access; onDestroyView reads value, so the dialog is created there even if it
     * was never shown, and its positive handler is cleared so it no longer points at this
     * fragment.
     */
    val dialogLazy = lazy { 
        HtmlDialog().apply {
            iconRes = 2131231479
            textRes = 2131952028
            @Suppress("UNCHECKED_CAST")
            onPositive = BraviRoEventHandler(this@BraviRoScanFragment) as (HtmlDialog, Int) -> Unit
        }
    }
    
    /**
     * Shared by the three animators and by the delay in onViewCreated before completeScan, so the
     * first automatic finish comes 4000 ms after the scan work returns.
     */
    val animationDuration = 4000L
    
    /**
     * Resumed by resumeScanAnimations and cancelled in onDestroyView.
     */
    val progressAnimator by lazy {
        ValueAnimator().apply {
            setIntValues(0)
            duration = this@BraviRoScanFragment.animationDuration
        }
    }
    
    val scanAnimator by lazy {
        ValueAnimator().apply {
            setIntValues(0)
            duration = this@BraviRoScanFragment.animationDuration
        }
    }
    
    /**
     * Runs through three ARGB stops (green, amber, red) over animationDuration; every frame is
     * passed to ViewAnimationDispatcher with code 2. It is resumed in resumeScanAnimations and
     * cancelled in onDestroyView.
     */
    val scanColorAnimator: ValueAnimator by lazy {
        ValueAnimator.ofArgb(
            Color.parseColor("#029E51"),
            Color.parseColor("#D69017"),
            Color.parseColor("#D62D17")
        ).apply {
            addUpdateListener(ViewAnimationDispatcher(this@BraviRoScanFragment, 2))
            duration = this@BraviRoScanFragment.animationDuration
        }
    }
    
    /**
     * Created unlocked; prepareScan takes the lock before attaching the appsData observer, and a
     * lock call on a held mutex suspends until it is free.
     */
    @JvmField val scanMutex = Mutex(false)
    
    /**
     * Runs once per fragment instance, before any view exists, so the dialog's result handler is
     * in place whenever the dialog is shown.
     */
    init {
        val dialog = loadingDialog
        dialog.setCancelable(true)
        // Result 1 only closes the dialog; result 2 also logs the quit and returns to
        // braviRoMainFragment2, keeping that destination on the stack.
        dialog.onResult = { d, type ->
            when (type) {
                0x1 -> d.dismissSafely()
                0x2 -> {
                    val fragment = this@BraviRoScanFragment
                    d.dismissSafely()
                    EventLogger.logEvent2("RAM_Scan_Quit")
                    val nav = fragment.getNavController()
                    nav?.popBackStackTo(R.id.homeFragment, false)
                }
            }
        }
    }

    /**
     * Each required child is looked up in turn, and missingId is set to the ID about to be
     * searched before each lookup, so when a lookup returns null the variable still holds that ID
     * for the exception.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558542, container, false)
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
                    val animationView = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                    if (animationView != null) {
                        missingId = 2131363229
                        val thirdLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131363229)
                        if (thirdLayout != null) {
                            missingId = 2131363230
                            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131363230)
                            if (secondText != null) {
                                missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<AppToolbar>(
                                    view, com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                                )
                                if (toolbar != null) {
                                    // The inflated root must be a RelativeLayout; any other root
                                    // type throws ClassCastException here.
                                    val root = view as RelativeLayout
                                    this.binding = ToolbarListBinding(
                                        root, firstLayout, secondLayout, firstText,
                                        animationView, thirdLayout, secondText, toolbar
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first view of the layout that could not be found
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Animators are cancelled and the dialog handler is cleared before binding is set to null,
     * because the SVGA step still reads the view through binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.progressAnimator.cancel()
        this.scanColorAnimator.cancel()
        this.dialogLazy.value.onPositive = null
        
        val animView = this.binding?.animationView
        animView?.f(true)
        
        this.loadingDialog.dismissSafely()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val backBtn = binding?.toolbar?.backBtn
        backBtn?.setOnClickListener(FragmentClickListener(this, 26))
        
        // The callback is registered with viewLifecycleOwner, so the dispatcher drops it when the
        // view is destroyed and a recreated view adds a fresh one.
        val callback = lazy(ScanBackCallbackFactory(this))
        val callbackInstance = callback.value as androidx.activity.OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callbackInstance
        )
        
        // launchWhenStarted suspends the block while the fragment is below STARTED, so the steps
        // below pause in the background and continue on return.
        lifecycleScope.launchWhenStarted {
            val fragment = this@BraviRoScanFragment
            
            val isAdsRemoved = App.getPrefs().isPurchased
            // Ad loading is skipped when isPurchased is true; otherwise an interstitial is loaded
            // only if none is ready and a native ad only if none is cached.
            if (!isAdsRemoved) {
                val isAdReady = fragment.isAdReady()
                if (!isAdReady) {
                    EventLogger.logEvent2("BST_INT_ENTER_NOCACHE")
                    fragment.loadMaxInterstitial()
                }
            }
            
            val isAdsRemoved2 = App.getPrefs().isPurchased
            if (!isAdsRemoved2) {
                val hasCachedAd = fragment.hasCachedAd()
                if (!hasCachedAd) {
                    fragment.loadNativeAd()
                }
            }
            
            // The order matters: prepareScan sets the subtitle and may suspend on scanMutex before
            // the observer is attached, then monitoring starts, then the scan coroutine runs.
            fragment.scanInProgress = true
            prepareScan(fragment)
            startRamMonitoring(fragment)
            // coroutineScope returns only after every coroutine launched inside it has finished,
            // so the usage-access check below waits for all scan work.
            coroutineScope { fragment.braviRoScanCoroutine(this) }
            
            val context = fragment.requireContext()
            // Each known usage-access state finishes the scan once the animation has run
            when (hasUsageStatsAccess(context)) {
                1, 2, 3 -> {
                    delay(fragment.animationDuration)
                    completeScan(fragment)
                }
            }
        }
    }

    /**
     * A missing arguments bundle or a missing "from" key (read as -1) matches no branch, so
     * nothing is logged; several sources also call ScanTimers.recordReviewTime before logging.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val args = arguments
        if (args != null) {
            val fromInt = args.getInt("from", -1)
            when (fromInt) {
                0x1 -> {
                    EventLogger.logEvent2("Notibar_Boost_Click")
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x1c -> {
                    ScanTimers.recordReviewTime()
                    EventLogger.logEvent2("NOTI_SPEED_CLICK")
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x1e -> {
                    EventLogger.logEvent2("NOTI_SPEED_CLICK")
                    EventLogger.logEvent2("NOTI_SPEED_CLICK_3")
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x1d -> {
                    EventLogger.logEvent2("NOTI_SPEED_CLICK")
                    EventLogger.logEvent2("NOTI_SPEED_CLICK_2")
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x21 -> {
                    ScanTimers.recordReviewTime()
                    EventLogger.logEvent2("NOTIFLT_RAM_CLK")
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x22 -> {
                    ScanTimers.recordReviewTime()
                    EventLogger.logEvent2("NOTIFLT_RAM_CLK")
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x23 -> {
                    ScanTimers.recordReviewTime()
                    EventLogger.logEvent2("NOTIFLT_RAM_CLK")
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x24 -> {
                    ScanTimers.recordReviewTime()
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
                0x25 -> {
                    ScanTimers.recordReviewTime()
                    EventLogger.logEvent2("NOTI_ENTER_BST")
                }
            }
        }
    }

    /**
     * The block runs only while resumed and waits 3000 ms, not animationDuration; status 1 logs
     * Boost_Dua_Perm_On, 2 and 3 log Boost_Dua_Perm_Off, and every other value leaves the scan
     * unfinished.
     */
    override fun onResume() {
        super.onResume()
        
        if (this.resumePending) {
            lifecycleScope.launchWhenResumed {
                val fragment = this@BraviRoScanFragment
                resumeScanAnimations(fragment)
                startRamMonitoring(fragment)
                
                val delayMs = 3000L
                delay(delayMs)
                
                val context = fragment.requireContext()
                val status = hasUsageStatsAccess(context)
                if (status == 1) {
                    EventLogger.logEvent2("Boost_Dua_Perm_On")
                    completeScan(fragment)
                } else if (status == 2) {
                    EventLogger.logEvent2("Boost_Dua_Perm_Off")
                    completeScan(fragment)
                } else if (status == 3) {
                    EventLogger.logEvent2("Boost_Dua_Perm_Off")
                    completeScan(fragment)
                }
            }
        }
    }

    /**
     * Logged on every start, so the page event repeats each time the fragment returns from the
     * background.
     */
    override fun onStart() {
        super.onStart()
        EventLogger.logEvent2("RAM_Scan_Page")
    }
    companion object {
        const val NO_FLAG = 0

        /**
         * ValueAnimator.resume ignores animators that are not paused, so this only continues
         * animators paused earlier; with no binding the SVGA asset is not played.
         */
        fun resumeScanAnimations(fragment: BraviRoScanFragment) {
            fragment.progressAnimator.resume()
            fragment.scanColorAnimator.resume()
            
            val assetName = "ram_scan.svga"
            val binding = fragment.binding
            val animView = binding?.animationView
            animView?.playSvgaAsset(assetName)
        }
        /**
         * scanInProgress is cleared before the awaitDismiss call, and navigation happens only
         * after it; with no NavController the success event is still logged but the screen stays.
         */
        suspend fun completeScan(fragment: BraviRoScanFragment) {
            fragment.scanInProgress = false
            fragment.loadingDialog.awaitDismiss()
            EventLogger.logEvent2("RAM_Scan_Suc")
            
            val navController = fragment.getNavController()
            if (navController != null) {
                val startType = 0x3 
                val bundle = bundleOf("start_type" to startType)
                navController.navigateTo(R.id.braviRoResultFragment, bundle)
            }
        }
        /**
         * The subtitle is set before the mutex is locked, so it appears even while lock suspends;
         * the observer is tied to viewLifecycleOwner and is removed when the view is destroyed.
         */
        suspend fun prepareScan(fragment: BraviRoScanFragment) {
            val currentBinding = fragment.binding
            val subtitleText = currentBinding?.subtitleText
            
            subtitleText?.text = fragment.getString(2131952360)
            
            val mutex = fragment.scanMutex
            mutex.lock()
            
            fragment.firstViewModel.appsData.observe(
                fragment.viewLifecycleOwner, 
                FragmentUpdateObserver(fragment, 9)
            )
        }
        /**
         * Only status 1 loads usage states and attaches a MultiObserver with code 4; every other
         * status leaves monitoring off. It is called from both onViewCreated and onResume, and
         * each call adds another observer.
         */
        fun startRamMonitoring(fragment: BraviRoScanFragment) {
            val context = fragment.requireContext()
            val accessStatus = hasUsageStatsAccess(context)
            
            if (accessStatus == 1) {
                fragment.secondViewModel.loadUsageStates()
                
                fragment.secondViewModel.usageStatesData.observe(
                    fragment.viewLifecycleOwner, 
                    MultiObserver(fragment, 4)
                )
            }
        }
    }
}
