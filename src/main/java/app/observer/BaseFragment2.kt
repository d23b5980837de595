/*
 * Serves as a base fragment that gates an interstitial ad step, requests storage access and locks
 * the screen orientation. showInterstitialFlow chooses between a dialog, the ad and a plain onDone
 * call, based on ad readiness, purchase state and billing state. Storage requests go through
 * launchers that onCreate registers, so requestStoragePermission and awaitStoragePermission rely
 * on onCreate having run first. The pending callback field holds the caller's callback until a
 * result arrives. onCreate also logs which entry point opened the screen, and onResume applies the
 * portraitOnly flag.
 */
package app.observer

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ad.AdConfigProvider
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.hasBillingFailure
import app.battery2.isAdReady
import app.battery2.popBackStackTo
import app.battery2.showDialog
import app.battery2.showInterstitialAd
import app.fullscreen.notify.FullScreenNotifyManager
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume

open class BaseFragment2 : Fragment() {

    /**
     * Registered only on Android R and later; it stays null on older releases.
     */
    private var allFilesLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Registered only on Android M through Q and null otherwise, so at most one of the two
     * launchers is set.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the callback from the latest requestStoragePermission call, and each new call replaces
     * it. It is exposed as a plain Java field, so code outside this class can read and invoke it.
     */
    @JvmField var pendingStorageCallback: ((Boolean) -> Unit)? = null

    /**
     * When no ad is ready, prepare is skipped and onDone runs, either directly or after the dialog
     * finishes. When an ad is ready, prepare runs first, then onLoaded and the ad.
     */
    suspend fun showInterstitialFlow(
        prepare: suspend () -> Unit,
        onLoaded: suspend () -> Unit,
        onDone: () -> Unit
    ) {
        try {
            // This block only logs why an ad might be missing for non-purchased users. It does not
            // change which branch runs below.
            if (!App.getPrefs().isPurchased) {
                EventLogger.logEvent2("AD_IN_TIMEOK")
                if (!DeviceUtils.isNetworkAvailable(requireContext())) {
                    EventLogger.logEvent2("AD_IN_TIMEOK_NONET")
                } else {
                    val idItem = AdConfigProvider.instance.adIdConfig
                    if (idItem != null && !idItem.interAds.isNullOrEmpty()) {
                        if (!isAdReady(this@BaseFragment2)) {
                            EventLogger.logEvent2("AD_IN_TIMEOK_NOCACHE")
                        }
                    } else {
                        EventLogger.logEvent2("AD_IN_TIMEOK_NOCONFIG")
                    }
                }
            }

            // A purchased user with no ready ad, or a user without a billing failure, goes
            // straight to onDone.
            if (!isAdReady(this@BaseFragment2)) {
                if (!App.getPrefs().isPurchased && hasBillingFailure(requireContext())) {
                    EventLogger.logEvent2("VIP_INTER_POP")
                    showDialog(requireContext(), parentFragmentManager) { onDone() }
                } else {
                    onDone()
                }
                return
            }
            prepare()
            EventLogger.logEvent2("AD_IN_TIMEOK_LDOK")
            // While the app is in the background, no ad is shown. Instead the navigation stack is
            // popped back to the optimization progress destination, passing false to
            // popBackStackTo.
            if (!App.inBackground) {
                onLoaded()
                showInterstitialAd(this@BaseFragment2, onDone)
            } else {
                getNavController(this)?.let {
                    popBackStackTo(it, R.id.destOptimizationProgress, false)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            onDone()
        }
    }

    /**
     * Suspends until the callback handed to requestStoragePermission runs, then resumes with its
     * granted value.
     */
    suspend fun awaitStoragePermission(): Boolean = suspendCancellableCoroutine { cont ->
        requestStoragePermission { granted ->
            cont.resume(granted)
        }
    }

    fun requestStoragePermission(callback: (Boolean) -> Unit) {
        // Stored before launching so the catch blocks below, and any code holding this fragment,
        // can report through it.
        pendingStorageCallback = callback
        // Branch order matters: R is tested first because every R device also passes the M check.
        // Below M, storage permission is granted at install time, so the callback receives true at
        // once.
        when {
            // On R and later, storage access means opening the all-files-access settings screen
            // for this package through allFilesLauncher.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                try {
                    val launcher = allFilesLauncher
                    if (launcher != null) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:${context?.packageName}")
                        launcher.launch(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    pendingStorageCallback?.invoke(false)
                }
            }

            // On M through Q, the runtime WRITE_EXTERNAL_STORAGE permission is requested instead.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                try {
                    val launcher = permissionLauncher
                    if (launcher != null) {
                        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    pendingStorageCallback?.invoke(false)
                }
            }

            else -> callback(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered during creation, before the fragment starts, and this sets
        // one launcher for each release range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            allFilesLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                StorageAccessCallback(this)
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                PermissionResultCallback(this)
            )
        }
        // With no arguments nothing is logged. A missing "from" reads as -1 and, like NO_SOURCE
        // (0) or any other unlisted value, matches no case.
        arguments?.let {
            // "from" tells which entry point opened this screen
            when (it.getInt("from", -1)) {
                // Value 8 also cancels the low remaining time notification before it logs the
                // click.
                8 -> {
                    FullScreenNotifyManager.cancelLessRemainingTimeNotification()
                    EventLogger.logEvent2("BatteryLow2h_Pop_Noti_Enable_Click")
                }

                9 -> {
                    EventLogger.logEvent2("Widget_4X1_Opti_Click")
                }

                10 -> {
                    EventLogger.logEvent2("Widget_4X3_Opti_Click")
                }

                11 -> {
                    EventLogger.logEvent2("Widget_3X2_home_Click")
                }

                12 -> {
                    EventLogger.logEvent2("Widget_1x1_Click")
                }

                13 -> {
                    EventLogger.logEvent2("Widget_2X2_Click")
                }
            }
        }
    }

    companion object {
        const val NO_SOURCE = 0
    }

    /**
     * Set this to false before the fragment resumes to leave the orientation unlocked for that one
     * resume; onResume then sets it back to true.
     */
    var portraitOnly: Boolean = true

    override fun onResume() {
        super.onResume()

        if (portraitOnly) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            portraitOnly = true  // 最终恢复正常，所以下次进来时是竖屏
        }
    }
}
