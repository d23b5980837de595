/*
 * Runs a virus-scan screen: once the user has agreed (otherwise a permission dialog is shown), it
 * logs the ad cache state, starts ad loads, wires back navigation, then plays a 3-second animation
 * on the first progress bar and afterwards checks launcher apps against stored virus records. The
 * local scan walks each launcher package except this app's own, pausing while the wifi dialog is
 * visible, and drives the second progress bar; the shown percentage averages both bars. Matches
 * are split into ignored and flagged lists and posted to the activity-scoped view model.
 * Navigation then goes to the ignore-list screen if anything was flagged, or else to the result
 * screen once the confirm dialog is dismissed.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import app.ads.AdState
import cloudscan.CloudScanClient
import app.observer.BaseFragment2
import app.observer.DeviceUtils
import app.observer.StorageViewModel
import app.dialog.ActionDialog
import app.dialog.ConfirmDialog
import app.dialog.DismissContinuation
import app.dialog.TextDialogFragment
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import ads.MaxNativeAdHolder
import ads.MaxNativeListener
import scanconfig.CloudRegion
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.navigateTo
import app.battery2.popBackStackTo
import app.battery2.playSvgaAsset

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import app.binding.ProgressStatusPageBinding

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class VirusScanFragment : BaseFragment2() {
    /**
     * Created anew by each runProgressAnimation call; cancelled and cleared in onDestroyView.
     */
    var progressAnimator: ObjectAnimator? = null
    /**
     * One day in milliseconds (86,400,000); setupScreen compares elapsed time against three times
     * this, 259,200,000 ms.
     */
    private val scanIntervalMs = 24 * 60 * 60 * 1000L
    private val connectTimeoutMs = 30000
    private val readTimeoutMs = 30000

    /**
     * Lazy, so it is built on first access; the release call in onDestroyView therefore builds it
     * if the scan never touched it.
     */
    val cloudScanClient: CloudScanClient by lazy {
        CloudScanClient.Builder(requireContext())
            .setRegion(CloudRegion.INTL)
            .setConnectTimeout(connectTimeoutMs)
            .setReadTimeout(readTimeoutMs)
            .build()
    }

    val viewModel: StorageViewModel by activityViewModels()

    var binding: ProgressStatusPageBinding? = null
    /**
     * Fades the status text from green through amber to red over 200 ms; it is started only when
     * the first flagged app is found, and it writes through binding? so updates after the view is
     * gone do nothing.
     */
    val colorAnimator by lazy {
        ValueAnimator.ofArgb(
            Color.parseColor("#FF029E50"),
            Color.parseColor("#D69017"),
            Color.parseColor("#FFD62D17")
        ).apply {
            addUpdateListener { animator ->
                binding?.statusText?.setTextColor(animator.animatedValue as Int)
            }
            duration = 200
        }
    }

    /**
     * Each dialog receives this fragment through its handler, so its button and result callbacks
     * can act on the screen.
     */
    private val permissionDialog by lazy {
        TextDialogFragment().apply {
            clickHandler = VirusScanAgreeHandler(this@VirusScanFragment)
        }
    }

    val confirmDialog by lazy {
        ConfirmDialog().apply {
            isCancelable = true
            onResult = VirusScanDialogHandler(this@VirusScanFragment)
        }
    }

    val wifiDialog by lazy {
        ActionDialog().apply {
            clickHandler = VirusScanWifiHandler(this@VirusScanFragment)
        }
    }

    /**
     * Checked in onResume: while true and the network is back, it is cleared and the wifi dialog
     * is dismissed if showing.
     */
    @JvmField var wifiPopupPending: Boolean = false

    /**
     * The two functions forward to private members so that code outside the class, such as the
     * dialog handlers, can call them.
     */
    companion object {
        const val START_INDEX = 0
        @JvmStatic fun navigateToHome(fragment: VirusScanFragment) = fragment.navigateToHome()
        suspend fun runProgressAnimation(fragment: VirusScanFragment) = fragment.runProgressAnimation()
    }

    private fun navigateToHome() {
        // Pops back to the home destination and keeps it on the stack, since inclusive is false.
        getNavController()?.popBackStackTo(R.id.homeFragment, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventLogger.logEvent("VIRUS_SCAN")
        binding = ProgressStatusPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dialogs and animators are stopped before binding is cleared, so their listeners, which
        // read binding?, find nothing to update afterwards; appImage is handled while binding
        // still exists.
        super.onDestroyView()
        confirmDialog.dismissSafely()
        wifiDialog.dismissIfAdded()
        progressAnimator?.cancel()
        progressAnimator = null
        cloudScanClient.release()
        colorAnimator.cancel()
        binding?.appImage?.apply {
            f(true)
            d()
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only after agreement; otherwise only the permission dialog is shown, and its
        // handler receives this fragment.
        if (!App.getPrefs().isVirusScanAgree) {
            EventLogger.logEvent("VIRUS_PERM_POP")

            try {
                if (!permissionDialog.isAdded) {
                    permissionDialog.show(parentFragmentManager, permissionDialog.tag)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            setupScreen()
        }

        // The pending flag is consumed here, so the content panel is shown only on the first view
        // creation after the flag was set.
        binding?.contentPanel?.isVisible = if (App.getPrefs().virusPendingFlag) {
            App.getPrefs().virusPendingFlag = false
            true
        } else {
            false
        }

        binding?.appImage?.apply {
            playSvgaAsset("virus_scan.svga")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Logs whether interstitial and native ads are cached, requests missing ads for users who have
     * not purchased, logs notification entry, wires back handling, then launches the progress
     * animation that leads into the scan.
     */
    fun setupScreen() {
        EventLogger.logEvent("AD_MAX_INT_TIME")
        EventLogger.logEvent("AD_MAX_NTV_TIME")
        val interstitialAd = AdState.interstitial
        if (interstitialAd != null && interstitialAd.isReady) {
            EventLogger.logEvent("AD_MAX_INT_CACHED")
        } else {
            EventLogger.logEvent("AD_MAX_INT_NOCACHE")
        }
        if (MaxNativeAdHolder.nativeLoader != null && MaxNativeAdHolder.maxAd != null && MaxNativeAdHolder.nativeAdView != null) {
            EventLogger.logEvent("AD_MAX_NTV_CACHED")
        } else {
            EventLogger.logEvent("AD_MAX_NTV_NOCACHE")
        }
        if (!App.getPrefs().isPurchased && !isAdReady()) {
            EventLogger.logEvent("VIRUS_INT_ENTER_NOCACHE")
            loadMaxInterstitial()
        }
        // A native ad counts as cached only when loader, ad and view are all present; isLoading is
        // set before the request so repeated entries do not start a second load.
        if (!App.getPrefs().isPurchased &&
            !(MaxNativeAdHolder.nativeLoader != null && MaxNativeAdHolder.maxAd != null && MaxNativeAdHolder.nativeAdView != null) &&
            !MaxNativeAdHolder.isLoading
        ) {
            MaxNativeAdHolder.isLoading = true
            if (MaxNativeAdHolder.nativeLoader == null) {
                MaxNativeAdHolder.nativeLoader = MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", App.appContext).apply {
                    setNativeAdListener(MaxNativeListener())
                }
            }
            EventLogger.logEvent("AD_MAX_NTV_REQ")
            MaxNativeAdHolder.nativeLoader?.loadAd()
        }

        // A missing "from" argument gives -1, which matches no branch, so nothing is logged; 17
        // and 21 send ClickFrom 4, 15 sends 3, and 38 sends no fragment result.
        arguments?.let { bundle ->
            val fromNoti = bundle.getInt("from", -1)
            // Track notification click event
            when (fromNoti) {
                38 -> {
                    EventLogger.logEvent("NOTI_DAILY_CLK")
                    EventLogger.logEvent("NOTI_ENTER_VIRUS")
                }
                17 -> {
                    EventLogger.logEvent("NOTI_VIRUS_CLK")
                    setFragmentResult("Analytics", bundleOf("ClickFrom" to 4))
                    EventLogger.logEvent("NOTI_ENTER_VIRUS")
                }
                21 -> {
                    EventLogger.logEvent("NOTIFLT_VIRUS_CLK")
                    setFragmentResult("Analytics", bundleOf("ClickFrom" to 4))
                    EventLogger.logEvent("NOTI_ENTER_VIRUS")
                }
                15 -> {
                    EventLogger.logEvent("NOTI_INS_CLK")
                    setFragmentResult("Analytics", bundleOf("ClickFrom" to 3))
                    EventLogger.logEvent("NOTI_ENTER_VIRUS")
                }
            }
        }
        binding?.appToolbar?.backBtn?.setOnClickListener {
            getNavController()?.navigateUp()
        }

        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed; a
        // system back press pops to home, while the toolbar button only navigates up one step.
        val backPressedCallback by lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHome()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        App.getPrefs().lastVirusScanRequestTime = System.currentTimeMillis()

        // isNetwork holds the negation of availability, so !isNetwork below is true when a network
        // is available.
        val isNetwork = DeviceUtils.isNetworkAvailable(requireContext()).not()

        // If network is available -> run cloud virus scan; buffer 3 days
        if (!isNetwork) {
            // Example: a last scan four days ago gives 345,600,000 ms, which exceeds 259,200,000,
            // so the scan time is stamped before animating; otherwise it stays unchanged, and
            // every branch runs the same animation.
            val interval = System.currentTimeMillis() - App.getPrefs().lastVirusScanTime

            if (interval > (3 * scanIntervalMs)) {
                lifecycleScope.launch {
                    App.getPrefs().lastVirusScanTime = System.currentTimeMillis()
                    runProgressAnimation()
                }
            } else {
                lifecycleScope.launch {
                    runProgressAnimation()
                }
            }
        } else {
            lifecycleScope.launch {
                runProgressAnimation()
            }
        }
    }

    /**
     * Queries launcher activities and calls onScanApp with each package name, its index and the
     * list size; skipping this app's own package does not shift later indices.
     */
    suspend fun localScan(onScanApp: (suspend (String, Int, Int) -> Unit)?) {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val list: MutableList<ResolveInfo> = requireContext().packageManager.queryIntentActivities(mainIntent, 0)
        list.forEachIndexed { index, resolveInfo ->
            val packageName = resolveInfo?.activityInfo?.packageName ?: ""
            if (packageName == requireContext().packageName) return@forEachIndexed
            onScanApp?.invoke(
                packageName,
                index, list.size
            )
        }
    }

    suspend fun localScanVirus() {
        // When offline the wifi dialog is shown, but the scan still proceeds; the per-app callback
        // then waits until that dialog is dismissed.
        val isNetwork = DeviceUtils.isNetworkAvailable(requireContext())

        // If network is not available -> show popUp
        if (!isNetwork) {
            EventLogger.logEvent("VIRUS_WIFI_POP")
            try {
                if (!wifiDialog.isAdded) {
                    wifiDialog.show(parentFragmentManager, wifiDialog.tag)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both lists are assigned inside the IO block and read only after withContext returns, so
        // they are set before use.
        lateinit var virusListFromDb: List<VirusEntity>
        lateinit var virusIgnoreListFromDb: List<String>
        withContext(Dispatchers.IO) {
            virusListFromDb = App.getDatabase().getUsageDao().getAllViruses()
            virusIgnoreListFromDb = App.getDatabase().getUsageDao().getIgnoredPackageNames()
        }

        val ignoreList = mutableListOf<VirusEntity>()
        val scannedList = mutableListOf<VirusEntity>()

        // For each app: wait for the wifi dialog, look up the first stored record with the same
        // package name, then sort it into the ignored or flagged list and update the second bar.
        localScan(onScanApp = { packageName, index, size ->
            // Blocking for dialog until scan
            suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
                wifiDialog.takeIf { it.isAdded && it.isVisible }?.let {
                    // The continuation is handed to the dialog's dismiss listener; when no dialog
                    // is added and visible, it resumes at once with true.
                    it.dismissListener = DismissContinuation(cancellableContinuation, it)
                } ?: cancellableContinuation.resume(true)

            }
            virusListFromDb.firstOrNull { virusEntity ->
                virusEntity.packageName.equals(packageName)
            }?.let { virusEntity ->
                val isIgnored = virusIgnoreListFromDb.contains(
                    element = virusEntity.packageName
                )
                if (isIgnored.not()) {
                    // The colour fade starts only for the first flagged app, because the list is
                    // still empty at that moment.
                    if (scannedList.isEmpty()) {
                        colorAnimator.start()
                    }

                    scannedList.add(virusEntity)
                } else {
                    ignoreList.add(virusEntity)

                }
            }

            val totalProgress = (index * 1.0f / size * 100).toInt()
            binding?.apply {
                // Progress comes from the index, so it never reaches 100 here; for example, with
                // 50 apps the last index 49 gives 98.
                progressB.setProgress(if (totalProgress < 100) totalProgress else 100)
                statusLabel.text = packageName
                updateProgressText()
                // Paces the scan at 50 ms per app, so 100 apps take at least five seconds.
                delay(50)
            }
        })

        // postValue delivers both lists on the main thread later; flagged apps go to
        // deletionStatusData through a cast to MutableLiveData.
        viewModel.deletionResultData.postValue(ignoreList)
        (viewModel.deletionStatusData as MutableLiveData<List<VirusEntity>>).postValue(scannedList)

        // Flagged apps lead to the ignore-list screen, and the return skips the result navigation.
        if (scannedList.isNotEmpty()) {
            getNavController()?.navigateTo(R.id.action_virusScanFragment_to_ignoreListFragment)

            return
        }

        navigateVirusResult()
    }

    suspend fun navigateVirusResult() {
        // Suspends until the confirm dialog is dismissed, then opens the result screen with
        // from_type 2.
        confirmDialog.awaitDismiss()
        getNavController()?.navigateTo(
            R.id.action_virusScanFragment_to_topFragment,
            bundleOf("from_type" to 2)
        )
    }

    private suspend fun runProgressAnimation() {
        // Animates progressA from START_INDEX to 100 over 3000 ms; the matching 3000 ms delay lets
        // the local scan start as the bar fills.
        progressAnimator = ObjectAnimator
            .ofInt(binding?.progressA, "progress", START_INDEX, 100)
            .apply {
                duration = 3000
                addUpdateListener { progressAnimator ->
                    binding?.apply {
                        updateProgressText()
                    }
                }
            }

        progressAnimator?.start()
        delay(3000)
        localScanVirus()
    }

    fun updateProgressText() {
        // Both bars run 0 to 100, so their sum is clamped to 200 and halved; for example, A at 100
        // and B at 50 shows 75.
        val subProgress = (binding?.progressA?.progress ?: START_INDEX).let {
            it + (binding?.progressB?.progress ?: START_INDEX)
        }
        binding?.statusText?.text = "${(if (subProgress < 200) subProgress else 200) / 2}"
    }

    override fun onResume() {
        super.onResume()
        // On each resume, a pending wifi popup is cleared once the network is available, and the
        // dialog is dismissed if it is showing.
        lifecycleScope.launch {
            if (wifiPopupPending) {
                if (DeviceUtils.isNetworkAvailable(requireContext())) {
                    EventLogger.logEvent("VIRUS_WIFI_OK")
                    wifiPopupPending = false
                    if (wifiDialog.dialog != null) {
                        val dialog = wifiDialog.dialog!!
                        if (dialog.isShowing) {
                            wifiDialog.dismissIfAdded()
                        }
                    }
                }
            }
        }
    }
}
