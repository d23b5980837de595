/*
 * Runs the deep-clean scan screen. On start it plays the intro animation and checks storage
 * access, leaving for home if access is refused. It then starts the junk load and the
 * progress-reporting coroutine in parallel. After both finish and the confirm dialog is dismissed,
 * it hands off to the interstitial flow, which ends by saving the scan time and opening the result
 * screen. The view binding lives only between onCreateView and onDestroyView, so every use goes
 * through a null check.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.isAdReady
import app.battery2.loadMaxInterstitial
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.battery2.popBackStackTo
import app.battery2.showPermissionDialogAndAwait
import app.binding.FullCleanScanBinding
import app.dialog.ConfirmDialog
import app.mireria.fullscan.InterstitialDelayCoroutine
import app.mireria.fullscan.InterstitialFlowCoroutine
import app.mireria.fullscan.ScanBackPressedCallbackProvider
import app.mireria.fullscan.ScanTimeoutCoroutine
import app.listeners.ClickDispatcher
import app.observer.BaseFragment2
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullCleanScanFragment : BaseFragment2() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so calls made after the view is gone do
     * nothing.
     */
    var binding: FullCleanScanBinding? = null
    @JvmField var isActive = true
    /**
     * Read only in afterAction: true leaves svgaView visible, false hides it with GONE.
     */
    var showProgress = false

    val viewModel: StorageViewModel by activityViewModels()

    @JvmField val dialog = lazy {
        ConfirmDialog().apply {
            setCancelable(true)
            onResult = FullCleanScanCallback(this@FullCleanScanFragment) as (ConfirmDialog, Int) -> Unit
        }
    }

    // 动画控制
    private suspend fun playScanAnimation() {
        // The intro asset plays first, and the looping scan asset replaces it after a fixed
        // one-second pause.
        binding?.svgaView?.playSvgaAsset("full_clean_scan_in.svga")
        delay(1000)
        binding?.svgaView?.playSvgaAsset("full_clean_scan.svga")
    }

    fun stopScanAnimation() {
        // Called from onDestroyView before binding is cleared; after that these calls would be
        // no-ops.
        binding?.svgaView?.f(true)
        binding?.svgaView?.d()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FullCleanScanBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 返回按钮
        binding?.toolbar?.backBtn?.setOnClickListener(ClickDispatcher(this, 12))

        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when this view
        // is destroyed, and a recreated view adds a fresh one.
        val backCallback: OnBackPressedCallback by lazy(ScanBackPressedCallbackProvider(this) as () -> OnBackPressedCallback)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // 进入页面后播放开始动画并检查权限
        lifecycleScope.launchWhenStarted {
            playScanAnimation()

            val context = requireContext()
            var hasPermission = true
            // Below Android 6 hasPermission stays true, because storage access is granted at
            // install there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // Android 11+
                hasPermission = Environment.isExternalStorageManager()
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Android 6.0~10.0
                hasPermission = ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (!hasPermission) {
                requireContext()
                // The && short-circuits, so awaitStoragePermission runs only if the dialog
                // returned true. On refusal the stack pops back to the home screen, keeping it,
                // and the coroutine ends without scanning.
                val granted = showPermissionDialogAndAwait(parentFragmentManager) && awaitStoragePermission()
                if (!granted) {
                    getNavController()?.popBackStackTo(R.id.homeFragment, false)
                    return@launchWhenStarted
                }
            }

            // Purchased users and sessions with an ad already loaded skip this load.
            if(!App.getPrefs().isPurchased() && !isAdReady()){
                loadMaxInterstitial()
            }

            // Both jobs are children of the launchWhenStarted coroutine and run in parallel on the
            // Default dispatcher.
            val job1 = launch(Dispatchers.Default) { viewModel.loadJunkFiles() }
            val job2 = launch(Dispatchers.Default) {
                    // Percent uses float division, for example progress 3 of total 12 gives 0.25 ×
                    // 100 = 25, shown as "25%".
                    val progressUpdater: (String, Int, Int) -> Unit = { path, progress, total ->
                        val percent = (progress * 1.0f / total * 100).toInt()
                        binding?.apply {
                            pathText.text = path
                            progressBar.progress = percent
                            percentText.text = "${percent}%"
                        }
                    }
                    ScanTimeoutCoroutine(this@FullCleanScanFragment, progressUpdater).run()
                }
            // Joining both means the dialog and ad flow start only after loading and the progress
            // coroutine have both ended.
            job1.join()
            job2.join()

            dialog.value.awaitDismiss()

                runDelayAction(
                    delayAction = InterstitialDelayCoroutine(this@FullCleanScanFragment),
                    onShowAction = InterstitialFlowCoroutine(this@FullCleanScanFragment),
                    afterAction = {
                        if (showProgress) {
                            // With no ad shown, afterAction runs at once, so this timestamp and
                            // the navigation still happen.
                            binding?.svgaView?.visibility = View.VISIBLE
                        } else {
                            binding?.svgaView?.visibility = View.GONE
                        }
                        App.getPrefs().fullCleanScanTime = System.currentTimeMillis()
                        getNavController()?.navigateTo(R.id.deepResultFragment)
                    }
                )

        }
    }

    /** After the scan: the ad flow of BaseFragment2 (loading overlay, ad, then afterAction; afterAction at once with no ad). */
    private suspend fun runDelayAction(delayAction: InterstitialDelayCoroutine, onShowAction: InterstitialFlowCoroutine, afterAction: () -> Unit) =
        showInterstitialFlow({ delayAction.run() }, { onShowAction.run() }, afterAction)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("from", -1)
    }


    companion object {
        const val defaultFlag = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before binding is nulled, or the animation is never stopped.
        stopScanAnimation()

        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from the background logs the event
        // again.
        EventLogger.logEvent("DEEP_ENTER")
    }

}
