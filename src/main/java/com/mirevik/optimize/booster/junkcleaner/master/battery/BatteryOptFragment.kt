/*
 * Runs the battery optimization scan screen. onCreateView builds a BatteryOptPageBinding,
 * onViewCreated wires back handling and starts InitOptCoroutine.initOpt, and runScanAnimation
 * plays the subtitle fade, the status colour and the SVGA assets. The binding field is the state
 * these methods share. It is assigned only in onCreateView and cleared in onDestroyView, so every
 * use reads it through a safe call. progressDialog lets the user quit the scan by popping the back
 * stack to the first destination it finds.
 */
package com.mirevik.optimize.booster.junkcleaner.master.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.binding.BatteryOptPageBinding
import app.dialog.ConfirmDialog
import app.dialog.MessageDialog
import app.observer.BaseFragment2
import battery.opt.BackgroundColorUpdater
import battery.opt.BatteryOptBackCallbackFactory
import battery.opt.InitOptCoroutine
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.delay

class BatteryOptFragment : BaseFragment2() {
    @JvmField val messageDialog = MessageDialog()
    /**
     * The dialog is created with the fragment, not with its view, so the same object and its
     * onResult lambda persist across view recreation. onDestroyView dismisses it.
     */
    @JvmField val progressDialog: ConfirmDialog = ConfirmDialog().apply {
        setCancelable(true)
        // 1 keeps scanning, 2 quits the scan
        onResult = { dialog, buttonClicked ->
            when (buttonClicked) {
                1 -> {
                    dialog.dismissSafely()
                }

                2 -> {
                    EventLogger.logEvent("Battery_Scan_Quit")

                    dialog.dismissSafely()
                    // findNavController throws IllegalStateException when no NavController is
                    // found. The catch only prints that failure, or any failure while popping,
                    // instead of letting the click handler crash.
                    try {
                        val fragment = this@BatteryOptFragment
                        // The || short-circuits: junkCleanerPage is tried only when
                        // homeFragment is not on the back stack, so the first destination found
                        // wins.
                        val navigated = UiHelpers.popBackStackTo(fragment.findNavController(), R.id.homeFragment, false)
                            || UiHelpers.popBackStackTo(fragment.findNavController(), R.id.junkCleanerPage, false)
                        // When neither destination is on the back stack, getNavController is tried
                        // next. If it returns null, nothing is popped, and the button's only
                        // effects are the logged event and the dismiss.
                        if (!navigated) {
                            getNavController(fragment)?.let { navController ->
                                UiHelpers.popBackStackTo(navController, R.id.scanResultFragment, false)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    val durations = arrayListOf(2000L, 3000L, 4000L, 5000L, 6000L)

    /**
     * When binding is set, this suspends the caller for about 2000 ms because of the delay between
     * the two SVGA assets. With binding null, the fade and SVGA steps are skipped and no delay
     * occurs, but the status colour animation still starts.
     */
    suspend fun runScanAnimation() {
        binding?.subtitle?.let { title ->
            UiHelpers.fadeTextIn(
                title,
                getString(R.string.battery_opt_label),
                0.0f,
                0.7f,
                500L,
                1000L
            )
        }

        // maxOrNull picks the longest entry, which is 6000L for the list above. The 0L fallback
        // applies only if the list is empty.
        val scanDuration = durations.maxOrNull() ?: 0L

        UiHelpers.animateStatusColor(this, scanDuration, BackgroundColorUpdater(this))

        binding?.temperatureImage?.let { tertiaryAnimation ->
            UiHelpers.playSvgaAsset(tertiaryAnimation, "battery_opt_start.svga", 1, false)
            // This gives the start asset 2000 ms before the process asset replaces it on the same
            // view. delay suspends the coroutine rather than blocking the main thread.
            delay(2_000)
            UiHelpers.playSvgaAsset(tertiaryAnimation, "battery_opt_process.svga", 0, false)
        }
    }

    var unplugReported = false

    var finished = false

    @JvmField var binding: BatteryOptPageBinding? = null

    companion object {
        @JvmField val `$stable` = 0
        const val defaultId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Acts only while binding exists. It calls f(true) and then d() on temperatureImage, sets
     * supportingImage to GONE so it takes no layout space, and calls startAnimation on each of the
     * five item views.
     */
    fun resetAnimations() {
        binding?.let { binding ->
            binding.temperatureImage.apply {
                f(true)
                d()
            }

            binding.supportingImage.apply {
                visibility = View.GONE
            }

            binding.batteryHealth.startAnimation()
            binding.chargingSpeed.startAnimation()
            binding.temperature.startAnimation()
            binding.timeUntilReady.startAnimation()
            binding.screenUsage.startAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        progressDialog.dismissSafely()

        // This call and the supportingImage block below must run before binding is set to null.
        // Both reach their views through binding and would silently do nothing afterwards.
        resetAnimations()

        binding?.supportingImage?.apply {
            f(true)
            d()
        }

        // Drops the view references, because the fragment can outlive its view while it sits on
        // the back stack.
        binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.battery_opt_page, container, false)

        // Looks up every child view; the first one missing is reported below
        var missingId = 2131362032
        // run is inline, so return rootView below returns from onCreateView itself, while
        // return@lookup only leaves this block and falls through to the throw. Example: if the
        // third lookup fails, missingId already holds that third id, and the message names its
        // resource.
        run lookup@{
            val headerLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131362034
            val headerAnimation = ViewBindings.findChildViewById<SVGAImageView>(rootView, missingId) ?: return@lookup
            missingId = 2131362187
            val title = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@lookup
            missingId = 2131362274
            val chargingItem = ViewBindings.findChildViewById<BatteryOptItemView>(rootView, missingId) ?: return@lookup
            missingId = 2131362332
            val temperatureItem = ViewBindings.findChildViewById<BatteryOptItemView>(rootView, missingId) ?: return@lookup
            missingId = 2131362361
            val usageItem = ViewBindings.findChildViewById<BatteryOptItemView>(rootView, missingId) ?: return@lookup
            missingId = 2131362899
            val itemsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131362989
            val secondaryContainer = ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131362992
            val secondaryAnimation = ViewBindings.findChildViewById<SVGAImageView>(rootView, missingId) ?: return@lookup
            missingId = 2131363015
            val tertiaryContainer = ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@lookup
            missingId = 2131363169
            val tertiaryAnimation = ViewBindings.findChildViewById<SVGAImageView>(rootView, missingId) ?: return@lookup
            missingId = 2131363190
            val healthItem = ViewBindings.findChildViewById<BatteryOptItemView>(rootView, missingId) ?: return@lookup
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolbar>(rootView, missingId) ?: return@lookup
            missingId = 2131363599
            val standbyItem = ViewBindings.findChildViewById<BatteryOptItemView>(rootView, missingId) ?: return@lookup

            // The cast requires the layout root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            binding = BatteryOptPageBinding(
                rootView as LinearLayout, headerLayout, headerAnimation, title, chargingItem,
                temperatureItem, usageItem, itemsLayout, secondaryContainer, secondaryAnimation,
                tertiaryContainer, tertiaryAnimation, healthItem, toolbar, standbyItem
            )

            return rootView
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Routing the toolbar button through the dispatcher makes it run the same callbacks as
            // system back, including the one added below.
            appToolbar.getBackBtn().setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        val callback by lazy(BatteryOptBackCallbackFactory(this))
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed, and a recreated view adds a fresh one instead of stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Uses the fragment's lifecycleScope rather than the view's. The block waits until the
        // fragment is at least STARTED, pauses while it is below STARTED and is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launchWhenStarted { with(InitOptCoroutine) { initOpt() } }
    }
}
