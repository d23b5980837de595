/*
 * Runs a one-pass guided battery check screen: once the view is started, a single coroutine steps
 * through voltage, current, temperature, remaining time and an app list. Each step plays SVGA
 * animations, waits on timed delays, logs events and then advances the view animator. A
 * lifecycle-bound progress animator counts from 0 to 100 alongside the steps and is paused while a
 * step waits for a tap. At the end, random package names go into the activity-scoped view model
 * and the fragment navigates onward; the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.mirevik.optimize.booster.junkcleaner.master.guide

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import flow.bridge.AppOpenAdState
import app.battery.BatteryLevelManager
import app.battery2.EventLogger
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.battery2.readBatteryTemperature
import app.battery2.readBatteryVoltage
import app.binding.BatteryGuideBinding
import app.fullscreen.notify.cancelBatteryAvailableTimeNotification
import app.fullscreen.notify.cancelBatteryCheckNotification
import app.observer.BaseFragment2
import app.observer.StorageViewModel
import apploader.loadAppEntries
import app.charging.ChargingStatus
import app.ui.sheet.BackPressHandlerFactory
import app.ui.sheet.ClickContinuation
import app.ui.sheet.ExpandedContinuation
import app.ui.sheet.SlideContinuation
import app.listeners2.ClickHandler
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.random.Random

class GuideFragment : BaseFragment2(){

    /**
     * Scoped to the activity rather than this fragment, so names added to selectedNames outlive
     * this fragment's navigation away.
     */
    private val viewModel: StorageViewModel by activityViewModels()

    /**
     * Assigned in onCreateView and cleared in onDestroyView. Callbacks that can run after the view
     * is gone read it with a null check.
     */
    var binding: BatteryGuideBinding? =null

    /**
     * Animates an int from 0 to 100 over 19500 ms, bound to this fragment's lifecycle. It is
     * created with the fragment, so it outlives any single view.
     */
    private val progressAnimator=UiHelpers.animateIntWithLifecycle(
        this,
        0, 100, 19500
    ) {
        // The safe call drops updates that arrive after onDestroyView has cleared the binding.
        binding?.apply {
            titleText.text = "${it}%"
            loadingIndicator.progress = it
        }

        if (it == 100) {
            EventLogger.logEvent2("LOADING_FINISH")
        }
    }

    /**
     * Plays the processing animation for one reading, then waits 0.5 s for a high value or 2 s
     * otherwise. A low value ends after a finish animation, about 1 s later. A high value expands
     * the item's list and suspends twice: first until the expansion callback resumes, then until
     * the action button is tapped.
     */
    suspend fun startAnim(infoCheckedView: BatteryInfoCheckedView, value:Int,clickToNext:Boolean=false){
        infoCheckedView.value = value

        UiHelpers.playSvgaAsset(infoCheckedView.binding.animationView,"battery_opt_item_process.svga")
        if(clickToNext || infoCheckedView.isHighValue()){
            delay(500)
        }else{
            delay(2000)
        }

        // isHighValue reads the value stored above, so the branch follows this reading.
        // clickToNext forces the interactive branch.
        val isHighValue=if(clickToNext){
            true
        }else{
            infoCheckedView.isHighValue()
        }

        infoCheckedView.setValue(value)

        if(!isHighValue){
                delay(500)
                UiHelpers.playSvgaAsset(infoCheckedView.binding.animationView,"battery_opt_item_finish.svga",1,false)
                delay(500)
            }else{
                delay(500)
                UiHelpers.playSvgaAsset(infoCheckedView.binding.animationView,"guide_checked_complete.svga",1,false)
                delay(1000)

            // Suspends until the expansion listener resumes the continuation. The background is
            // changed and the expansion is started inside the block, so the listener is attached
            // before the animation can report.
            suspendCancellableCoroutine<Boolean> { continuation ->
                infoCheckedView.binding.contentLayout.setBackgroundResource(R.drawable.guide_checked_bg)
                infoCheckedView.binding.expandableList.setOnExpansionUpdateListener(ExpandedContinuation(continuation))
                    infoCheckedView.binding.expandableList.animateExpanded(expanded = true, animate = true)
            }
                // Pausing keeps the progress bar from running on while the coroutine waits an
                // unbounded time for the user's tap. It resumes at the same value afterward.
                progressAnimator.pause()
                suspendCancellableCoroutine<Boolean> { continuation ->
                    infoCheckedView.binding.actionButton.setOnClickListener(ClickContinuation(continuation))
                }
                progressAnimator.resume()
            }
    }


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        this.binding=BatteryGuideBinding.inflate(inflater,container,false)
        // Non-null here because it was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?,) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is created lazily from the factory. Registering it with viewLifecycleOwner
        // removes it automatically when the view is destroyed.
        val onBackPressedCallback by lazy(BackPressHandlerFactory.INSTANCE)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // The whole guide runs in this one coroutine. It suspends while the view is below STARTED
        // and is cancelled when the view lifecycle is destroyed, so the delays and click waits
        // never outlive the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Returns early if the view has already been torn down.
            val binding = binding?:return@launchWhenStarted

            // Every step starts collapsed, so the later expansion animations in startAnim and the
            // app list step open from a known state.
            if (binding.dropdownText1.isExpanded()) {
                binding.dropdownText1.setExpanded(false)
            }
            if (binding.dropdownText2.isExpanded()) {
                binding.dropdownText2.setExpanded(false)
            }
            if (binding.dropdownText3.isExpanded()) {
                binding.dropdownText3.setExpanded(false)
            }

            if (binding.batterySaverCheck.binding.expandableLayout.isExpanded()) {
                // Restores the unselected background. The app list step switches it to
                // guide_checked_bg when it expands.
                binding.batterySaverCheck.binding.contentLayout.setBackgroundResource(R.drawable.guide_three_bg)
                binding.batterySaverCheck.binding.expandableLayout.animateExpanded(expanded = false, animate = false)
            }

            binding.warningIcon.setOnClickListener(ClickHandler(this@GuideFragment, 16))

            // When the progress animation ends, the header text is replaced with the main title,
            // whatever step is showing.
            val endListener = object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.contentText.text= getString(R.string.battery_main_title)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
            progressAnimator.addListener(endListener)
            // The animator outlives the view, and the listener captures this view's binding.
            // Removing it on the view's ON_DESTROY keeps a later view from receiving a stale
            // listener.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) progressAnimator.removeListener(endListener)
            })

            UiHelpers.playSvgaAsset(binding.dropdownText1.binding.animationView,"battery_opt_item_process.svga")
            EventLogger.logEvent2("GUIDE_VOL_SCAN")
            binding.contentText.text=getString(R.string.guide_sub_scanning)
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_voltage.svga")
            delay(1000)
            // Progress starts 1 s after the voltage scan begins. It then runs concurrently with
            // all the steps.
            progressAnimator.start()
            startAnim(binding.dropdownText1, readBatteryVoltage(requireContext()))
            if(binding.dropdownText1.isHighValue()){
                EventLogger.logEvent2("GUIDE_VOL_CLK")
            }
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_exit_1_2.svga")
            delay(600)
            // Each showNext moves the view animator one child forward, four times in total:
            // voltage, then current, then temperature, then time left, then the app list.
            binding.viewAnimator.showNext()
            delay(300)

            EventLogger.logEvent2("GUIDE_CUR_SCAN")
            binding.contentText.text=getString(R.string.guide_sub_scanning)
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_current.svga")
            // While charging, the charge speed is used as a positive number. Otherwise the
            // discharge speed is truncated to Int and negated; a discharge speed of 300.7 becomes
            // 300 and then -300.
            startAnim(binding.dropdownText2, BatteryLevelManager.instance.let { if (it.getBatteryStatus().chargingStatus ==ChargingStatus.CHARGING) it.getChargeSpeed().toInt() else it.getDischargeSpeed().toInt()*-1 })
            if(binding.dropdownText2.isHighValue()){
                EventLogger.logEvent2("GUIDE_CUR_CLK")
            }
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_exit_1_2.svga")
            delay(600)
            binding.viewAnimator.showNext()
            delay(300)

            EventLogger.logEvent2("GUIDE_TEM_SCAN")
            binding.contentText.text=getString(R.string.guide_sub_scanning)
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_temperature.svga")
            startAnim(binding.dropdownText3, readBatteryTemperature(requireContext()))
            if(binding.dropdownText3.isHighValue()){
                EventLogger.logEvent2("GUIDE_TEM_CLK")
            }
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_exit_3.svga")
            delay(600)
            binding.viewAnimator.showNext()
            delay(300)

            EventLogger.logEvent2("GUIDE_TIMELEFT_PAGE")
            binding.contentText.text=getString(R.string.available_battery_time)
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_available_time.svga")
            binding.timeEstimate.apply {
                // The estimate's hours and minutes are shown separately on the time view.
                val batteryDischargingRemainingTime= BatteryLevelManager.instance.getDischargeTimeEstimate()
                setHour(batteryDischargingRemainingTime.hours)
                setMinute(batteryDischargingRemainingTime.minutes)
            }
            delay(2500)
            UiHelpers.playSvgaAsset(binding.timeEstimate.binding.animationView,"battery_opt_item_finish.svga",1,false)
            delay(500)
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_exit_3.svga")
            delay(600)
            binding.viewAnimator.showNext()
            delay(300)

            binding.contentText.text=getString(R.string.guide_app_list_page_sub)
            UiHelpers.playSvgaAsset(binding.gifImage,"battery_guide_available_time.svga",0,false)
            binding.batterySaverCheck.apply {
                // The app list is read on the IO dispatcher and shuffled before setApps, which
                // then runs back on the main thread.
                setApps(withContext(Dispatchers.IO){loadAppEntries(requireContext()).shuffled()})
            }
            UiHelpers.playSvgaAsset(binding.batterySaverCheck.binding.animationView,"battery_opt_item_process.svga")
            delay(1000)
            UiHelpers.playSvgaAsset(binding.batterySaverCheck.binding.animationView,"guide_checked_complete.svga",1,false)
            delay(1000)

            // Suspends until the expandable layout's listener resumes the continuation, so the
            // following delay starts only after the list has expanded.
            suspendCancellableCoroutine<Boolean> { continuation ->
                binding.batterySaverCheck.binding.contentLayout.setBackgroundResource(R.drawable.guide_checked_bg)
                binding.batterySaverCheck.binding.expandableLayout.setOnExpansionUpdateListener(SlideContinuation(continuation))
                    binding.batterySaverCheck.binding.expandableLayout.animateExpanded(expanded = true, animate = true)
            }

            binding.gifImage.stopAnimation(false)

            val onClickScaleAnimation=
                ScaleAnimation(0.98f, 1.02f, 0.98f, 1.02f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            onClickScaleAnimation.duration=350
            onClickScaleAnimation.repeatCount=Animation.INFINITE
            onClickScaleAnimation.repeatMode=Animation.REVERSE
            delay(1500)

            // Delivers this bundle to any listener registered for the "Analytics" key on the same
            // fragment manager.
            setFragmentResult("Analytics", bundleOf("ClickFrom" to 6))
            // Pick a random subset of the found apps for the saver clean screen
            viewModel.selectedNames.addAll(
                loadAppEntries(requireContext()).map { it.packageName }.shuffled().take(Random.nextInt(15, 30))
            )
            val controller = getNavController()
            // Without a nav controller the guide simply ends on the app list page.
            if (controller != null) {
                UiHelpers.navigateTo(controller, R.id.action_guideFragment_to_batterySaverCleanFragment, bundleOf("FROM" to 2))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Starts loading the app-open ad with the application context if one is not already
        // loaded, so the load is not tied to this fragment.
        if (!AppOpenAdState.isLoaded()) {
            AppOpenAdState.load(App.appContext)
        }

        arguments?.let {
            // The value 31 or 32 clears the matching notification and logs its click. A missing
            // argument reads as -1, and any other value, does nothing.
            when(it.getInt("from", -1)){
                31->{
                    cancelBatteryCheckNotification()
                    EventLogger.logEvent2("NOTI_NEW_BAT_CLK")
                }
                32->{
                    cancelBatteryAvailableTimeNotification()
                    EventLogger.logEvent2("NOTI_NEW_UPT_CLK")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references. The progress animator callback checks
        // for null, and the coroutine returns early when it finds no binding at start.
        this.binding=null
    }

}
