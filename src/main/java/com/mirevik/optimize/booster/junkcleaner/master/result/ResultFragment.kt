/*
 * Shows the screen that follows a finished scan or clean, choosing its header from the from_type
 * argument and then filling a list of follow-up cards and an ad slot. onCreateView creates the
 * binding that onViewCreated and the helper methods read, and onDestroy cancels the five shared
 * ValueAnimators and drops the binding, after which the helpers that read it return early. Each
 * header branch first sets texts and visibility and then calls startOverAllAnim or
 * startStatusAnim, which slide the title or footer and the card list into place after a one-second
 * delay. Cards are shown or hidden by ScanTimers checks and permission state, most of them adding
 * to shownCount when shown. Back presses go through returnToCaller, whose navigated flag onStop
 * checks before logging the charge time.
 */
package com.mirevik.optimize.booster.junkcleaner.master.result

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.app.TemperatureUnitSwitchView
import app.battery.BatteryLevelManager
import app.result.AnimationUpdateListener
import app.result.BatteryOptTitleCoroutine
import app.result.FloatTextBinder
import app.result.MultiTaskRunnable
import app.result.NotificationClickListener
import app.result.ResultActionClickListener
import app.result.ResultAnimationUpdater
import app.result.ResultMultiRunnable
import app.result.ResultNavigationClickListener
import app.result.ResultPageClickListener
import app.result.ResultYPositionRunnable
import app.result.TemperatureAnimationObserver
import app.result.TemperatureLabelBinder
import app.result.TemperatureSummaryBinder
import app.result.TemperatureTextBinder
import app.result.TemperatureTitleObserver
import app.result.TemperatureUnitListener
import app.result.YPositionUpdater
import app.result.junkItemCoroutine
import app.result.maxNativeAdCoroutine
import app.result.notificationItemCoroutine
import app.result.speedTestItemCoroutine
import app.result.virusTitleAnimCoroutine
import app.binding.MainDashboardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.observer.BaseFragment2
import app.observer.CleanerState
import app.observer.JunkSizeWork
import app.observer.DeviceUtils
import app.observer.StorageViewModel
import app.observer.UsageSummary
import app.observer.getJunk
import app.battery2.EventLogger
import app.battery2.NavControllerUtils
import app.battery2.AppPreferences
import data.property.PropertyAccessor
import app.battery2.ScanTimers
import app.battery2.UiHelpers
import app.battery2.getBatteryStatus
import app.battery2.FormatUtils.getBatteryStatus as getChargeStatus
import app.battery2.getFreeMemoryRatio
import app.battery2.navigateTo
import app.battery2.playSvgaAsset
import app.battery2.popBackStackTo
import app.state.BatteryStatus as ChargeStatus
import ads.MaxNativeAdHolder
import ads.NativeAdManager
import ads.PlaceholderHolder
import notifications.NotifyManager
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.random.Random

class ResultFragment : BaseFragment2() {
    /**
     * defaultFromType holds 0, the same value fromType falls back to when the arguments carry no
     * from_type.
     */
    companion object {
        /** Read by the Java listeners (R8 kept it as a static of the class). */
        @JvmField
        val defaultFromType = 0
    }

    /**
     * Created in onCreateView and set to null in onDestroy. showNativeAd, showFallbackAd and
     * startBatteryNumberAnim copy it into a local and stop when it is null.
     */
    @JvmField var binding: MainDashboardBinding? = null

    /**
     * Activity scope, so this fragment gets the same StorageViewModel instance as the other
     * fragments of its activity and can read the sizes and lists they left there.
     */
    val viewModel by activityViewModels<StorageViewModel>()

    /**
     * The animators are single fields reused on every call. Each start site resets the values and
     * removes old update listeners first, so listeners never pile up on one animator.
     */
    val progressAnimator = ValueAnimator()
    val numberAnimator = ValueAnimator()
    val nextNumberAnimator = ValueAnimator()
    val translationAnimator = ValueAnimator()
    /**
     * In this file idleAnimator is only cancelled, in onDestroy.
     */
    @JvmField val idleAnimator = ValueAnimator()

    /**
     * One second, used for the counters, the slide animations and the delay before the slides
     * begin.
     */
    @JvmField val animDuration = 1000L
    /**
     * Selects the header branch in onViewCreated. onStop and returnToCaller also read it, with 10
     * treated as the charging case.
     */
    var fromType: Int = 0
    /**
     * Set to true only by returnToCaller for type 10, which stops onStop from logging the charge
     * time a second time.
     */
    var navigated = false
    /**
     * Reset to 0 in onViewCreated and raised once per card or section that gets shown.
     */
    @JvmField var shownCount = 0

    /**
     * The binding has to exist before onViewCreated runs. attachToRoot is false because the
     * fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.main_dashboard, container, false)
        binding = MainDashboardBinding.bind(rootView)
        return rootView
    }

    /**
     * An empty result array, as when the request is cancelled, counts as denied, because only the
     * first entry is checked. Request codes other than 1001 and 1003 are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            1001 -> {
                if (granted) {
                    NavControllerUtils.getNavController(this)?.navigateTo(R.id.phone_call)
                }
            }
            1003 -> {
                if (granted) {
                    openStorageSettings()
                }
            }
        }
    }

    /**
     * Runs before super.onStop, so the elapsed time is logged while the fragment is still
     * stopping.
     */
    override fun onStop() {
        if (fromType == 10 && !navigated) {
            // 从Charge优化出来的，统计并关闭Charge优化
            if (App.getPrefs().isChargeOptimizing()) {
                val now = System.currentTimeMillis()
                val timeStr =
                    (now - App.getPrefs().chargeOptStartTime) / 1000f
                // Clearing the flag here means a later onStop skips the log even if navigated is
                // still false.
                App.getPrefs().setChargeOptimizing(false)
                EventLogger.logEvent2("CHAR_TIME", "time" to timeStr.toString())
            }
        }
        super.onStop()
    }

    /**
     * Counts the visit, builds the header for fromType, wires back handling, fills each card in a
     * fixed order and finally starts the ad coroutine.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = App.getPrefs()
        // The count is persisted and raised before the switch, so the first visit logs
        // RESULT_1_ENTER. From the fifth visit on, no enter event is logged, and reportResultClick
        // uses the same count.
        prefs.enterResultFragmentCount = prefs.enterResultFragmentCount + 1
        when (App.getPrefs().enterResultFragmentCount) {
            1 -> EventLogger.logEvent2("RESULT_1_ENTER")
            2 -> EventLogger.logEvent2("RESULT_2_ENTER")
            3 -> EventLogger.logEvent2("RESULT_3_ENTER")
            4 -> EventLogger.logEvent2("RESULT_4_ENTER")
        }
        var b = binding
        // onViewCreated can run again on the same fragment instance after its view is recreated,
        // so both fields start fresh here.
        fromType = 0
        shownCount = 0
        arguments?.let {
            fromType = it.getInt("from_type", 0)
        }

        // Types 7 and 13 or above, and 0 when from_type is missing, match no branch. They get no
        // header setup but still get the cards below.
        when (fromType) {
            1 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_phone_boost))

                    // Decides between the animated result (counter plus title slide) and the plain
                    // footer. It also decides whether the time is stamped at the end of the
                    // branch.
                    val needAnim = ScanTimers.isFiveMinutesSinceLastCool()
                    it.iconView.setImageResource(R.drawable.ic_main_boost)
                    it.hintText.text = getString(R.string.temporary_card_desc)
                    it.actionContainer.visibility = View.VISIBLE
                    startOverAllAnim(it, needAnim, it.actionContainer)
                    if (needAnim) {
                        it.footerContainer.visibility = View.GONE
                        val boostedSize = viewModel.tempSize
                        // Any exception while formatting or animating is swallowed, and the preset
                        // text stays as it is.
                        try {
                            val views = binding
                            if (views != null) {
                                // The counter starts at 80% of the final size
                                val startSize = boostedSize * 0.8
                                // For example, a tempSize of 500 000 000 gives a start of 400 000
                                // 000. The counter then runs from 400 000 000 to 500 000 000 over
                                // animDuration.
                                val size = DeviceUtils.formatSize(startSize.toLong())
                                views.statusText.text = size.value.toString()
                                views.primaryText.text = size.unit
                                val format = DecimalFormat("0.00")
                                UiHelpers.animateFloatWithLifecycle(
                                    this, startSize.toFloat(), boostedSize.toFloat(), animDuration
                                ) { TemperatureSummaryBinder(views, format).invoke(it) }
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        // Without the animation, the action block is hidden and the footer is
                        // shown instead.
                        it.actionContainer.visibility = View.GONE
                        it.footerContainer.visibility = View.VISIBLE
                    }
                    NotifyManager.sendNotification()
                    EventLogger.logEvent2("Boost_Dua_Result_Page")
                    EventLogger.logEvent2("RAM_Result_Page")
                    // Clears the boost reminder flag each time this result is shown.
                    App.getPrefs().setNeedBoostReminder(false)
                    if (needAnim) {
                        // Only stamped when the animated result was shown, so a repeat visit
                        // inside the window does not move the time forward.
                        stampTime(ScanTimers.settings.braviRoTimeDelegate, 15)
                    }
                }
            }
            2 -> {
                b?.let {
                    // These Ref holders are passed to TemperatureAnimationObserver, so the
                    // observer works on the same mutable cells as this branch.
                    val firstUpdate = Ref.BooleanRef()
                    firstUpdate.element = true
                    it.toolbar.setTitle(getString(R.string.title_cpu_cooler))
                    it.iconView.setImageResource(R.drawable.cool_icon)
                    it.hintText.text = getString(R.string.decreased_temperature)
                    it.actionContainer.visibility = View.VISIBLE
                    val needAnim = Ref.BooleanRef()
                    // The visibility of actionContainer and footerContainer is settled before
                    // startOverAllAnim reads their positions.
                    needAnim.element = ScanTimers.isFiveMinutesSinceLastPrompt()
                    if (needAnim.element){
                        it.footerContainer.visibility = View.GONE
                    }else{
                        it.actionContainer.visibility = View.GONE
                        it.footerContainer.visibility = View.VISIBLE
                    }
                    startOverAllAnim(it, needAnim.element, it.actionContainer)

                    NotifyManager.sendNotification()
                    EventLogger.logEvent2("Cooler_Result_Page")
                    val switchView = it.temperatureSwitch
                    switchView.visibility = View.VISIBLE
                    // The switch starts in the unit stored in preferences and then reports changes
                    // to TemperatureUnitListener.
                    switchView.setUnit(
                        if (App.getPrefs().isTemperatureUnitC()) TemperatureUnitSwitchView.TemperatureUnit.Celsius
                        else TemperatureUnitSwitchView.TemperatureUnit.Fahrenheit
                    )
                    switchView.setSwitchBlock(TemperatureUnitListener(switchView, this))
                    // The battery level is loaded before observing. Observing with
                    // viewLifecycleOwner removes the observer when the view is destroyed.
                    viewModel.loadBatteryLevel()
                    viewModel.temperatureData.observe(viewLifecycleOwner,
                        TemperatureAnimationObserver(needAnim, it, this, firstUpdate)
                    )
                    // This reads needAnim.element as it stands now, after the observer has been
                    // registered.
                    if (needAnim.element) {
                        stampTime(ScanTimers.settings.tallaRixTimeDelegate, 13)
                    }
                }
            }
            3 -> {
                b?.let {
                    val needAnim = ScanTimers.isFiveMinutesSinceLastCheck()
                    // Requires the fragment to be attached. A null battery status makes the
                    // comparison false, so the device is treated as not charging.
                    val isCharging = isAdded && getBatteryStatus(requireContext())?.getChargeStatus() == ChargeStatus.CHARGING
                    it.progressContainer.visibility = View.VISIBLE
                    if (needAnim){
                        it.footerContainer.visibility = View.GONE
                        if (isCharging) {
                            it.secondaryText.text = getString(R.string.continue_use_saved_battery)
                            // While charging, the numbers come from savedTime emissions rather
                            // than from a one-off estimate.
                            viewModel.savedTime.observe(viewLifecycleOwner, Observer<UsageSummary?> { summary ->
                                // A null summary is ignored; otherwise its hours and minutes drive
                                // the number animation.
                                if (summary != null) startBatteryNumberAnim(summary.hours, summary.minutes)
                            })
                        } else {
                            // When not charging, the discharge estimate is read once and animated
                            // straight away.
                            val batteryInfo = BatteryLevelManager.instance.getDischargeTimeEstimate()
                            startBatteryNumberAnim(batteryInfo.hours, batteryInfo.minutes)
                            it.secondaryText.text = getString(R.string.saved_battery)
                        }
                    } else {
                        it.progressContainer.visibility = View.GONE
                        it.footerContainer.visibility = View.VISIBLE
                    }
                    startOverAllAnim(it, needAnim, it.progressContainer)

                    it.toolbar.setTitle(getString(R.string.title_battery_saver))
                    // Cleared in every type 3 visit, whether or not the animation runs.
                    App.getPrefs().setBatterySaverPending(false)
                    if (needAnim) {
                        // The check time is recorded only when the animated result was shown.
                        ScanTimers.recordScanCheck()
                    }
                    EventLogger.logEvent2("Saver_Dua_Result_Page")
                    EventLogger.logEvent2("Current_Result_Page")
                }
            }
            // This type always shows the progress block and always slides the title. canOptimize
            // only decides whether slot 5 is stamped.
            4 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_battery_optimize))
                    val batteryInfo = BatteryLevelManager.instance.getDischargeTimeEstimate()
                    val canOptimize = ScanTimers.isFiveMinutesSinceLastAlert()
                    it.progressContainer.visibility = View.VISIBLE
                    it.footerContainer.visibility = View.GONE
                    it.secondaryText.text = getString(R.string.saved_battery_status)
                    startBatteryNumberAnim(batteryInfo.hours, batteryInfo.minutes)
                    startOverAllAnim(it, true, it.progressContainer)
                    App.getPrefs().setNeedBatteryOptReminder(false)
                    if (canOptimize) {
                        stampTime(ScanTimers.settings.batteryOptTimeDelegate, 5)
                    }
                    // BatteryOptTitleCoroutine runs in lifecycleScope, so it is cancelled when the
                    // fragment is destroyed.
                    lifecycleScope.launch(block = BatteryOptTitleCoroutine(null) as (suspend CoroutineScope.() -> Unit))
                    EventLogger.logEvent2("Battery_Result_Page")
                }
            }
            5 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_junk_clean))
                    val canClean = ScanTimers.isFiveMinutesSinceLastScan()
                    it.iconView.setImageResource(R.drawable.ic_main_junk)
                    it.hintText.text = getString(R.string.junk_cleaned_description)
                    it.actionContainer.visibility = View.VISIBLE
                    // The header animates only for a nonzero cleaned size, the size the junk
                    // list's delete button stored in apkSize. canClean only decides whether the
                    // clean time is recorded.
                    if (viewModel.apkSize != 0L) {
                        val cleanedSize = viewModel.apkSize
                        try {
                            val views = binding
                            if (views != null) {
                                val startSize = cleanedSize * 0.8
                                val size = DeviceUtils.formatSize(startSize.toLong())
                                views.statusText.text = size.value.toString()
                                views.primaryText.text = size.unit
                                val format = DecimalFormat("0.00")
                                UiHelpers.animateFloatWithLifecycle(
                                    this, startSize.toFloat(), cleanedSize.toFloat(), animDuration
                                ) { TemperatureTextBinder(views, format).invoke(it) }
                            }
                        } catch (e: Exception) {
                        }
                        it.footerContainer.visibility = View.GONE
                    } else {
                        it.actionContainer.visibility = View.GONE
                        it.footerContainer.visibility = View.VISIBLE
                    }
                    // Uses the same nonzero test as the header, so the title slide and the counter
                    // always agree.
                    val hasCleaned = viewModel.apkSize != 0L
                    startOverAllAnim(it, hasCleaned, it.actionContainer)
                    if (canClean) {
                        // The time is stamped whenever the five-minute check passed, even if
                        // nothing was cleaned.
                        stampTime(ScanTimers.settings.mireRiaTimeDelegate, 6)
                    }
                    // junkItemCoroutine receives the fragment and runs in its lifecycleScope.
                    lifecycleScope.launch { junkItemCoroutine(this@ResultFragment) }
                    EventLogger.logEvent2("Junk_Result_Page")
                }
            }
            // This type has no counter. The footer shows the in-progress text, and startStatusAnim
            // slides the list up from the bottom.
            6 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_notification_cleaner))

                    it.footerContainer.visibility = View.VISIBLE
                    it.footerText.text = getString(R.string.completing_your_scan)
                    startStatusAnim(it)
                }
            }

            8 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_large_files))
                    it.iconView.setImageResource(R.drawable.ic_main_junk)
                    it.hintText.text = getString(R.string.junk_cleaned_description)
                    it.actionContainer.visibility = View.VISIBLE
                    // The files the delete screen removed (cleanupList). An empty list gives 0,
                    // so the counter animates from 0 to 0.
                    var totalSize = 0L
                    for (file in viewModel.cleanupList) {
                        totalSize += file.size
                    }
                    try {
                        val views = binding
                        if (views != null) {
                            // For example, three files of 1 000 000 bytes each give a total of 3
                            // 000 000 and a start of 2 400 000.
                            val startSize = totalSize * 0.8
                            val size = DeviceUtils.formatSize(startSize.toLong())
                            views.statusText.text = size.value.toString()
                            views.primaryText.text = size.unit
                            val format = DecimalFormat("0.00")
                            UiHelpers.animateFloatWithLifecycle(
                                this, startSize.toFloat(), totalSize.toFloat(), animDuration
                            ) { TemperatureLabelBinder(views, format).invoke(it) }
                        }
                    } catch (e: Exception) {
                    }
                    // This type always slides the title, even when the total is 0.
                    startOverAllAnim(it, true, it.actionContainer)
                }
            }

            9 -> {
                // virus scan result
                EventLogger.logEvent2("VIRUS_RESULT")
                // The try also covers the LiveData observer registration. Any exception there is
                // printed and the header setup stops.
                try {
                    b?.let {
                        it.toolbar.setTitle(getString(R.string.title_virus_scan))
                        it.celebrationAnimation.visibility = View.VISIBLE
                        it.celebrationAnimation.playSvgaAsset("result_virus.svga", 1, false)
                        // The title animation runs in lifecycleScope, so it is cancelled along
                        // with the fragment.
                        lifecycleScope.launch { virusTitleAnimCoroutine(this@ResultFragment, it) }
                        viewModel.deletionStatusData.observe(viewLifecycleOwner, Observer { list ->
                            // The entry shows for a non-empty list, and shownCount grows on each
                            // such emission. A null or empty list hides it.
                            if (!list.isNullOrEmpty()) {
                                shownCount++
                                it.detailCard.visibility = View.VISIBLE
                                // Code 3 tells ResultNavigationClickListener which target this
                                // entry uses.
                                it.detailCard.setOnClickListener(ResultNavigationClickListener(this, 3))
                            } else {
                                it.detailCard.visibility = View.GONE
                            }
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                EventLogger.logEvent2("CHAR_OPT_RES")
                b?.let {
                    it.toolbar.setTitle(getString(R.string.charging_opt_title))
                    it.iconView.setImageResource(R.drawable.ic_main_charge)
                    it.hintText.text = getString(R.string.battery_life_optimized)
                    // The unit label is fixed to a percent sign, so the counter below shows a
                    // percentage.
                    it.primaryText.text = "%"
                    it.actionContainer.visibility = View.VISIBLE
                    val needAnim = ScanTimers.isThirtyMinutesElapsed()
                    if (needAnim){
                        it.footerContainer.visibility = View.GONE
                        try {
                            val views = binding
                            if (views != null) {
                                // The two-decimal percent the charging screen last showed.
                                val percent = App.getPrefs().chargingFloatValue
                                // For example, 80.37 animates from 77.92 to 80.37. A value of 2.0
                                // fails the test, so it is written directly as "2.00" with no
                                // animation.
                                if (percent - 2.45 > 0.0) {
                                    val format = DecimalFormat("0.00")
                                    UiHelpers.animateFloatWithLifecycle(
                                        this, percent - 2.45f, percent, animDuration
                                    ) { FloatTextBinder(views, format).invoke(it) }
                                } else {
                                    val format = DecimalFormat("0.00")
                                    views.statusText.text = format.format(percent)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        it.actionContainer.visibility = View.GONE
                        it.footerContainer.visibility = View.VISIBLE
                    }
                    // Same pending flag that type 3 clears.
                    App.getPrefs().setBatterySaverPending(false)
                    startOverAllAnim(it, needAnim, it.actionContainer)
                    if (needAnim) {
                        // Slot 11 is stamped only when the animated result was shown.
                        stampTime(ScanTimers.settings.batteryChargingTimeDelegate, 11)
                    }
                }
            }

            11 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.full_cleaning_title))
                    it.iconView.setImageResource(R.drawable.ic_main_junk)
                    it.hintText.text = getString(R.string.junk_cleaned_description)
                    it.actionContainer.visibility = View.VISIBLE
                    val canFullClean = ScanTimers.isFifteenMinutesElapsed()
                    // The size the category screen deleted, stored in screenshotsSize.
                    val cleanedSize = viewModel.screenshotsSize
                    try {
                        val views = binding
                        if (views != null) {
                            val startSize = cleanedSize * 0.8
                            val size = DeviceUtils.formatSize(startSize.toLong())
                            views.statusText.text = size.value.toString()
                            views.primaryText.text = size.unit
                            val format = DecimalFormat("0.00")
                            UiHelpers.animateFloatWithLifecycle(
                                this, startSize.toFloat(), cleanedSize.toFloat(), animDuration
                            ) { TemperatureSummaryBinder(views, format).invoke(it) }
                        }
                    } catch (e: Exception) {
                    }
                    // This type always slides the title. canFullClean only decides whether slot 94
                    // is stamped.
                    startOverAllAnim(it, true, it.actionContainer)
                    if (canFullClean) {
                        stampTime(ScanTimers.settings.deepCleanTimeDelegate, 94)
                    }
                }
            }

            12 -> {
                b?.let {
                    // The speed test header uses the same status slide as type 6. Its bottom bar
                    // is set up after the switch.
                    EventLogger.logEvent2("SPTEST_RESULT_PAGE")
                    it.toolbar.setTitle(getString(R.string.speed_test_title))
                    it.footerContainer.visibility = View.VISIBLE
                    it.footerText.text = getString(R.string.testing_wifi_connection)
                    startStatusAnim(it)
                }
            }

        }
        // The toolbar back button uses ResultActionClickListener with code 1, while the system
        // back press goes through the callback below to returnToCaller.
        binding?.toolbar?.getBackBtn()?.setOnClickListener(ResultActionClickListener(this, 1))
        // The lazy value is read at once, so the callback is created immediately. Registering it
        // with viewLifecycleOwner removes it when the view is destroyed, so a recreated view does
        // not stack callbacks.
        val backCallback = lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnToCaller()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback.value)
        b = binding
        if (b != null) {
            // The bottom bar is shown only for the speed test result and counts as one shown item.
            if (fromType == 12) {
                shownCount ++
                b.bottomBar.visibility = View.VISIBLE
                val format = DecimalFormat("0.00")
                val speedBinding: MainDashboardBinding = b
                // The same DecimalFormat instance is handed to speedTestItemCoroutine for its
                // number text.
                lifecycleScope.launch { speedTestItemCoroutine(speedBinding, format, this@ResultFragment) }
                b.badgeText.setOnClickListener(ResultNavigationClickListener(this, 0))
            } else {
                b.bottomBar.visibility = View.GONE
            }
        }
        b = binding
        // The battery tip card appears only when the showBatteryOptTip preference and the
        // five-minute alert check both pass. Otherwise it is hidden.
        var item = b?.cacheResult
        if (item != null) {
            val canShow = App.getPrefs().showBatteryOptTip
            if (canShow) {
                if (ScanTimers.isFiveMinutesSinceLastAlert()) {
                    item.visibility = View.VISIBLE
                    val spannedText = Html.fromHtml(
                        getString(R.string.result_battery_opt_tips)
                    )
                    item.setTitleText(spannedText)
                    shownCount++
                    item.setOnClickListener(NotificationClickListener(this, 1))
                } else {
                    item.visibility = View.GONE
                }
            } else {
                item.visibility = View.GONE
            }
        }
        b = binding
        item = b?.memoryResult
        if (item != null) {
            // The memory card shows when the cool check passes, and its title needs a context.
            if (ScanTimers.isFiveMinutesSinceLastCool()) {
                item.visibility = View.VISIBLE
                if (isAdded()) {
                    val context = requireContext()
                    // For example, a free ratio of 0.357 gives (1 − 0.357) × 100 = 64.3, which
                    // truncates to 64 and is shown as "64%".
                    val percentage = ((1 - getFreeMemoryRatio(context)) * 100).toInt()
                    item.setTitleText(
                        Html.fromHtml(getString(R.string.ram_usage, "$percentage%"))
                    )
                }
                // Counted as shown even when the fragment is not attached and the title was left
                // unset.
                shownCount ++
                item.setOnClickListener(ResultNavigationClickListener(this, 2))
            } else {
                item.visibility = View.GONE
            }
        }
        b = binding
        if (b != null) {
            item = b.trashResult
            if (item != null) {
                var junkClick: View.OnClickListener? = null
                if (isAdded()){
                    val context = requireContext()
                    // From Android 11 (R) the all-files access state decides. From 6.0 (M) the
                    // runtime write permission decides. Older versions grant storage at install
                    // time, so the check is true.
                    val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                    if (hasPermission) {
                        // A size already stored in the view model is shown directly. Otherwise the
                        // card waits for categoryFilesData.
                        if (viewModel.junkSize != 0L) {
                            showSizeText(item, viewModel.junkSize)
                        } else{
                            val junkCard: ResultItemView = item
                            viewModel.categoryFilesData.observe(viewLifecycleOwner, Observer { map ->
                                // Sums the sizes of every list in the map.
                                showSizeText(junkCard, map.values.flatten().sumOf { info -> info.size })
                            })
                        }
                        // Started in both cases, on Dispatchers.IO so the size work stays off the
                        // main thread.
                        lifecycleScope.launch(Dispatchers.IO, block = { with(JunkSizeWork(viewModel)) { computeJunkSize() } })
                        shownCount ++
                        junkClick = NotificationClickListener(this, 0)
                    }
                }
                // junkClick is still null when the fragment is detached or storage access is
                // missing, so the card falls back to the no-access text. Across both paths,
                // shownCount rises exactly once for this card.
                if (junkClick == null) {
                    item.setTitleText(Html.fromHtml(getString(R.string.result_junk_tips_no)))
                    shownCount ++
                    junkClick = ResultPageClickListener(this, 0)
                }
                // Visibility is not set here. Only showSizeText, on the permission path, hides or
                // shows the card.
                item.setOnClickListener(junkClick)
            }
        }
        b = binding
        if (b != null) {
            item = b.cpuResult
            if (item != null) {
                // The CPU card reuses temperatureData, which type 2 also observes when it is the
                // header.
                if (ScanTimers.isFiveMinutesSinceLastPrompt()) {
                    item.visibility = View.VISIBLE
                    viewModel.loadBatteryLevel()
                    viewModel.temperatureData.observe(viewLifecycleOwner, TemperatureTitleObserver(item, this))
                    shownCount ++
                    item.setOnClickListener(ResultNavigationClickListener(this, 1))
                } else {
                    item.visibility = View.GONE
                }
            }
        }
        b = binding
        item = b?.batteryResult
        if (item != null) {
            // The battery card text depends on the charge state. It gets an app count either way,
            // and the count needs an attached fragment.
            if (ScanTimers.isFiveMinutesSinceLastCheck()) {
                item.visibility = View.VISIBLE
                if (isAdded()) {
                    val context = requireContext()
                    if (getBatteryStatus(context)?.getChargeStatus() == ChargeStatus.CHARGING) {
                        // While charging, usage states are loaded and the card waits for
                        // usageStatesData.
                        viewModel.loadUsageStates()
                        val saverCard: ResultItemView = item
                        viewModel.usageStatesData.observe(viewLifecycleOwner, Observer { list ->
                            // Apps that ran under a second are dropped; a null or empty list
                            // shows a count of 0.
                            val count = list?.count { usage -> usage.runningTime >= 1000L } ?: 0
                            saverCard.setTitleText(Html.fromHtml(getString(R.string.result_apps_draining, count)))
                        })
                    } else {
                        CleanerState.isRunning = true
                        // nextInt(15, 30) excludes 30, giving 15 to 29. The names are shuffled
                        // installed packages, so the count shown is the smaller of that number and
                        // the number of installed apps. For example, 22 with 150 apps gives 22,
                        // and 22 with 10 apps gives 10.
                        CleanerState.scanCount = Random.nextInt(15, 30)
                        val tempList = ArrayList<Any?>()
                        if (isAdded()) {
                            val packageNames = requireContext().packageManager.getInstalledApplications(0).map { app -> app.packageName }
                            tempList.addAll(packageNames.shuffled().take(CleanerState.scanCount))
                        }
                        item.setTitleText(Html.fromHtml(getString(R.string.apps_heat, tempList.size)))
                    }
                }
                // Counted once the card is visible, whichever text it got.
                shownCount ++
                item.setOnClickListener(ResultPageClickListener(this, 1))
            } else {
                item.visibility = View.GONE
            }
        }
        binding?.let {
            val virusItem: ResultItemView = it.extraResult
            // The extra card uses the three-hour check and ResultActionClickListener with code 0.
            if (ScanTimers.isThreeHoursElapsed()) {
                shownCount ++
                virusItem.visibility = View.VISIBLE
                virusItem.setTitleText(
                    Html.fromHtml(getString(R.string.virus_result_content_text))
                )
                virusItem.setOnClickListener(ResultActionClickListener(this, 0))
            } else {
                virusItem.visibility = View.GONE
            }
        }
        b = binding
        item = b?.storageResult
        if (item != null) {
            // Same storage access rule as the junk card. Without access, or when detached, the
            // card shows the no-access text and a button that goes through
            // ResultActionClickListener with code 2.
            if (isAdded()) {
                val context = requireContext()
                val canTest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                }
                if (canTest) {
                    val largeCard: ResultItemView = item
                    // The observer is registered before the calculation starts. This card never
                    // adds to shownCount.
                    viewModel.largeFilesSizeLive.observe(viewLifecycleOwner, Observer { size ->
                        // Shown for any GB size or above 10 MB: 10.5 MB shows, 10.0 MB does not.
                        val sizeValue = DeviceUtils.formatSize(size)
                        val show = size > 0L && (sizeValue.unit == "GB" ||
                                sizeValue.unit == "MB" && sizeValue.value.toString().toFloat() > 10.0f)
                        largeCard.visibility = if (show) View.VISIBLE else View.GONE
                        if (show) {
                            largeCard.setTitleText(Html.fromHtml(getString(R.string.large_files_result_size, sizeValue.toDisplayString())))
                        }
                    })
                    // Triggers the size calculation whose result reaches the observer above.
                    viewModel.calculateLargeFilesSize()
                } else {
                    item.setTitleText(Html.fromHtml(getString(R.string.large_files_result_no)))
                    item.setBtnText(getString(R.string.large_files_result_no_permission_btn_text))
                    item.setOnClickListener(ResultActionClickListener(this, 2))
                }
            } else {
                item.setTitleText(Html.fromHtml(getString(R.string.large_files_result_no)))
                item.setBtnText(getString(R.string.large_files_result_no_permission_btn_text))
                item.setOnClickListener(ResultActionClickListener(this, 2))
            }
        }
        // Shown at most once every three hours
        val isDue = System.currentTimeMillis() - ((ScanTimers.settings.notifyTimeDelegate as PropertyAccessor<Any?, Any?>).getValue(ScanTimers.settings, AppPreferences.delegates[16]) as Number).toLong() > 10800000L
        if (isDue){
            shownCount ++
            lifecycleScope.launch { notificationItemCoroutine(this@ResultFragment) }
        } else {
            binding?.networkResult?.visibility = View.GONE
        }
        // fromType is copied into a local for the coroutine. launchWhenStarted suspends the ad
        // work while the fragment is below STARTED.
        val type = fromType
        lifecycleScope.launchWhenStarted { maxNativeAdCoroutine(type, this@ResultFragment) }
    }

    /**
     * Chooses between the two ad holders. When none is usable, summaryCard is hidden. Either path
     * plays the loading animation for two seconds before the ad view appears, then clears the
     * holder so the same ad is not shown twice.
     */
    suspend fun showNativeAd(from: String) {
        val fragment = this
        val bindingLocal = fragment.binding
        if (bindingLocal == null) {
            return
        }
        // An empty NativeAdManager slot asks NavControllerUtils to load one. The check right after
        // still sees null unless that call filled it synchronously.
        if (NativeAdManager.nativeAd == null) {
            NavControllerUtils.loadNativeAd(fragment)
        }
        // A purchase or a missing native ad falls back to the view held by MaxNativeAdHolder. That
        // view is used only when the user has not purchased and all three holder fields are set.
        if (App.getPrefs().isPurchased() || NativeAdManager.nativeAd == null) {
            if (!App.getPrefs().isPurchased() &&
                MaxNativeAdHolder.maxAd != null &&
                MaxNativeAdHolder.nativeLoader != null &&
                MaxNativeAdHolder.nativeAdView != null
            ) {
                bindingLocal.summaryCard.visibility = View.VISIBLE
                bindingLocal.adContainer.visibility = View.GONE
                bindingLocal.adTemplate.visibility = View.GONE
                bindingLocal.animationView.visibility = View.VISIBLE
                bindingLocal.animationView.playSvgaAsset("result_ad_loading.svga")
                // Because delay suspends, cancelling lifecycleScope during the wait stops
                // everything after it, and no ad is attached.
                delay(2000L)
                bindingLocal.animationView.stopAnimation(true)
                bindingLocal.animationView.visibility = View.GONE
                bindingLocal.adContainer.visibility = View.VISIBLE
                EventLogger.logEvent2("AD_NAT_SHOWN", "type" to 1, "function" to from)
                val refLayout = bindingLocal.adContainer
                EventLogger.logEvent2("AD_MAX_NTV_IMPRESSION")
                refLayout.removeAllViews()
                refLayout.addView(MaxNativeAdHolder.nativeAdView)
                // Cleared after attaching so no later screen tries to add the same view again. A
                // view that already has a parent throws on addView.
                MaxNativeAdHolder.nativeAdView = null
            } else {
                bindingLocal.summaryCard.visibility = View.GONE
            }
            return
        }
        bindingLocal.summaryCard.visibility = View.VISIBLE
        bindingLocal.adContainer.visibility = View.GONE
        bindingLocal.adTemplate.visibility = View.GONE
        bindingLocal.animationView.visibility = View.VISIBLE
        bindingLocal.animationView.playSvgaAsset("result_ad_loading.svga")
        delay(2000L)
        bindingLocal.animationView.stopAnimation(true)
        bindingLocal.animationView.visibility = View.GONE
        bindingLocal.adTemplate.visibility = View.VISIBLE
        EventLogger.logEvent2("AD_NAT_SHOWN", "type" to 0, "function" to from)
        val nativeAdView = bindingLocal.adTemplate
        
        try {
            EventLogger.logEvent2("AD_ADM_NTV_IMPRESSION")
            val styles = PlaceholderHolder().apply {
                background = ColorDrawable(android.graphics.Color.WHITE)
            }
            // The white background style is set before the ad is bound to the template.
            nativeAdView.setStyles(styles)
            nativeAdView.setNativeAd(NativeAdManager.nativeAd)
            // Emptying the slot makes the next screen load a fresh ad at the check above. If
            // setNativeAd throws first, the slot keeps the ad.
            NativeAdManager.nativeAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows only the MaxNativeAdHolder view, with the same two-second loading step as
     * showNativeAd. A purchase or any missing holder field hides summaryCard instead.
     */
    suspend fun showFallbackAd() {
        val fragment = this
        val bindingLocal = fragment.binding
        if (bindingLocal == null) {
            return
        }
        // The loading animation starts before the checks, so it also starts on the path that
        // returns early.
        bindingLocal.animationView.playSvgaAsset("result_ad_loading.svga")
        val prefs = App.getPrefs()

        if (prefs.isPurchased() ||
            MaxNativeAdHolder.maxAd == null ||
            MaxNativeAdHolder.nativeLoader == null ||
            MaxNativeAdHolder.nativeAdView == null
        ) {
            bindingLocal.summaryCard.visibility = View.GONE
            return
        }

        bindingLocal.summaryCard.visibility = View.VISIBLE
        bindingLocal.adContainer.visibility = View.GONE
        bindingLocal.adTemplate.visibility = View.GONE
        bindingLocal.animationView.visibility = View.VISIBLE
        bindingLocal.animationView.playSvgaAsset("result_ad_loading.svga")
        delay(2000L)
        bindingLocal.animationView.stopAnimation(true)
        bindingLocal.animationView.visibility = View.GONE
        bindingLocal.adContainer.visibility = View.VISIBLE
        EventLogger.logEvent2("AD_NAT_SHOWN", "type" to "0")
        val refLayout = bindingLocal.adContainer
        EventLogger.logEvent2("AD_MAX_NTV_IMPRESSION")

        refLayout.removeAllViews()
        refLayout.addView(MaxNativeAdHolder.nativeAdView)
        // Cleared for the same reason as in showNativeAd: the view now has a parent.
        MaxNativeAdHolder.nativeAdView = null
    }

    /**
     * Stores now as a feature's last-use time, in the preference slot ScanTimers reads for it.
     */
    @Suppress("UNCHECKED_CAST")
    fun stampTime(delegate: PropertyAccessor<*, *>, slot: Int) {
        (delegate as PropertyAccessor<Any?, Any?>).setValue(ScanTimers.settings, AppPreferences.delegates[slot], System.currentTimeMillis())
    }

    /**
     * Does nothing when NavControllerUtils finds no controller.
     */
    fun openStorageSettings() {
        NavControllerUtils.getNavController(this)?.navigateTo(R.id.all_files_permission)
    }

    /**
     * Writes the final time at once, then counts the minutes up from two to four minutes earlier.
     * When that start crosses below the full hour, it counts to 60 and then rolls the hour
     * forward.
     */
    fun startBatteryNumberAnim(
        hour: Long,
        minute: Long
    ) {
        try{
            val views = binding ?: return
            // Single digits get a leading zero here, for example 3 h 7 min shows "03" and "07".
            // The later hour text at the non-borrow path is written without padding.
            views.timeText.text = if (hour < 10) "0$hour" else hour.toString()
            views.countText.text = if (minute < 10) "0$minute" else minute.toString()
            // If hour and minute are both zero, we can skip the animation
            if (hour == 0L && minute == 0L) {
                return
            }
            // nextInt(2, 5) yields 2, 3 or 4. For example, 3 h 10 min minus 3 gives a start of 7,
            // and the counter runs 7 to 10 over one second.
            val minuteDiff = minute - Random.nextInt(2, 5)
            var minuteAnim = 0
            var hourAnim = 0
            val borrowHour: Boolean
            if (minuteDiff >= 0) {
                minuteAnim = minuteDiff.toInt()
                borrowHour = false
            } else {
                // For example, 3 h 02 min minus 4 gives −2, so the start becomes 2 h 58 min. For 0
                // h 01 min there is no earlier hour, so the count starts at 0 and only the minutes
                // animate.
                val previousHour = hour - 1
                if (previousHour >= 0) {
                    hourAnim = previousHour.toInt()
                    minuteAnim = (60 - abs(minuteDiff)).toInt()
                    borrowHour = true
                } else {
                    minuteAnim = 0
                    borrowHour = false
                }
            }

            // Update the UI with the animated values
            views.countText.text = minuteAnim.toString()
            views.timeText.text = if (borrowHour) {
                (hour - 1).toString()
            } else {
                hour.toString()
            }
            if (borrowHour){
                // Count the minutes up to the full hour first, then count the remaining minutes
                lifecycleScope.launch {
                    numberAnimator.setIntValues(minuteAnim, 60)
                    numberAnimator.removeAllUpdateListeners()
                    numberAnimator.addUpdateListener(ResultAnimationUpdater(views, 1))
                    numberAnimator.duration = 500L
                    numberAnimator.start()
                    // The wait matches the first animator's 500 ms duration, so the hour changes
                    // as the minute count reaches 60. The two halves add up to the same second as
                    // the non-borrow path.
                    delay(500L)
                    // hourAnim is hour − 1, so nextHour restores the original hour, padded to two
                    // digits.
                    val nextHour = hourAnim + 1
                    if (nextHour < 10) {
                        views.timeText.text = "0${hourAnim + 1}"
                    } else {
                        views.timeText.text = nextHour.toString()
                    }
                    // The second phase counts from 0 up to the target minute within the new hour.
                    nextNumberAnimator.setIntValues(0, minute.toInt())
                    nextNumberAnimator.removeAllUpdateListeners()
                    nextNumberAnimator.addUpdateListener(ResultAnimationUpdater(views, 1))
                    nextNumberAnimator.duration = 500L
                    nextNumberAnimator.start()
                }
            } else {
                numberAnimator.setIntValues(minuteAnim, minute.toInt())
                numberAnimator.removeAllUpdateListeners()
                numberAnimator.addUpdateListener(ResultAnimationUpdater(views, 1))
                numberAnimator.duration = animDuration
                numberAnimator.start()
            }
        } catch (e: Exception){
        }
    }

    /**
     * Slides either titleView or the footer, together with the card list, after animDuration. The
     * fade-in goes on whichever of the two moved.
     */
    fun startOverAllAnim(
        views: MainDashboardBinding,
        showTitle: Boolean,
        titleView: View
    ) {
        // This try only covers launching. Exceptions thrown inside the coroutine are not caught
        // here.
        try {
            lifecycleScope.launch {
                // The three holders start at 0f and are passed to the runnables posted below. The
                // animators read them only after the delay, so they use whatever those runnables
                // stored by then, or 0.
                val targetY = Ref.FloatRef()
                val endY = Ref.FloatRef()
                val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                val startY = Ref.FloatRef()
                views.separator.post(ResultYPositionRunnable(targetY, views, 0))
                views.resultList.post(MultiTaskRunnable(this@ResultFragment, startY, endY, views, 0))
                delay(animDuration)
                val listener: ValueAnimator.AnimatorUpdateListener
                // showTitle picks the view that slides to targetY. It is the title when the
                // animated result is shown, otherwise the footer.
                if (showTitle) {
                    translationAnimator.setIntValues(titleView.y.toInt(), targetY.element.toInt())
                    listener = ValueAnimator.AnimatorUpdateListener { a -> titleView.y = (a.animatedValue as Int).toFloat() }
                } else {
                    translationAnimator.setIntValues(views.footerContainer.y.toInt(), targetY.element.toInt())
                    listener = ResultAnimationUpdater(views, 2)
                }
                translationAnimator.removeAllUpdateListeners()
                translationAnimator.addUpdateListener(listener)
                // The list animator goes from startY to endY, and YPositionUpdater applies each
                // value.
                progressAnimator.setIntValues(startY.element.toInt(), endY.element.toInt())
                progressAnimator.removeAllUpdateListeners()
                progressAnimator.addUpdateListener(YPositionUpdater(views, 1))
                progressAnimator.duration = animDuration
                progressAnimator.start()
                translationAnimator.duration = animDuration
                translationAnimator.start()
                if (showTitle) {
                    titleView.animation = fadeIn
                    titleView.startAnimation(fadeIn)
                } else {
                    views.footerContainer.animation = fadeIn
                    views.footerContainer.startAnimation(fadeIn)
                }
            }
        } catch (e: Exception){
        }

    }

    /**
     * Same two-animator slide as startOverAllAnim, but always for the footer. The list starts at
     * the screen height when the fragment is attached, and at 0 otherwise.
     */
    fun startStatusAnim(views: MainDashboardBinding) {
        try {
            lifecycleScope.launch {
                val targetY = Ref.FloatRef()
                val endY = Ref.FloatRef()
                val startY = Ref.FloatRef()
                val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                if (isAdded) {
                    startY.element = resources.displayMetrics.heightPixels.toFloat()
                }
                views.separator.post(ResultYPositionRunnable(targetY, views, 1))
                views.resultList.post(ResultMultiRunnable(endY, views, startY))
                delay(animDuration)
                translationAnimator.setIntValues(views.footerContainer.y.toInt(), targetY.element.toInt())
                translationAnimator.removeAllUpdateListeners()
                translationAnimator.addUpdateListener(ResultAnimationUpdater(views, 2))
                progressAnimator.setIntValues(startY.element.toInt(), endY.element.toInt())
                progressAnimator.removeAllUpdateListeners()
                progressAnimator.addUpdateListener(AnimationUpdateListener(views, 3))
                progressAnimator.duration = animDuration
                progressAnimator.start()
                translationAnimator.duration = animDuration
                translationAnimator.start()
                views.footerContainer.animation = fadeIn
                views.footerContainer.startAnimation(fadeIn)
            }
        } catch (e: Exception){
        }
    }

    /**
     * Uses the visit count raised in onViewCreated, so only the first four visits log a click
     * event.
     */
    fun reportResultClick(func: Int) {
        when (App.getPrefs().enterResultFragmentCount) {
            1 -> {
                EventLogger.logEvent2("RESULT_1_CLICK", "fun" to func)
            }

            2 -> {
                EventLogger.logEvent2("RESULT_2_CLICK", "fun" to func)
            }

            3 -> {
                EventLogger.logEvent2("RESULT_3_CLICK", "fun" to func)
            }

            4 -> {
                EventLogger.logEvent2("RESULT_4_CLICK", "fun" to func)
            }
        }
    }

    /**
     * Charge results pop to main_fmt and set navigated for onStop. Other types try cooler_fmt,
     * then the charge report (chargingReportFullFragment), then home_fmt. A charge report pop
     * sends charge_report_key.
     * Falling through to home_fmt sends fragment_from with deep_clean. A cooler_fmt pop sends no
     * result. Errors are swallowed.
     */
    fun returnToCaller() {
        when (fromType) {
            // Leaving through here sets navigated before popping, so onStop skips its charge-time
            // log.
            10 -> {
                // charge from notification
                navigated = true
                NavControllerUtils.getNavController(this)?.popBackStackTo(
                    R.id.homeFragment,
                    false
                )
            }

            else -> {
                // findNavController throws when the fragment has no NavController, and the empty
                // catch leaves the screen as it is.
                try {
                    if (!findNavController().popBackStackTo(R.id.cooler_fmt, false)) {
                        if (!findNavController().popBackStackTo(R.id.chargingReportFullFragment, false)) {
                            NavControllerUtils.getNavController(this)?.popBackStackTo(
                                    R.id.homeFragment,
                                    false
                                )
                            // This result is set after the pop, under the key fragment_from.
                            setFragmentResult("fragment_from", bundleOf("fragment_id" to R.id.deep_clean))
                        } else {
                            setFragmentResult("charge_report_key", bundleOf("id" to 10001))
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }


    /**
     * Both codes proceed only on Android 11 (R) or newer with all-files access granted. On older
     * versions the result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        Environment.isExternalStorageManager()) {
                    NavControllerUtils.getNavController(this)?.navigateTo(R.id.phone_call)
                }
            }
            1003 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    openStorageSettings()
                }
            }
        }
    }

    /**
     * Registered in onCreate so the listener is in place before any Analytics result arrives. It
     * is cleared again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("Analytics", AnalyticsResultListener)
    }

    /**
     * The animators are cancelled before binding is dropped, so no update listener writes to the
     * views afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressAnimator.cancel()
        numberAnimator.cancel()
        nextNumberAnimator.cancel()
        translationAnimator.cancel()
        idleAnimator.cancel()
        binding = null
        clearFragmentResultListener("Analytics")
    }

    /**
     * The card is visible only for a positive size and a passing scan check. The title is set in
     * every case, so a hidden card still carries the latest size text.
     */
    fun showSizeText(
        item: ResultItemView,
        size: Long
    ) {
        item.visibility = if (size > 0L && ScanTimers.isFiveMinutesSinceLastScan()) View.VISIBLE else View.GONE
        val formatResultString = DeviceUtils.formatSize(size).toString()
        val formatText = getString(R.string.result_deep_size_fmt, formatResultString)
        val spannedText = Html.fromHtml(formatText)
        item.setTitleText(spannedText)
    }
}
