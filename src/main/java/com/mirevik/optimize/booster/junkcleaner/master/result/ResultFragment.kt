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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlin.collections.shuffled
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.app.TemperatureUnitSwitchView
import app.battery.BatteryLevelManager
import app.report.coroutine.ViewYUpdateListener
import app.result.AnchorPositionRunnable
import app.result.AnimationUpdateListener
import app.result.BackPressedCallbackProvider
import app.result.BatteryOptTitleCoroutine
import app.result.BoostNumberUpdater
import app.result.ChargeNumberUpdater
import app.result.FloatTextBinder
import app.result.FullCleanNumberUpdater
import app.result.ItemsPositionRunnable
import app.result.JunkItemCoroutine
import app.result.JunkNumberUpdater
import app.result.JunkSizeCoroutine
import app.result.LargeFileNumberUpdater
import app.result.NotificationClickListener
import app.result.RecommendCoroutine
import app.result.ResultActionClickListener
import app.result.ResultAdCoroutine
import app.result.ResultAnimationUpdater
import app.result.ResultNavigationClickListener
import app.result.ResultPageClickListener
import app.result.ResultYPositionRunnable
import app.result.SpeedTestItemCoroutine
import app.result.StatusYUpdater
import app.result.TemperatureTitleObserver
import app.result.TemperatureUnitListener
import app.result.VirusTitleAnimCoroutine
import app.result.YPositionUpdater
import kotlin.collections.take
import ib.AppScanner
import app.binding.MainDashboardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.observer.BaseFragment2
import app.observer.CleanerState
import app.observer.FormatUtil
import app.observer.FragmentUpdateObserver
import app.observer.StorageViewModel
import app.battery2.BatteryUtils
import app.battery2.EventLogger
import app.battery2.NavControllerUtils
import app.battery2.ScanTimers
import app.battery2.animateValue
import app.battery2.loadSvga
import app.battery2.navigateTo
import app.battery2.popBackStackTo
import ads.MaxNativeAdHolder
import ads.NativeAdManager
import ads.PlaceholderHolder
import app.mireria.fullscan.CompositeResultObserver
import app.mireria.fullscan.SizeSummaryObserver
import app.listeners.ChangeObserver
import notifications.NotifyManager
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.random.Random

/**
 * Result page shown after a feature finishes. fromType picks the header: 1 boost, 2 cooler, 3
 * battery saver, 4 battery optimize, 5 junk, 6 notification cleaner, 8 large files, 9 virus, 10
 * charge, 11 full clean, 12 speed test. The items below are then shown or hidden by ScanTimers
 * checks, and each visible item adds to shownCount.
 */
class ResultFragment : BaseFragment2() {
    var binding: MainDashboardBinding? = null

    val viewModel by activityViewModels<StorageViewModel>()

    /**
     * Kept as fields so onDestroy can cancel them.
     */
    val progressAnimator = ValueAnimator()
    val numberAnimator = ValueAnimator()
    val nextNumberAnimator = ValueAnimator()
    val translationAnimator = ValueAnimator()
    val idleAnimator = ValueAnimator()

    val animDuration = 1000L
    /**
     * Read from the from_type argument, 0 when absent. Values 0 and 7 match no header branch.
     */
    var fromType: Int = 0
    /**
     * Set by returnToCaller for charge results, so onStop skips its timing log.
     */
    var navigated = false
    var shownCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.main_dashboard, container, false)
        binding = MainDashboardBinding.bind(rootView)
        return rootView
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as from a cancelled request, counts as denied.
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

    override fun onStop() {
        // Charge results only. returnToCaller sets navigated for this type, so the timing is
        // logged only when the page stops some other way, such as the app going to the background.
        if (fromType == 10 && !navigated) {
            // 从Charge优化出来的，统计并关闭Charge优化
            if (App.getPrefs().isChargeOptimizing) {
                val now = System.currentTimeMillis()
                // Elapsed seconds as a float: 90,500 ms gives 90.5.
                val timeStr =
                    (now - App.getPrefs().chargeOptStartTime) / 1000f
                // Cleared so that a later onStop logs nothing for the same session.
                App.getPrefs().isChargeOptimizing = false
                EventLogger.logEvent2("CHAR_TIME", "time" to timeStr.toString())
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = App.getPrefs()
        // Counts every visit. Only the first four are logged, here and in reportResultClick.
        prefs.resultEnterCount = prefs.resultEnterCount + 1
        when (App.getPrefs().enterResultFragmentCount) {
            1 -> EventLogger.logEvent2("RESULT_1_ENTER")
            2 -> EventLogger.logEvent2("RESULT_2_ENTER")
            3 -> EventLogger.logEvent2("RESULT_3_ENTER")
            4 -> EventLogger.logEvent2("RESULT_4_ENTER")
        }
        var b = binding
        // Fields are reset because onViewCreated runs again whenever this instance gets a new
        // view, for example on return from the back stack.
        fromType = 0
        shownCount = 0
        arguments?.let {
            fromType = it.getInt("from_type", 0)
        }

        when (fromType) {
            1 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_phone_boost))

                    // Read before lastBoostTime is written at the end of this branch; keep that
                    // order.
                    val needAnim = ScanTimers.canBoost()
                    it.resultIconIv.setImageResource(R.drawable.ic_main_boost)
                    it.resultDescTv.text = getString(R.string.temporary_card_desc)
                    it.resultTitle.visibility = View.VISIBLE
                    startOverAllAnim(it, needAnim, it.resultTitle)
                    if (needAnim) {
                        it.statusLl.visibility = View.GONE
                        val boostedSize = viewModel.boostedSize
                        // Formatting or animation failures are swallowed, and the header keeps
                        // whatever text it already had.
                        try {
                            val views = binding
                            if (views != null) {
                                // The counter starts at 80% of the final size
                                val startSize = boostedSize * 0.8
                                // E.g. a final size of 1,000 starts the counter at 800 and rises
                                // to 1,000 over animDuration.
                                val size = FormatUtil.formatSize(startSize.toLong())
                                views.resultNumberTv.text = size.value.toString()
                                views.resultUnitTv.text = size.unit
                                val format = DecimalFormat("0.00")
                                animateValue(
                                    startSize.toFloat(),
                                    boostedSize.toFloat(),
                                    animDuration,
                                    onUpdate = BoostNumberUpdater(views, format)
                                )
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        it.resultTitle.visibility = View.GONE
                        it.statusLl.visibility = View.VISIBLE
                    }
                    NotifyManager.refresh()
                    EventLogger.logEvent2("Boost_Dua_Result_Page")
                    EventLogger.logEvent2("RAM_Result_Page")
                    App.getPrefs().needBoostReminder = false
                    if (needAnim) {
                        ScanTimers.prefs.lastBoostTime = System.currentTimeMillis()
                    }
                }
            }
            2 -> {
                b?.let {
                    // These Ref wrappers are shared with TemperatureTitleObserver, so it works on
                    // the same flags after this block returns.
                    val firstUpdate = Ref.BooleanRef()
                    firstUpdate.element = true
                    it.toolbar.setTitle(getString(R.string.title_cpu_cooler))
                    it.resultIconIv.setImageResource(R.drawable.cool_icon)
                    it.resultDescTv.text = getString(R.string.decreased_temperature)
                    it.resultTitle.visibility = View.VISIBLE
                    val needAnim = Ref.BooleanRef()
                    // Read before lastCoolTime is written at the end of this branch.
                    needAnim.element = ScanTimers.canCool()
                    if (needAnim.element){
                        it.statusLl.visibility = View.GONE
                    }else{
                        it.resultTitle.visibility = View.GONE
                        it.statusLl.visibility = View.VISIBLE
                    }
                    startOverAllAnim(it, needAnim.element, it.resultTitle)

                    NotifyManager.refresh()
                    EventLogger.logEvent2("Cooler_Result_Page")
                    val switchView = it.temperatureUnitSwitch
                    switchView.visibility = View.VISIBLE
                    // The switch starts from the stored isCelsius preference.
                    switchView.setUnit(
                        if (App.getPrefs().isTemperatureUnitC) TemperatureUnitSwitchView.TemperatureUnit.Celsius
                        else TemperatureUnitSwitchView.TemperatureUnit.Fahrenheit
                    )
                    switchView.setSwitchBlock(TemperatureUnitListener(switchView, this))
                    viewModel.loadTemperature()
                    viewModel.temperature.observe(viewLifecycleOwner,
                        TemperatureTitleObserver(needAnim, it, this, firstUpdate)
                    )
                    if (needAnim.element) {
                        ScanTimers.prefs.lastCoolTime = System.currentTimeMillis()
                    }
                }
            }
            3 -> {
                b?.let {
                    // Read before markBatterySaved runs below.
                    val needAnim = ScanTimers.canSaveBattery()
                    // isAdded guards requireContext, which throws when the fragment is detached.
                    val isCharging = isAdded && BatteryUtils.getBatteryStatus(requireContext()) == 1
                    it.saveTimeLl.visibility = View.VISIBLE
                    if (needAnim){
                        it.statusLl.visibility = View.GONE
                        if (isCharging) {
                            it.saveTimeTv.text = getString(R.string.continue_use_saved_battery)
                            // While charging, the saved-time text comes from viewModel.savedTime
                            // instead of the remaining-time estimate.
                            viewModel.savedTime.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 11))
                        } else {
                            val batteryInfo = BatteryLevelManager.getInstance()
                                .getRemainingTime()
                            startBatteryNumberAnim(batteryInfo.hours, batteryInfo.minutes)
                            it.saveTimeTv.text = getString(R.string.saved_battery)
                        }
                    } else {
                        it.saveTimeLl.visibility = View.GONE
                        it.statusLl.visibility = View.VISIBLE
                    }
                    startOverAllAnim(it, needAnim, it.saveTimeLl)

                    it.toolbar.setTitle(getString(R.string.title_battery_saver))
                    App.getPrefs().batterySaverPending = false
                    if (needAnim) {
                        ScanTimers.markBatterySaved()
                    }
                    EventLogger.logEvent2("Saver_Dua_Result_Page")
                    EventLogger.logEvent2("Current_Result_Page")
                }
            }
            4 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_battery_optimize))
                    val batteryInfo = BatteryLevelManager.getInstance()
                        .getRemainingTime()
                    val canOptimize = ScanTimers.canOptimizeBattery()
                    it.saveTimeLl.visibility = View.VISIBLE
                    it.statusLl.visibility = View.GONE
                    it.saveTimeTv.text = getString(R.string.saved_battery_status)
                    startBatteryNumberAnim(batteryInfo.hours, batteryInfo.minutes)
                    // Always animates the header. canOptimize only decides whether the time is
                    // recorded.
                    startOverAllAnim(it, true, it.saveTimeLl)
                    App.getPrefs().needBatteryOptReminder = false
                    if (canOptimize) {
                        ScanTimers.prefs.lastBatteryOptTime = System.currentTimeMillis()
                    }
                    // The coroutine classes are passed as the launch block through this cast.
                    lifecycleScope.launch(block = BatteryOptTitleCoroutine(null) as (suspend CoroutineScope.() -> Unit))
                    EventLogger.logEvent2("Battery_Result_Page")
                }
            }
            5 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_junk_clean))
                    val canClean = ScanTimers.canCleanJunk()
                    it.resultIconIv.setImageResource(R.drawable.ic_main_junk)
                    it.resultDescTv.text = getString(R.string.junk_cleaned_description)
                    it.resultTitle.visibility = View.VISIBLE
                    // The header animates only for a nonzero cleaned size. canClean only decides
                    // whether the clean time is recorded.
                    if (viewModel.cleanedJunkSize != 0L) {
                        val cleanedSize = viewModel.cleanedJunkSize
                        try {
                            val views = binding
                            if (views != null) {
                                val startSize = cleanedSize * 0.8
                                val size = FormatUtil.formatSize(startSize.toLong())
                                views.resultNumberTv.text = size.value.toString()
                                views.resultUnitTv.text = size.unit
                                val format = DecimalFormat("0.00")
                                animateValue(
                                    startSize.toFloat(),
                                    cleanedSize.toFloat(),
                                    animDuration,
                                    onUpdate = JunkNumberUpdater(views, format)
                                )
                            }
                        } catch (e: Exception) {
                        }
                        it.statusLl.visibility = View.GONE
                    } else {
                        it.resultTitle.visibility = View.GONE
                        it.statusLl.visibility = View.VISIBLE
                    }
                    // Same test as above, so the animated view matches the one made visible.
                    val hasCleaned = viewModel.cleanedJunkSize != 0L
                    startOverAllAnim(it, hasCleaned, it.resultTitle)
                    if (canClean) {
                        ScanTimers.prefs.lastMireRiaTime = System.currentTimeMillis()
                    }
                    lifecycleScope.launch(block = JunkItemCoroutine(null) as (suspend CoroutineScope.() -> Unit))
                    EventLogger.logEvent2("Junk_Result_Page")
                }
            }
            6 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_notification_cleaner))

                    it.statusLl.visibility = View.VISIBLE
                    it.statusTv.text = getString(R.string.completing_your_scan)
                    startStatusAnim(it)
                }
            }

            8 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.title_large_files))
                    it.resultIconIv.setImageResource(R.drawable.ic_main_junk)
                    it.resultDescTv.text = getString(R.string.junk_cleaned_description)
                    it.resultTitle.visibility = View.VISIBLE
                    // An empty list gives 0, so the counter animates from 0 to 0.
                    var totalSize = 0L
                    for (file in viewModel.largeFiles) {
                        totalSize += file.size
                    }
                    try {
                        val views = binding
                        if (views != null) {
                            val startSize = totalSize * 0.8
                            val size = FormatUtil.formatSize(startSize.toLong())
                            views.resultNumberTv.text = size.value.toString()
                            views.resultUnitTv.text = size.unit
                            val format = DecimalFormat("0.00")
                            animateValue(
                                startSize.toFloat(),
                                totalSize.toFloat(),
                                animDuration,
                                onUpdate = LargeFileNumberUpdater(views, format)
                            )
                        }
                    } catch (e: Exception) {
                    }
                    startOverAllAnim(it, true, it.resultTitle)
                }
            }

            9 -> {
                // virus scan result
                EventLogger.logEvent2("VIRUS_RESULT")
                try {
                    b?.let {
                        it.toolbar.setTitle(getString(R.string.title_virus_scan))
                        it.svgaIv.visibility = View.VISIBLE
                        it.svgaIv.loadSvga("result_virus.svga", 1, false)
                        lifecycleScope.launch(block = VirusTitleAnimCoroutine(this, it, null) as (suspend CoroutineScope.() -> Unit))
                        viewModel.virusResult.observe(viewLifecycleOwner, SizeSummaryObserver(this, it, 2))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                EventLogger.logEvent2("CHAR_OPT_RES")
                b?.let {
                    it.toolbar.setTitle(getString(R.string.charging_opt_title))
                    it.resultIconIv.setImageResource(R.drawable.ic_main_charge)
                    it.resultDescTv.text = getString(R.string.battery_life_optimized)
                    // Only the number animates; the unit stays %.
                    it.resultUnitTv.text = "%"
                    it.resultTitle.visibility = View.VISIBLE
                    val needAnim = ScanTimers.canOptimizeCharge()
                    if (needAnim){
                        it.statusLl.visibility = View.GONE
                        try {
                            val views = binding
                            if (views != null) {
                                val percent = App.getPrefs().chargeOptPercent
                                // Animate up from 2.45 points below the stored percent, e.g. 12.30
                                // starts at 9.85. At 2.45 or less the value is set directly, so
                                // the counter never starts below zero.
                                if (percent - 2.45 > 0.0) {
                                    val format = DecimalFormat("0.00")
                                    animateValue(
                                        percent - 2.45f,
                                        percent,
                                        animDuration,
                                        onUpdate = ChargeNumberUpdater(views, format)
                                    )
                                } else {
                                    val format = DecimalFormat("0.00")
                                    views.resultNumberTv.text = format.format(percent)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        it.resultTitle.visibility = View.GONE
                        it.statusLl.visibility = View.VISIBLE
                    }
                    // Clears the same pending flag as the battery saver result.
                    App.getPrefs().batterySaverPending = false
                    startOverAllAnim(it, needAnim, it.resultTitle)
                    if (needAnim) {
                        ScanTimers.prefs.lastChargeOptTime = System.currentTimeMillis()
                    }
                }
            }

            11 -> {
                b?.let {
                    it.toolbar.setTitle(getString(R.string.full_cleaning_title))
                    it.resultIconIv.setImageResource(R.drawable.ic_main_junk)
                    it.resultDescTv.text = getString(R.string.junk_cleaned_description)
                    it.resultTitle.visibility = View.VISIBLE
                    val canFullClean = ScanTimers.canFullClean()
                    val cleanedSize = viewModel.fullCleanSize
                    try {
                        val views = binding
                        if (views != null) {
                            val startSize = cleanedSize * 0.8
                            val size = FormatUtil.formatSize(startSize.toLong())
                            views.resultNumberTv.text = size.value.toString()
                            views.resultUnitTv.text = size.unit
                            val format = DecimalFormat("0.00")
                            animateValue(
                                startSize.toFloat(),
                                cleanedSize.toFloat(),
                                animDuration,
                                onUpdate = FullCleanNumberUpdater(views, format)
                            )
                        }
                    } catch (e: Exception) {
                    }
                    startOverAllAnim(it, true, it.resultTitle)
                    if (canFullClean) {
                        ScanTimers.prefs.lastFullCleanTime = System.currentTimeMillis()
                    }
                }
            }

            12 -> {
                b?.let {
                    EventLogger.logEvent2("SPTEST_RESULT_PAGE")
                    it.toolbar.setTitle(getString(R.string.speed_test_title))
                    it.statusLl.visibility = View.VISIBLE
                    it.statusTv.text = getString(R.string.testing_wifi_connection)
                    startStatusAnim(it)
                }
            }

        }
        binding?.toolbar?.backBtn?.setOnClickListener(ResultActionClickListener(this, 1))
        // Registered with viewLifecycleOwner, so it is removed along with this view and a
        // recreated view does not stack callbacks.
        val backCallback = lazy(BackPressedCallbackProvider(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback.value)
        b = binding
        if (b != null) {
            // The speed test layout appears only for fromType 12 and is hidden for every other
            // type.
            if (fromType == 12) {
                shownCount ++
                b.speedTestLayout.visibility = View.VISIBLE
                val format = DecimalFormat("0.00")
                lifecycleScope.launch(block = SpeedTestItemCoroutine(b, format, this, null) as (suspend CoroutineScope.() -> Unit))
                b.retestBtn.setOnClickListener(ResultNavigationClickListener(this, 0))
            } else {
                b.speedTestLayout.visibility = View.GONE
            }
        }
        b = binding
        var item = b?.batteryOptItem
        if (item != null) {
            val canShow = App.getPrefs().showBatteryOptTip
            // Needs both the user preference and canOptimizeBattery; if either is false, the item
            // is hidden.
            if (canShow) {
                if (ScanTimers.canOptimizeBattery()) {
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
        item = b?.boostItem
        if (item != null) {
            if (ScanTimers.canBoost()) {
                item.visibility = View.VISIBLE
                if (isAdded()) {
                    val context = requireContext()
                    // Usage is treated as a 0 to 1 fraction and truncated: 0.734 shows as 73%.
                    val percentage = (BatteryUtils.getMemoryUsage(context) * 100).toInt()
                    item.setTitleText(
                        Html.fromHtml(getString(R.string.ram_usage, "$percentage%"))
                    )
                }
                shownCount ++
                item.setOnClickListener(ResultNavigationClickListener(this, 2))
            } else {
                item.visibility = View.GONE
            }
        }
        b = binding
        if (b != null) {
            item = b.junkItem
            if (item != null) {
                var junkClick: View.OnClickListener? = null
                if (isAdded()){
                    val context = requireContext()
                    // Storage access means all-files access on Android 11+, the
                    // WRITE_EXTERNAL_STORAGE runtime grant on 6 to 10, and the install-time grant
                    // below 6.
                    val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                    if (hasPermission) {
                        // A cached size of 0 is treated as not yet known, so the live value is
                        // observed instead.
                        if (viewModel.junkSize != 0L) {
                            showSizeText(item, viewModel.junkSize)
                        } else{
                            viewModel.junkSizeLive.observe(viewLifecycleOwner, SizeSummaryObserver(this, item, 1))
                        }
                        lifecycleScope.launch(Dispatchers.getIO(), block = JunkSizeCoroutine(this, null) as (suspend CoroutineScope.() -> Unit))
                        shownCount ++
                        junkClick = NotificationClickListener(this, 0)
                    }
                }
                // Without storage access, or when detached, the item shows the no-permission text
                // and uses a different click handler. It is still counted.
                if (junkClick == null) {
                    item.setTitleText(Html.fromHtml(getString(R.string.result_junk_tips_no)))
                    shownCount ++
                    junkClick = ResultPageClickListener(this, 0)
                }
                item.setOnClickListener(junkClick)
            }
        }
        b = binding
        if (b != null) {
            item = b.coolerItem
            if (item != null) {
                if (ScanTimers.canCool()) {
                    item.visibility = View.VISIBLE
                    viewModel.loadTemperature()
                    viewModel.temperature.observe(viewLifecycleOwner, FloatTextBinder(item, this))
                    shownCount ++
                    item.setOnClickListener(ResultNavigationClickListener(this, 1))
                } else {
                    item.visibility = View.GONE
                }
            }
        }
        b = binding
        item = b?.batterySaverItem
        if (item != null) {
            if (ScanTimers.canSaveBattery()) {
                item.visibility = View.VISIBLE
                if (isAdded()) {
                    val context = requireContext()
                    // While charging, the app list comes from viewModel; otherwise the text is
                    // built from installed packages.
                    if (BatteryUtils.getBatteryStatus(context) == 1) {
                        viewModel.loadBatteryApps()
                        viewModel.batteryApps.observe(viewLifecycleOwner, ChangeObserver(item, this, 2))
                    } else {
                        CleanerState.initialized = true
                        // The upper bound of nextInt is exclusive, so appCount is 15 to 29.
                        CleanerState.appCount = Random.nextInt(15, 30)
                        val tempList = ArrayList<Any?>()
                        if (isAdded()) {
                            val packageNames = AppScanner.getApps(requireContext()).map { app -> app.packageName }
                            tempList.addAll(packageNames.shuffled().take(CleanerState.appCount))
                        }
                        // The number shown is tempList.size, not appCount.
                        item.setTitleText(Html.fromHtml(getString(R.string.apps_heat, tempList.size)))
                    }
                }
                shownCount ++
                item.setOnClickListener(ResultPageClickListener(this, 1))
            } else {
                item.visibility = View.GONE
            }
        }
        binding?.let {
            val virusItem: ResultItemView = it.virusItem
            if (ScanTimers.canScanVirus()) {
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
        item = b?.largeFilesItem
        if (item != null) {
            if (isAdded()) {
                val context = requireContext()
                // Same storage-access test as for the junk item.
                val canTest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                }
                // Large files are scanned only with storage access; otherwise the item offers the
                // permission button instead.
                if (canTest) {
                    viewModel.largeFilesLive.observe(viewLifecycleOwner, CompositeResultObserver(item, this, 1))
                    viewModel.scanLargeFiles()
                } else {
                    item.setTitleText(Html.fromHtml(getString(R.string.large_files_result_no)))
                    item.setBtnText(getString(R.string.large_files_result_no_permission_btn_text))
                    item.setOnClickListener(ResultYPositionRunnable(this, 0))
                }
            } else {
                item.setTitleText(Html.fromHtml(getString(R.string.large_files_result_no)))
                item.setBtnText(getString(R.string.large_files_result_no_permission_btn_text))
                item.setOnClickListener(ResultYPositionRunnable(this, 0))
            }
        }
        // Shown at most once every three hours
        val isDue = System.currentTimeMillis() - ScanTimers.prefs.lastRecommendTime > 10800000L
        // Counted as shown before the recommendation content loads.
        if (isDue){
            shownCount ++
            lifecycleScope.launch(block = RecommendCoroutine(this, null) as (suspend CoroutineScope.() -> Unit))
        } else {
            binding?.recommendLayout?.visibility = View.GONE
        }
        val type = fromType
        // launchWhenStarted runs this only once the page is STARTED and suspends it while the page
        // is below STARTED.
        lifecycleScope.launchWhenStarted(ResultAdCoroutine(type, this, null) as (suspend CoroutineScope.() -> Unit))
    }

    /**
     * Uses NativeAdManager.nativeAd unless the user is ad-free. Otherwise it uses the
     * MaxNativeAdHolder ad, which needs ad, loader and adView all non-null. Failing both, it hides
     * the ad card. An ad that is shown gets a 2 s loading animation first. Returns at once if the
     * view is gone.
     */
    suspend fun showNativeAd(fragment: ResultFragment, from: String) {
        val bindingLocal = fragment.binding
        if (bindingLocal == null) {
            return
        }
        // The check below reads nativeAd again. If this preload has not filled it yet, this visit
        // falls through to the MaxNativeAdHolder path or hides the card.
        if (NativeAdManager.nativeAd == null) {
            ScanTimers.preloadNativeAd()
        }
        if (App.getPrefs().isPurchased || NativeAdManager.nativeAd == null) {
            if (!App.getPrefs().isPurchased &&
                MaxNativeAdHolder.ad != null &&
                MaxNativeAdHolder.loader != null &&
                MaxNativeAdHolder.adView != null
            ) {
                bindingLocal.adCard.visibility = View.VISIBLE
                bindingLocal.adContainer.visibility = View.GONE
                bindingLocal.templateView.visibility = View.GONE
                bindingLocal.adLoadingSvga.visibility = View.VISIBLE
                bindingLocal.adLoadingSvga.loadSvga("result_ad_loading.svga")
                delay(2000L)
                bindingLocal.adLoadingSvga.stopAnimation(true)
                bindingLocal.adLoadingSvga.visibility = View.GONE
                bindingLocal.adContainer.visibility = View.VISIBLE
                EventLogger.logEvent2("AD_NAT_SHOWN", "type" to 1, "function" to from)
                val refLayout = bindingLocal.adContainer
                EventLogger.logEvent2("AD_MAX_NTV_IMPRESSION")
                refLayout.removeAllViews()
                refLayout.addView(MaxNativeAdHolder.adView)
                // Cleared after use because a View can have only one parent, and adding the same
                // view again on a later visit would throw. It also means each loaded ad is shown
                // only once.
                MaxNativeAdHolder.adView = null
            } else {
                bindingLocal.adCard.visibility = View.GONE
            }
            return
        }
        bindingLocal.adCard.visibility = View.VISIBLE
        bindingLocal.adContainer.visibility = View.GONE
        bindingLocal.templateView.visibility = View.GONE
        bindingLocal.adLoadingSvga.visibility = View.VISIBLE
        bindingLocal.adLoadingSvga.loadSvga("result_ad_loading.svga")
        delay(2000L)
        bindingLocal.adLoadingSvga.stopAnimation(true)
        bindingLocal.adLoadingSvga.visibility = View.GONE
        bindingLocal.templateView.visibility = View.VISIBLE
        EventLogger.logEvent2("AD_NAT_SHOWN", "type" to 0, "function" to from)
        val nativeAdView = bindingLocal.templateView
        NativeAdManager.adListener = ResultAnimationUpdater(fragment)

        try {
            EventLogger.logEvent2("AD_ADM_NTV_IMPRESSION")
            val styles = PlaceholderHolder().apply {
                background = ColorDrawable(android.graphics.Color.WHITE)
            }
            nativeAdView.setStyles(styles)
            nativeAdView.setNativeAd(NativeAdManager.nativeAd)
            // Consumed here, so the next result page needs a newly loaded ad.
            NativeAdManager.nativeAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows only the MaxNativeAdHolder ad. Hides the card when the user is ad-free or any of ad,
     * loader and adView is null.
     */
    suspend fun showFallbackAd(fragment: ResultFragment) {
        val bindingLocal = fragment.binding
        if (bindingLocal == null) {
            return
        }
        bindingLocal.adLoadingSvga.loadSvga("result_ad_loading.svga")
        val prefs = App.getPrefs()

        if (prefs.isAdFree ||
            MaxNativeAdHolder.ad == null ||
            MaxNativeAdHolder.loader == null ||
            MaxNativeAdHolder.adView == null
        ) {
            bindingLocal.adCard.visibility = View.GONE
            return
        }

        bindingLocal.adCard.visibility = View.VISIBLE
        bindingLocal.adContainer.visibility = View.GONE
        bindingLocal.templateView.visibility = View.GONE
        bindingLocal.adLoadingSvga.visibility = View.VISIBLE
        bindingLocal.adLoadingSvga.loadSvga("result_ad_loading.svga")
        delay(2000L)
        bindingLocal.adLoadingSvga.stopAnimation(true)
        bindingLocal.adLoadingSvga.visibility = View.GONE
        bindingLocal.adContainer.visibility = View.VISIBLE
        EventLogger.logEvent2("AD_NAT_SHOWN", "type" to "0")
        val refLayout = bindingLocal.adContainer
        EventLogger.logEvent2("AD_MAX_NTV_IMPRESSION")

        refLayout.removeAllViews()
        refLayout.addView(MaxNativeAdHolder.adView)
        MaxNativeAdHolder.adView = null
    }

    fun openStorageSettings() {
        NavControllerUtils.getNavController(this)?.navigateTo(R.id.all_files_permission)
    }

    fun startBatteryNumberAnim(
        hour: Long,
        minute: Long
    ) {
        try{
            val views = binding ?: return
            // Zero-padded to two digits: 5 shows as 05.
            views.hourTv.text = if (hour < 10) "0$hour" else hour.toString()
            views.minuteTv.text = if (minute < 10) "0$minute" else minute.toString()
            // If hour and minute are both zero, we can skip the animation
            if (hour == 0L && minute == 0L) {
                return
            }
            // Start 2 to 4 minutes below the target (the upper bound of nextInt is exclusive).
            // E.g. 3 h 10 min with 3 drawn gives minuteDiff 7, and the count runs from 7 to 10.
            val minuteDiff = minute - Random.nextInt(2, 5)
            var minuteAnim = 0
            var hourAnim = 0
            val borrowHour: Boolean
            if (minuteDiff >= 0) {
                minuteAnim = minuteDiff.toInt()
                borrowHour = false
            } else {
                // A negative minuteDiff borrows an hour. E.g. 3 h 1 min with 3 drawn shows 2 h 58
                // min, counts 58 to 60, switches the hour to 03 and counts 0 to 1. With hour 0
                // there is nothing to borrow, so the count starts from 0.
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
            views.minuteTv.text = minuteAnim.toString()
            views.hourTv.text = if (borrowHour) {
                (hour - 1).toString()
            } else {
                hour.toString()
            }
            if (borrowHour){
                // Count the minutes up to the full hour first, then count the remaining minutes
                lifecycleScope.launch {
                    numberAnimator.setIntValues(minuteAnim, 60)
                    numberAnimator.addUpdateListener(AnimationUpdateListener(views, 1))
                    numberAnimator.duration = 500L
                    numberAnimator.start()
                    // Matches the 500 ms of the first run, so the hour changes when the minutes
                    // reach 60.
                    delay(500L)
                    val nextHour = hourAnim + 1
                    if (nextHour < 10) {
                        views.hourTv.text = "0${hourAnim + 1}"
                    } else {
                        views.hourTv.text = nextHour.toString()
                    }
                    // After the hour changes, count from 0 up to the real minute.
                    nextNumberAnimator.setIntValues(0, minute.toInt())
                    nextNumberAnimator.addUpdateListener(YPositionUpdater(views, 0))
                    nextNumberAnimator.duration = 500L
                    nextNumberAnimator.start()
                }
            } else {
                // With no borrow, a single run of animDuration goes from the lowered minute to the
                // target.
                numberAnimator.setIntValues(minuteAnim, minute.toInt())
                numberAnimator.addUpdateListener(com.applovin.exoplayer2.ui.m_2(views, 5))
                numberAnimator.duration = animDuration
                numberAnimator.start()
            }
        } catch (e: Exception){
        }
    }

    /**
     * Positions are read by runnables posted to the views. These run after layout and fill the
     * FloatRefs. The 1 s delay gives them time; a ref not yet filled stays 0f, and the animation
     * then targets y 0.
     */
    fun startOverAllAnim(
        views: MainDashboardBinding,
        showTitle: Boolean,
        titleView: View
    ) {
        try {
            lifecycleScope.launch {
                val targetY = Ref.FloatRef()
                val endY = Ref.FloatRef()
                val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                val startY = Ref.FloatRef()
                views.anchorView.post(AnchorPositionRunnable(targetY, views, 0))
                views.itemsLl.post(ItemsPositionRunnable(this@ResultFragment, startY, endY, views, 0))
                // Wait before reading the filled positions and the current y of the view.
                delay(animDuration)
                val listener: ValueAnimator.AnimatorUpdateListener
                // showTitle picks the view that slides to the anchor: titleView when true,
                // statusLl when false. Callers make that view visible before calling.
                if (showTitle) {
                    translationAnimator.setIntValues(titleView.y.toInt(), targetY.element.toInt())
                    listener = ViewYUpdateListener(titleView, 1)
                } else {
                    translationAnimator.setIntValues(views.statusLl.y.toInt(), targetY.element.toInt())
                    listener = AnimationUpdateListener(views, 2)
                }
                translationAnimator.addUpdateListener(listener)
                progressAnimator.setIntValues(startY.element.toInt(), endY.element.toInt())
                progressAnimator.addUpdateListener(YPositionUpdater(views, 1))
                progressAnimator.duration = animDuration
                progressAnimator.start()
                translationAnimator.duration = animDuration
                translationAnimator.start()
                if (showTitle) {
                    titleView.animation = fadeIn
                    titleView.startAnimation(fadeIn)
                } else {
                    views.statusLl.animation = fadeIn
                    views.statusLl.startAnimation(fadeIn)
                }
            }
        } catch (e: Exception){
        }

    }

    /**
     * The same slide-in as startOverAllAnim, but always for statusLl. startY begins at the screen
     * height when attached, else 0, before the posted runnable runs.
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
                views.anchorView.post(AnchorPositionRunnable(targetY, views, 1))
                views.itemsLl.post(com.applovin.exoplayer2.m.r_2(endY, views, startY, 2))
                delay(animDuration)
                translationAnimator.setIntValues(views.statusLl.y.toInt(), targetY.element.toInt())
                translationAnimator.addUpdateListener(StatusYUpdater(views, 0))
                progressAnimator.setIntValues(startY.element.toInt(), endY.element.toInt())
                progressAnimator.addUpdateListener(AnimationUpdateListener(views, 3))
                progressAnimator.duration = animDuration
                progressAnimator.start()
                translationAnimator.duration = animDuration
                translationAnimator.start()
                views.statusLl.animation = fadeIn
                views.statusLl.startAnimation(fadeIn)
            }
        } catch (e: Exception){
        }
    }

    /**
     * Logs only for the first four visits, keyed by the counter from onViewCreated.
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
     * then charge_opter_fmt, then home_fmt. A charge_opter_fmt pop sends charge_report_key.
     * Falling through to home_fmt sends fragment_from with deep_clean. A cooler_fmt pop sends no
     * result. Errors are swallowed.
     */
    fun returnToCaller() {
        when (fromType) {
            10 -> {
                // charge from notification
                navigated = true
                NavControllerUtils.getNavController(this)?.popBackStackTo(
                    R.id.main_fmt,
                    false
                )
            }

            else -> {
                try {
                    if (!findNavController().popBackStackTo(R.id.cooler_fmt, false)) {
                        if (!findNavController().popBackStackTo(R.id.charge_opter_fmt, false)) {
                            NavControllerUtils.getNavController(this)?.popBackStackTo(
                                    R.id.home_fmt,
                                    false
                                )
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


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On Android 11+ all-files access is granted from a settings screen, not a runtime dialog,
        // so its outcome is checked here with isExternalStorageManager for the same request codes.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and cleared in onDestroy, so the listener follows the fragment
        // rather than its view.
        setFragmentResultListener("Analytics", AnalyticsResultListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animators are fields that outlive the view, so they are cancelled before binding is
        // dropped.
        progressAnimator.cancel()
        numberAnimator.cancel()
        nextNumberAnimator.cancel()
        translationAnimator.cancel()
        idleAnimator.cancel()
        binding = null
        clearFragmentResultListener("Analytics")
    }

    /**
     * The text is set even when the item is hidden, which happens for size 0 or when canCleanJunk
     * is false.
     */
    fun showSizeText(
        item: ResultItemView,
        size: Long
    ) {
        item.visibility = if (size > 0L && ScanTimers.canCleanJunk()) View.VISIBLE else View.GONE
        val formatResultString = FormatUtil.formatSize(size).toString()
        val formatText = getString(R.string.result_deep_size_fmt, formatResultString)
        val spannedText = Html.fromHtml(formatText)
        item.setTitleText(spannedText)
    }
}
