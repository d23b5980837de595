/*
 * Drives a home screen that shows battery, storage, RAM and app state and routes taps to other
 * destinations through the nav controller. Creation cancels three tagged notification works on
 * Android 12 and above and starts NotifyService. Each onViewCreated and onResume then binds tiles,
 * the drawer and the battery panels. Data comes from the activity-scoped HomeViewModel's LiveData
 * and from BatteryLevelManager, whose callbacks reach batteryStateCollector and then
 * refreshBatteryViews. Permission and activity results share request codes and re-enter the same
 * navigate helpers, and a fragment-result listener counts deep-clean returns in the static
 * popupCount to pick one prompt.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.telephony.TelephonyManager
import android.text.Html
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import app.battery.BatteryLevelManager
import app.home.BatteryUsageViewInitCoroutine
import app.home.DeviceInfoClickFunction
import app.home.GuideNotificationCoroutine
import app.home.HomeActionClickListener
import app.home.HomeCardClickListener
import app.home.HomeMenuClickListener
import app.home.HomeShortcutClickListener
import app.home.HomeToolClickListener
import app.home.MainCharClickListener
import app.battery.BatteryEventHandler as BatteryStateListener
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.app.HomeTemperatureUnitSwitchView
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime2.BatteryTimeWidgetProvider2
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource
import com.mirevik.optimize.booster.junkcleaner.master.service.NotifyService
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.DynamicWallpaperService
import com.mirevik.optimize.booster.junkcleaner.master.work.BoostNotificationWork
import com.mirevik.optimize.booster.junkcleaner.master.work.NotificationWork
import com.mirevik.optimize.booster.junkcleaner.master.work.PowerNotificationWork
import app.observer.ActivityRegistry as ActivityStack
import app.observer.BaseFragment2 as BaseFragment
import common.HomeViewModel
import app.observer.DeviceUtils as NetworkUtils
import databinding.FragmentNewHomeBinding
import dialog.QuitDialog
import dialog.RateDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.charging.ChargingStatus
import status.SecurityStatus
import rolling.DefaultRolling
import tracker.HomeTracker
import app.battery2.EventLogger as Analytics
import app.battery2.BatteryLevel as BatteryHelper
import util.HomeConfig
import util.applyPressEffect
import app.battery2.DateUtils.daysBetween
import app.battery2.offsetViewInParent as expandTouchArea
import app.battery2.formatTwoDigits
import app.battery2.getBatteryCapacity
import util.getDefaultLevelText
import util.getLevelText
import app.battery2.getNavController
import util.getRamUsage
import app.battery2.readBatteryVoltage
import app.battery2.navigateTo
import app.battery2.playSvgaAsset as playSvga
import util.shouldShowVipDialog
import app.battery2.showDialog as showVipDialog
import app.battery2.splitDuration

class NewHomeFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Kept in the companion, so the count survives view and fragment recreation for the life
         * of the process. Only deep_clean results in the fragment-result listener increment it,
         * and the prompts compare it against fixed values between 1 and 8.
         */
        @JvmField var popupCount = 0
    }

    /**
     * Set in onCreateView but cleared only in onDestroy, not onDestroyView, so while reinflateHome
     * is off the same views are reused across view recreations. Every access goes through ?.
     * because it is null after onDestroy.
     */
    @JvmField var binding: FragmentNewHomeBinding? =
        null

    /**
     * Limits the NETWORK_ON or NETWORK_OFF event to the first onViewCreated of this fragment
     * instance.
     */
    var isFirstView = true
    /**
     * Counts inflations made while the reinflateHome pref is set; at 2 the pref is cleared, and
     * the back handler also closes the drawer only when it equals 2.
     */
    var createCount = 0
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Index of the indicator dot currently enabled; onPageSelected disables the child at this
     * index before enabling the new one, so it must always match the last selected page, starting
     * at 2.
     */
    @JvmField var currentPage = 2

    /**
     * The first onPageSelected only sets the indicators and returns without logging; isUserSwipe
     * chooses between REC_TURN and REC_SLIDE and is reset to false after every logged selection.
     */
    @JvmField var isInitialPage = true
    @JvmField var isUserSwipe = false

    var lastTime = 0L

    /**
     * Runs once per fragment instance, before any view exists. Each step has its own try so a
     * failing WorkManager call still lets the service start, and the outer catch swallows anything
     * else.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val context = App.appContext
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    val workManager = WorkManager.getInstance(context)
                    workManager.cancelAllWorkByTag(BoostNotificationWork.TAG)
                    workManager.cancelAllWorkByTag(PowerNotificationWork.TAG)
                    workManager.cancelAllWorkByTag(NotificationWork.TAG)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            HomeConfig.refresh()
            try {
                // From API 26 a service started from the background must become a foreground
                // service, so startForegroundService is used there and plain startService below.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, Intent(context, NotifyService::class.java))
                } else {
                    context.startService(Intent(context, NotifyService::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (_: Exception) {
        }
    }


    /** The same for the home's other binding class, as battery.opt.ClickDispatcher passes it. */
    fun closeDatabase(binding: app.binding.HomeBinding) {
        if (binding.drawerLayout.isOpen) binding.drawerLayout.close()
    }

    /**
     * Closes the drawer only when it is open; the drawer menu items call this before navigating
     * and the back handler calls it when createCount is 2.
     */
    fun closeDatabase(binding: FragmentNewHomeBinding) {
        val isDrawerOpen = binding.drawerLayout.isOpen
        if (isDrawerOpen) {
            binding.drawerLayout.close()
        }
    }

    /**
     * Disables this callback first so a later back press is passed to the next handler instead of
     * re-entering here, then finishes every registered activity that is still alive and empties
     * the registry.
     */
    @Suppress("DEPRECATION")
    fun exitActivities(handlingOnBackPressed: OnBackPressedCallback) {
        handlingOnBackPressed.isEnabled = false
        ActivityStack.activities.forEach {
            // get() yields null once the referenced activity is gone; such entries and activities
            // already finishing or destroyed are skipped.
            val activity = it.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
        ActivityStack.activities.clear()
    }

    /**
     * With reinflateHome set, every call inflates a fresh binding and bumps createCount; the
     * second such call clears the pref. Example: first call createCount 1, new binding; second
     * call createCount 2, new binding, pref set false; third call takes the else branch and
     * returns the root kept from before.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (App.getPrefs().reinflateHome) {
            createCount++
            if (createCount == 2) {
                App.getPrefs().reinflateHome = false
            }

            binding = FragmentNewHomeBinding.inflate(inflater, container, false)
        } else {
            if (binding == null) {
                binding = FragmentNewHomeBinding.inflate(inflater, container, false)
            }
            if (binding == null) return null
        }
        return (binding as FragmentNewHomeBinding).root
    }

    /**
     * Removes the collector from the listeners list synchronously, unlike onPause, then drops the
     * binding so its views can be collected.
     */
    override fun onDestroy() {
        super.onDestroy()
        BatteryLevelManager.instance.listeners.remove(batteryStateCollector)
        binding = null
    }

    /**
     * lifecycleScope dispatches on Dispatchers.Main.immediate, so on the main thread the listener
     * is removed right away; onResume adds it back, so battery callbacks reach the views mainly
     * while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            BatteryLevelManager.instance.removeChangeListener(batteryStateCollector)
        }
        getViewModel()

        binding?.scrollView?.let {
            it.scrollY
        }
    }


    /**
     * Only the first grant result is checked, so for 10007, which asks for write and read storage
     * together, a granted write counts even if read is denied. Each granted code goes back to the
     * destination tied to it, using the same codes as onActivityResult; denials do nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array means the request was interrupted, which makes isGranted
        // false.
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            10005 -> {
                if (isGranted) {
                    navigateToStorageSetting()
                }
            }

            10006 -> {
                if (isGranted) {
                    navigateToAllFilesSetting()
                }
            }

            1001 -> {
                if (isGranted) {
                    Analytics.logEvent("Storage_Permission_Suc")
                    Analytics.logEvent("Storage_Permission_Access")
                    // This runtime-permission path logs Storage_Permission_Access, while the
                    // all-files path in onActivityResult logs AllFiles_Access for the same code.
                    navigateToPermissionSetting()
                }
            }

            1003 -> {
                if (isGranted) {
                    navigateToUsageSetting()
                }
            }

            1009 -> {
                if (isGranted) {
                    navigateToPermissionSetting()
                }
            }

            10007 -> {
                if (isGranted) {
                    DynamicWallpaperService.openLiveWallpaperPicker(requireContext(), false)
                    Analytics.logEvent("WALL_SET_CLC_PERM")
                }
            }
        }
    }

    /**
     * Re-binds every tile on each resume. It reads prefs and HomeConfig to choose tile states,
     * starts view-model loads whose LiveData fill the tiles, and re-adds batteryStateCollector.
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onResume() {
        super.onResume()

        binding?.itemAppUsage?.setOnItemClickListener {
            navigateToUsageSetting()
        }

        // LifecycleRegistry ignores an observer that is already added, so calling this on every
        // resume does not register the billing source twice.
        lifecycle.addObserver(BillingDataSource.getInstance())

        Analytics.logEvent("Main_Page")

        HomeTracker.onHomeResumed()
        // The notification-access guide counts the visit back down (app/home).
        lifecycleScope.launch { GuideNotificationCoroutine(this@NewHomeFragment).run() }

        binding?.batteryInfoView?.setViewDetailOnClickListener {
            navigateToBatteryInfo()
        }

        HomeConfig.refresh()

        binding?.batteryOptView?.let { optView ->
            optView.setSecurityStatus(if (App.getPrefs().isSecurityEnabled() && HomeConfig.isSecurityRisk()) {
                SecurityStatus.RED
            } else {
                SecurityStatus.GREEN
            })

            // Forwards to optimizeButton, so both buttons share the click handler set in
            // onViewCreated that opens the speed-up dialog.
            optView.setOptBtnListener {
                binding?.optimizeButton?.performClick()
            }

            optView.setOnBatteryClickListener {
                navigateToOptimize()
            }
        }

        binding?.itemBattery?.let { it ->
            val batterSaveResult = BatteryLevelManager.instance.getDischargeTimeEstimate()
            // An estimate above one hour switches on the optimize reminder unless the battery was
            // already optimized.
            if (batterSaveResult.hours > 1L) {
                if (!App.getPrefs().batteryOptimized) {
                    App.getPrefs().setOptimizeReminder(true)
                }
            }
            // State 2 with "Low" needs all three: an estimate of at most one hour, HomeConfig
            // reporting low battery and a prior optimization. Example: hours 0, low true,
            // optimized false gives state 1 with empty text.
            if (batterSaveResult.hours <= 1L && HomeConfig.isBatteryLow()) {
                if (App.getPrefs().batteryOptimized) {
                    it.setState(2, "Low")
                } else {
                    it.setState(1, "")
                }
            } else {
                it.setState(1, "")
            }
            it.setOnItemClickListener {
                navigateToOptimize()
            }
        }

        binding?.itemClean?.let {
            it.setOnItemClickListener {
                navigateToStorageSetting()
            }

            try {
                // The same tile is also written by the getCleanableSize observer in onViewCreated,
                // so whichever LiveData emits last decides what it shows; a nonzero byte count is
                // formatted as a human-readable size.
                getViewModel().loadJunkSize()
                getViewModel().junkSize.observe(viewLifecycleOwner) { cleanResult ->
                    if (cleanResult != 0L) {
                        it.setState(2, Formatter.formatFileSize(it.context, cleanResult))
                    } else {
                        it.setState(1, "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        HomeConfig.refresh()

        binding?.itemBoost?.let {
            if (App.getPrefs().isBoostEnabled() && HomeConfig.isBoostNeeded()) {
                val context = it.context
                // getRamUsage is scaled by 100 and truncated, so 0.734 becomes 73 and the tile
                // shows "73%".
                val percentage = ((getRamUsage(context)) * 100).toInt()
                val content = "$percentage%"
                it.setState(2, content)
            } else {
                it.setState(1, "")
            }
            it.setOnItemClickListener {
                // launchWhenResumed holds the navigation until the lifecycle is RESUMED, so a
                // click that arrives while paused runs after the next resume; the same holds for
                // the other tiles that use it.
                lifecycleScope.launchWhenResumed {
                    navigateToAllFilesSetting()
                }
            }
        }



        binding?.itemAppManager?.let { it ->
            if (isAdded) {
                try {
                    // When this new-tip flag is true the tile always ends in state 3 with the tip
                    // text and scan results are ignored; when false the tile shows the scanned app
                    // count, or state 1 without storage access.
                    val result = App.getPrefs().showAppManagerNewTip
                    val context = requireContext()
                    // Storage is readable with all-files access on R+ or the runtime permission on M+
                    val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
                        Environment.isExternalStorageManager()
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                    if (hasPermission) {
                        val po = getViewModel()
                        // Both counters are zeroed before each launch. The scan runs in
                        // viewModelScope of the activity-scoped model, so it keeps running if this
                        // view goes away.
                        po.appScanSize = 0L
                        po.appScanCount = 0L
                        po.viewModelScope.launch {
                            po.scanApps()
                        }

                        getViewModel().appScanResult.observe(viewLifecycleOwner) { appCount ->
                            if (!result) {
                                it.setState(2, appCount.toString())
                            }
                        }
                    } else if (!result) {
                        it.setState(1, "")
                    }
                    if (result) {
                        val content = getString(R.string.home_item_tips_notify_new)
                        it.setState(3, content)
                    }
                    it.setOnItemClickListener {
                        lifecycleScope.launchWhenResumed {
                            navigateToUsageSetting()
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }


        binding?.itemAppSetting?.setOnItemClickListener {
            navigateToPermissionSetting()
        }

        binding?.itemBatteryInfo?.setOnItemClickListener {
            lifecycleScope.launchWhenResumed {
                navigateToBatteryInfo()
            }
        }

        binding?.itemSecurity?.setOnItemClickListener {
            lifecycleScope.launchWhenResumed {
                navigateToPermissionSetting()
            }
        }

        binding?.itemChargeState?.setOnItemClickListener {
            navigateToChargeReport()
        }

        lifecycleScope.launchWhenResumed {
            refreshBatteryViews()
        }

        binding?.itemBatterySaver?.setOnItemClickListener {
            lifecycleScope.launchWhenResumed {
                navigateToOptimize()
            }
        }

        binding?.itemFastSaver?.setOnItemClickListener {
            lifecycleScope.launchWhenResumed {
                navigateToOptimize()
            }
        }


        // The storage check matches the one for the app manager tile; without access, or within 15
        // minutes of the last scan, the tile shows the skip-scan HTML string instead of scanning.
        binding?.itemFileScan?.let { it ->
            try {
                val context = requireContext()
                val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
                    Environment.isExternalStorageManager()
                } else if (Build.VERSION.SDK_INT >= 23) {
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                } else {
                    true
                }

                if (hasPermission) {
                    val currentTime = System.currentTimeMillis()
                    val lastDisplayTime = HomeConfig.prefs.lastFileScanTime
                    val interval = currentTime - lastDisplayTime

                    // 15 * 60 * 1000 is 900,000 ms. Example: a last scan 10 minutes ago gives
                    // 600,000, which is not greater, so no scan runs and the skip text is shown.
                    if (interval > 15 * 60 * 1000L) {
                        getViewModel().fileScanSize.observe(viewLifecycleOwner) { cleanResult ->
                            if (cleanResult != 0L) {
                                it.getContextTv().text = Formatter.formatFileSize(it.context, cleanResult)
                            } else {
                                it.getContextTv().text = Html.fromHtml(getString(R.string.you_skip_scan))
                            }
                        }
                        getViewModel().scanFiles()
                    } else {
                        it.getContextTv().text = Html.fromHtml(getString(R.string.you_skip_scan))
                    }
                } else {
                    it.getContextTv().text = Html.fromHtml(getString(R.string.you_skip_scan))
                }
                it.setOnItemClickListener {
                    navigateToStorageSetting()
                }
            } catch (e: Exception) {

            }
        }

        // Only ever makes the charge report tile visible; nothing on this screen hides it again
        // once a newer record has appeared.
        lifecycleScope.launch {
            if (getChargeReportCondition()) {
                binding?.itemChargeReport?.visibility = View.VISIBLE
            }
        }

        // The entry is shown only while another wallpaper is active. On click, API 30+ with
        // all-files access opens the picker and without it opens the all-files dialog; API 23 to
        // 29 asks for storage permissions under 10007; older versions open the picker directly.
        if (DynamicWallpaperService.isOurWallpaperSet()) {
            Analytics.logEvent("WALL_SET_CLICK_RUNNING")
        } else {
            binding?.wallpaperEntry?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (Environment.isExternalStorageManager()) {
                            DynamicWallpaperService.openLiveWallpaperPicker(requireContext(), true)
                        } else {
                            navigateToAllFilesSetting()
                        }
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        requestStoragePermissions()
                    } else {
                        DynamicWallpaperService.openLiveWallpaperPicker(requireContext(), true)
                    }
                }
            }
        }

        binding?.itemAppUsage?.setOnItemClickListener {
            navigateToUsageSetting()
        }

        lifecycleScope.launch {
            HomeConfig.refresh()
        }

        // Computed once per resume, so the 30-minute gate (1,800,000 ms) is fixed until the next
        // resume. Example: a report 20 minutes ago gives 1,200,000 ms, so a click shows the toast
        // instead of the report.
        val interval = System.currentTimeMillis() - HomeConfig.prefs.latestChargeReportTimestamp
        val showChargeReport = interval > 30 * 60 * 1000L
        // The flow starts with its initial value, so the first observe already reloads junk size
        // once, and each later package add or remove reloads it again.
        appChangeFlow.asLiveData().observe(viewLifecycleOwner) {
            getViewModel().loadJunkSize()
        }

        binding?.itemChargeReport?.setOnItemClickListener {
            if (showChargeReport) {
                navigateToChargeReport()
            } else {
                showToastTip()
            }
        }

        // Unlike the charge report tile, this entry opens the report without the 30-minute gate.
        binding?.chargeCycleEntry?.setOnClickListener {
            navigateToChargeReport()
        }

        lifecycleScope.launch {
            try {
                BatteryLevelManager.instance.addChangeListener(batteryStateCollector)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Built on first use and then reused for the fragment's life. getString throws while the
     * fragment is detached, and the catch then leaves the dialog's texts unset; the two dialogs
     * below follow the same pattern.
     */
    private val cleanQuitDialog: QuitDialog by lazy {
        QuitDialog().apply {
            iconRes = R.drawable.ic_dialog_clean
            try {
                setExitText(this@NewHomeFragment.getString(R.string.dialog_quit_exit))
                setActionText(this@NewHomeFragment.getString(R.string.dialog_quit_clean_now))
            } catch (_: Exception) {
            }
        }
    }

    private val optimizeQuitDialog: QuitDialog by lazy {
        QuitDialog().apply {
            iconRes = R.drawable.ic_dialog_optimize
            try {
                setExitText(this@NewHomeFragment.getString(R.string.dialog_quit_exit))
                setActionText(this@NewHomeFragment.getString(R.string.dialog_quit_optimize))
            } catch (_: Exception) {
            }
        }
    }
    private val speedUpQuitDialog: QuitDialog by lazy {
        QuitDialog().apply {
            iconRes = R.drawable.ic_dialog_speedup
            try {
                setExitText(this@NewHomeFragment.getString(R.string.dialog_quit_exit))
                setActionText(this@NewHomeFragment.getString(R.string.dialog_quit_speed_up))
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Wires the parts that depend on the view: drawer and tool clicks, the optimize button text,
     * the temperature switch, back handling, a one-shot wallpaper or first-run step, the chart
     * pager, the deep-clean result listener, the install-day counter and intent extras from the
     * launching activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstView) {
            isFirstView = false
            if (isAdded) {
                // isAdded ensures a host context exists, so context!! does not throw here.
                if (NetworkUtils.isNetworkAvailable(context!!)) {
                    Analytics.logEvent("NETWORK_ON")
                } else {
                    Analytics.logEvent("NETWORK_OFF")
                }
            }
        }

        // app/home's device info click: it logs DEVICE_INFO_CLICK and opens the device info scan.
        binding?.devicesIcon?.setOnClickListener { DeviceInfoClickFunction(this).invoke(it) }

        try {
            getViewModel().getCleanableSize().observe(viewLifecycleOwner) { cleanResult ->
                if (cleanResult != 0L) {
                    binding?.itemClean?.setState(2, Formatter.formatFileSize(requireContext(), cleanResult))
                } else {
                    binding?.itemClean?.setState(1, "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.let { it ->

            it.historyButton.let { ib ->
                expandTouchArea(ib, 50f)
                ib.setOnClickListener { _ -> it.drawerLayout.open() }
            }

            try {
                // A second observer on the same cleanable-size LiveData: a nonzero size replaces
                // the button label with the size in dark grey, and zero restores the optimize-now
                // label in white.
                getViewModel().getCleanableSize().observe(viewLifecycleOwner) { cleanResult ->
                    if (cleanResult != 0L) {
                        it.optimizeButton.text = Formatter.formatFileSize(requireContext(), cleanResult)
                        it.optimizeButton.setTextColor(Color.parseColor("#FF505050"))
                    } else {
                        it.optimizeButton.text = getString(R.string.optimize_now)
                        it.optimizeButton.setTextColor(Color.WHITE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            it.optimizeButton.setOnClickListener {
                lifecycleScope.launchWhenResumed {
                    navigateToOptimize()
                }
            }

            // Consumes clicks so they do not reach the views below
            it.touchBlocker.setOnClickListener {
            }


            it.popCleanEntry.let { fl ->
                applyPressEffect(fl)
                // Opens the home menu dialog; the drawer's home item does the same after closing
                // the drawer.
                fl.setOnClickListener {
                    openHomeMenu()
                }
            }

            // Each drawer item closes the drawer through closeDatabase before it navigates.
            it.menuItemHome.setOnItemClickListener { _ ->
                closeDatabase(it)
                openHomeMenu()
            }

            it.menuItemSettings.setOnItemClickListener { _ ->
                closeDatabase(it)
                navigateToPermissionSetting()
            }

            it.menuItemHistory.setOnItemClickListener { _ ->
                closeDatabase(it)
                navigateToChargeReport()
            }

            it.menuItemPro.setOnItemClickListener { _ ->
                closeDatabase(it)
                navigateToOptimize()
            }

            it.temperatureUnitSwitch.let { tuv ->
                tuv.visibility = View.VISIBLE
                // The switch starts from the stored unit; its block only updates the view's unit
                // and redraws the battery views, and does not write the pref here.
                val unit = if (App.getPrefs().isTemperatureUnitC()) {
                    HomeTemperatureUnitSwitchView.TemperatureUnit.Celsius
                } else {
                    HomeTemperatureUnitSwitchView.TemperatureUnit.Fahrenheit
                }
                tuv.setUnit(unit)

                tuv.setSwitchBlock { mode ->
                    tuv.setUnit(mode)
                    refreshBatteryViews()
                }
            }

            it.menuButton.let { w ->
                w.setOnClickListener { _ ->
                    closeDatabase(it)
                }
            }

            // The feature entries: each app/home listener logs its event and opens its screen.
            it.toolVirus.setOnClickListener(HomeToolClickListener(this, 0))
            it.toolSpeedTest.setOnClickListener(HomeToolClickListener(this, 2))
            it.toolRam.setOnClickListener(HomeToolClickListener(this, 3))
            it.toolCurrent.setOnClickListener(HomeMenuClickListener(this, 0))
            it.toolJunk.setOnClickListener(HomeMenuClickListener(this, 1))
            it.toolSubscriptions.setOnClickListener(HomeMenuClickListener(this, 2))
            it.menuItemVip.setOnItemClickListener(HomeMenuClickListener(this, 3))
            it.toolCooler.setOnClickListener(HomeActionClickListener(this, 0))
            it.toolReceiver.setOnClickListener(HomeActionClickListener(this, 2))
            it.toolStandby.setOnClickListener(HomeCardClickListener(this, 0))
            it.toolClock.setOnClickListener(HomeCardClickListener(this, 1))
            it.toolChargeHistory.setOnClickListener(HomeCardClickListener(this, 2))
            it.toolWidgets.setOnClickListener(HomeCardClickListener(this, 3))
            it.toolPowerAnalysis.setOnClickListener(HomeShortcutClickListener(this, 0))
            it.toolNotifyBox.setOnClickListener(HomeShortcutClickListener(this, 1))
            it.toolAppMonitor.setOnClickListener(HomeShortcutClickListener(this, 2))
            it.toolLargeFiles.setOnClickListener(HomeShortcutClickListener(this, 3))
            it.toolDeepClean.setOnClickListener(HomeShortcutClickListener(this, 4))
            it.toolCharging.setOnClickListener(MainCharClickListener(this, true))
        }


        // Built when addCallback reads it. Registered with viewLifecycleOwner, it is removed when
        // the view is destroyed and a new one is added on the next onViewCreated. A null binding
        // makes the cast throw, and the catch then finishes only the host activity.
        val handlingOnBackPressed by lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        if (createCount == 2) {
                            closeDatabase(binding as FragmentNewHomeBinding)
                        }
                        exitActivities(this)
                    } catch (_: Exception) {
                        activity?.finish()
                    }
                }

            }
        }

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, handlingOnBackPressed)

        // The pro button stays hidden, although its click listener is still attached.
        binding?.proButton?.let {
            it.visibility = View.GONE
            it.setOnClickListener {
                lifecycleScope.launchWhenResumed {
                    navigateToOptimize()
                }
            }
        }


        // The pref is cleared before it is acted on, so this branch runs at most once. An empty
        // country code, from a detached fragment or a failed lookup, passes the check, so
        // navigation happens unless the SIM country is MY, TH or PH, compared without case.
        if (App.getPrefs().showWallpaperThanks) {
            App.getPrefs().showWallpaperThanks = false

            val countryCode = if (this.isAdded) {
                val context = requireContext()
                try {
                    // The "phone" system service is the TelephonyManager, and simCountryIso is the
                    // SIM's country code.
                    val systemService = context.applicationContext.getSystemService("phone")
                    (systemService as TelephonyManager).simCountryIso ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
            if (!countryCode.equals("MY", true) && !countryCode.equals("TH", true) && !countryCode.equals("PH", true)) {
                getNavController(this)?.let {
                    navigateTo(it, 2131361961)
                }
            }

        } else {
            // Runs only when there is no newer charge report. autoSetWallpaper is set false on
            // every path inside the try, so the picker opens at most once. Example: access
            // granted, another wallpaper active, flag true leads to the picker and the flag
            // becomes false.
            lifecycleScope.launch {
                if (!getChargeReportCondition()) {
                    val fragment = this@NewHomeFragment
                    if (fragment.isAdded) {
                        try {
                            val context = fragment.requireContext()
                            val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
                                Environment.isExternalStorageManager()
                            } else if (Build.VERSION.SDK_INT >= 23) {
                                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            } else {
                                true
                            }

                            if (hasPermission && !DynamicWallpaperService.isOurWallpaperSet()) {
                                if (App.getPrefs().autoSetWallpaper) {
                                    App.getPrefs().autoSetWallpaper = false
                                    DynamicWallpaperService.openLiveWallpaperPickerFrom(fragment.requireContext(), false, 3)
                                } else {
                                    App.getPrefs().autoSetWallpaper = false
                                }
                            } else {
                                App.getPrefs().autoSetWallpaper = false
                            }
                        } catch (_: Exception) {

                        }

                    }
                }
            }

        }

        lifecycleScope.launch {
            refreshBatteryViews()
        }

        binding?.let {
            // The guidance animation shows while the pref is set; the first scroll with a positive
            // offset hides it and clears the pref, so it does not come back.
            if (App.getPrefs().isNeedShowUpwardGuidance) {
                it.upwardGuidanceSvga.visibility = View.VISIBLE
                playSvga(it.upwardGuidanceSvga, "upward_guidance.svga")
            }

            it.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0 && it.upwardGuidanceSvga.visibility == View.VISIBLE) {
                    it.upwardGuidanceSvga.visibility = View.GONE
                    App.getPrefs().isNeedShowUpwardGuidance = false
                }
            }
        }

        // The pager of the three day charts (app/sytavo), today's selected.
        BatteryUsageViewInitCoroutine(this, null).invokeSuspend(Unit)

        // This is registered again in every onViewCreated and cleared in onDestroyView. Only
        // results whose fragment_id is deep_clean (sent by the result screen) count. The prompts
        // fire by popupCount: 1 and 8 request a widget pin, 2 shows the rate dialog, 3 the VIP
        // dialog, and 4 and 6 launch the wallpaper.
        setFragmentResultListener("fragment_from") { _, result ->

            val id = result.getInt("fragment_id")
            // Each prompt has its own further gate: isRating for the rate dialog, widgetRequested
            // for the pin request, storage access with another wallpaper active for the picker,
            // and shouldShowVipDialog for VIP. Counts of 5, 7 or above 8 show nothing.
            if (id == R.id.deep_clean) {
                popupCount++

                if (popupCount == 2) {
                    if (!App.getPrefs().isRating) {
                        val rateDialog = RateDialog()
                        val fragmentManager = parentFragmentManager
                        try {
                            rateDialog.show(fragmentManager, rateDialog.dialogTag)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }


                if (popupCount == 1 || popupCount == 8) {
                    if (!App.getPrefs().widgetRequested) {
                        context?.let {
                            val maxVersion = Build.VERSION.SDK_INT
                            if (maxVersion >= Build.VERSION_CODES.O) {
                                val widgetManager = AppWidgetManager.getInstance(it)
                                val componentName = ComponentName(it, BatteryTimeWidgetProvider2::class.java)
                                // The pin request is made only when the launcher supports pinning;
                                // otherwise the device model and release are logged and no request
                                // is sent.
                                val supported = widgetManager.isRequestPinAppWidgetSupported
                                val successCallback: PendingIntent? = if (supported) {
                                    Analytics.logEvent("WIDGET_POP_NEW")
                                    // FLAG_IMMUTABLE is required for PendingIntents from API 31,
                                    // and FLAG_UPDATE_CURRENT reuses an existing matching intent
                                    // for request code 0.
                                    PendingIntent.getBroadcast(it, 0, Intent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                                } else {
                                    Analytics.logEvent("Widget_fail", "Model" to Build.MODEL, "Release" to Build.VERSION.RELEASE)
                                    null
                                }
                                successCallback?.let { callback -> widgetManager.requestPinAppWidget(componentName, null, callback) }
                            }
                        }
                    }
                }


                // requireContext throws once the fragment is detached, so these checks run only
                // while isAdded and inside a try.
                if (isAdded) {
                    try {
                        val context = requireContext()
                        val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
                            Environment.isExternalStorageManager()
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        } else {
                            true
                        }

                        if (hasPermission && !DynamicWallpaperService.isOurWallpaperSet()) {
                            if (popupCount == 4 || popupCount == 6) {
                                DynamicWallpaperService.openLiveWallpaperPickerFrom(requireContext(), false, 3)
                                Analytics.logEvent("WALL_MAIN_POP")
                            }
                        }
                        if (popupCount == 3) {
                            if (shouldShowVipDialog(requireContext())) {
                                Analytics.logEvent("VIP_MAIN_POP")
                                showVipDialog(requireContext(), parentFragmentManager)
                            }
                        }

                    } catch (_: Exception) {
                    }

                }

            }
        }


        try {
            getContext()?.let { context ->
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(context.packageName, 0)
                // Counts the days from the first install time to now; the result is placed into
                // the HTML string resource.
                val installDays = daysBetween(packageInfo.firstInstallTime, System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                if (isAdded) {
                    try {
                        binding?.let {
                            it.protectDaysText.text = Html.fromHtml(getContext()?.getString(R.string.protect_your_battery_numbers_20, installDays))
                            // The binding can be reused across view recreations, so the animation
                            // starts only if it is not already running.
                            if (!it.protectDaySvga.isAnimating) {
                                playSvga(it.protectDaySvga, "home_protect_day.svga", 0, false)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        if (isAdded) {
            try {
                // FROM is overwritten with an empty string after use, so a later onViewCreated
                // reading the same activity intent does not repeat the VIP dialog or the
                // navigation.
                var messageVipResule = requireActivity().intent.getStringExtra("FROM") ?: ""
                if (messageVipResule == "billing") {
                    requireActivity().intent.putExtra("FROM", "")
                    val i = requireContext()
                    if (shouldShowVipDialog(i)) {
                        Analytics.logEvent("ICON_PRESS_VIP_CLK")
                        showVipDialog(requireContext(), parentFragmentManager, null)
                    }
                }

                if (messageVipResule == "notification") {
                    requireActivity().intent.putExtra("FROM", "")
                    Analytics.logEvent("ICON_PRESS_RMD_CLK")
                    getNavController(this)?.let {
                        navigateTo(it, 2131361969)
                    }
                }

                arguments?.let { args ->
                    val from = args.getInt("from", 0)
                    // A "from" argument of 39 only logs an event and changes nothing on screen.
                    if (from == 39) {
                        Analytics.logEvent("CHAR_NOTI_CLK")
                    }
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Like every navigate helper here, this resolves the nav controller and does nothing when none
     * is found.
     */
    private fun navigateToOptimize() {
        val nav = getNavController(this)
        nav?.let {
            navigateTo(it, R.id.speedUpDialog)
        }
    }

    private fun navigateToChargeReport() {
        val nav = getNavController(this)
        nav?.let {
            navigateTo(it, R.id.chargingReportFullFragment)
        }
    }

    /**
     * True only when the first record from getChargeRecords started after the stored charge-report
     * time. Null, an empty list or any exception gives false. Example: startTime 1000 against a
     * stored 900 gives true. Only the first element is compared, so the list's order decides which
     * record counts.
     */
    suspend fun getChargeReportCondition(): Boolean {
        return try {
            val validCycles = getViewModel().getChargeRecords()
            if (!validCycles.isNullOrEmpty()) {
                val last = validCycles.first().entity
                val recordTime = last.startTime
                val completedTime = App.getPrefs().getChargeReportTime()
                recordTime > completedTime
            } else {
                false
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Required by ViewPager.OnPageChangeListener; scroll state and offsets are not used.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Page 0 disables the left arrow and uses getLevelText(3); page 1 enables both arrows with
     * getLevelText(2); page 2 disables the right arrow. Any other page keeps the arrows unchanged
     * and uses the default text. Example: moving from 2 to 1 disables dot 2, enables dot 1 and
     * sets currentPage to 1.
     */
    override fun onPageSelected(position: Int) {
        val binding = binding ?: return
        // getChildAt returns null for an index outside the container, so a missing dot is skipped
        // instead of throwing.
        binding.indicatorContainer.getChildAt(currentPage)?.isEnabled = false
        binding.indicatorContainer.getChildAt(position)?.isEnabled = true
        val itemLevelText: String
        if (position == 0) {
            binding.indicatorLeft.setImageResource(R.drawable.shape_item_level_guard_indicator_1)
            binding.indicatorLeft.isEnabled = false
            binding.indicatorRight.setImageResource(R.drawable.shape_item_level_guard_indicator_right_enabled)
            binding.indicatorRight.isEnabled = true
            itemLevelText = getLevelText(3)
        } else if (position == 1) {
            binding.indicatorLeft.setImageResource(R.drawable.shape_item_level_guard_indicator_left_enabled)
            binding.indicatorLeft.isEnabled = true
            binding.indicatorRight.setImageResource(R.drawable.shape_item_level_guard_indicator_right_enabled)
            binding.indicatorRight.isEnabled = true
            itemLevelText = getLevelText(2)
        } else {
            if (position == 2) {
                binding.indicatorLeft.setImageResource(R.drawable.shape_item_level_guard_indicator_left_enabled)
                binding.indicatorLeft.isEnabled = true
                binding.indicatorRight.setImageResource(R.drawable.shape_item_level_guard_indicator_2)
                binding.indicatorRight.isEnabled = false
            }
            itemLevelText = getDefaultLevelText()
        }
        binding.levelText?.text = itemLevelText
        currentPage = position

        // Skip first page
        if (isInitialPage) {
            isInitialPage = false
            return
        }


        if (isUserSwipe) {
            Analytics.logEvent("REC_TURN")
        } else {
            Analytics.logEvent("REC_SLIDE")
        }
        isUserSwipe = false
    }

    override fun onStart() {
        super.onStart()
    }


    fun navigateToAllFilesSetting() {
        val controller = getNavController(this)
        controller?.let {
            navigateTo(it, R.id.allfilesDilog)
        }
    }

    /**
     * The result arrives in onRequestPermissionsResult under 10007, which opens the wallpaper
     * picker if the first permission was granted.
     */
    private fun requestStoragePermissions() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 10007)
    }


    private fun navigateToBatteryInfo() {
        val nav = getNavController(this)
        nav?.let {
            navigateTo(
                it, R.id.batteryInfoNoticeDialog
            )

        }

    }

    fun openHomeMenu() {
        val controller = getNavController(this)
        controller?.let {
            navigateTo(it, R.id.homeMenuDialog)
        }
    }

    fun navigateToStorageSetting() {
        val controller = getNavController(this)
        controller?.let {
            navigateTo(it, R.id.junkFragment)
        }

    }

    /**
     * Each code proceeds only on API 30+ with all-files access granted, so on older versions or
     * after a denial nothing happens here. Code 10007 also checks isAdded before opening the
     * picker, because requireContext would throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            10005 -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    navigateToStorageSetting()
                }
            }

            10006 -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {

                    navigateToAllFilesSetting()
                }
            }

            1001 -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    Analytics.logEvent("Storage_Permission_Suc")
                    Analytics.logEvent("AllFiles_Access")
                    navigateToPermissionSetting()
                }

            }
            1003 -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    navigateToUsageSetting()
                }
            }

            1009 -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    navigateToPermissionSetting()
                }
            }

            10007 -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    if (isAdded) {
                        try {
                            DynamicWallpaperService.openLiveWallpaperPicker(requireContext(), false)
                        } catch (e: Exception) {

                        }
                    }
                    Analytics.logEvent("WALL_SET_CLC_PERM")
                }
            }


        }
    }

    fun navigateToUsageSetting() {
        val controller = getNavController(this)
        controller?.let {
            navigateTo(it, R.id.usageDialog)
        }
    }

    fun navigateToPermissionSetting() {
        val controller = getNavController(this)
        controller?.let {
            navigateTo(it, R.id.permissionDialog)
        }
    }

    /**
     * Shown when the charge report tile is clicked within 30 minutes of the last report; nothing
     * is shown while the fragment is detached.
     */
    fun showToastTip() {
        if (isAdded) {
            try {
                Toast.makeText(requireContext(), getString(2131952542), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener here keeps only the one registered by the next onViewCreated
        // active.
        clearFragmentResultListener("fragment_from")
    }

    private fun navigateToAllDevices() {
        val controller = getNavController(this)
        controller?.let {
            navigateTo(it, R.id.allDeivesDialog)

        }
    }

    /**
     * Quit dialog suggesting an optimization
     */
    fun getOptimizeDialog(): QuitDialog {
        // Each of these getters returns the same lazily built instance on every call.
        return optimizeQuitDialog
    }

    /**
     * Quit dialog suggesting a cleanup
     */
    fun getCleanDialog(): QuitDialog {
        return cleanQuitDialog
    }

    /**
     * Quit dialog suggesting a speed-up
     */
    fun getSpeedUpDialog(): QuitDialog {
        return speedUpQuitDialog
    }

    /**
     * activityViewModels gives the instance scoped to the host activity, so other fragments of
     * that activity share its LiveData and scans.
     */
    fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    // Emits package change actions, starting with the whole app list
    val appChangeFlow: StateFlow<String> by lazy {
        // The receiver is registered on the application context and unregistered by awaitClose
        // when collection is cancelled. stateIn with Lazily starts on the first collector and runs
        // until lifecycleScope, the fragment's lifecycle rather than the view's, ends. A StateFlow
        // drops a value equal to the current one, so two PACKAGE_ADDED broadcasts in a row emit
        // once.
        callbackFlow {
            val appContext = requireContext().applicationContext
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    trySend(intent?.action ?: "")
                }
            }
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                addDataScheme("package")
            }
            appContext.registerReceiver(receiver, filter)
            awaitClose { appContext.unregisterReceiver(receiver) }
        }.stateIn(lifecycleScope, SharingStarted.Lazily, "android.intent.action.ALL_APPS")
    }

    fun isPlugged(): Boolean {
        // Registering a null receiver for BATTERY_CHANGED returns the last sticky intent without
        // subscribing. Only a plugged value of 0 gives false; a missing extra (-1) or a null
        // intent gives true.
        val mIntent = context!!.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        val actual = mIntent?.getIntExtra("plugged", -1)
        return actual != 0
    }


    /**
     * Added to BatteryLevelManager in onResume and removed in onPause and onDestroy. Each callback
     * ends in refreshBatteryViews, and level changes also rewrite the charge-state tile's text
     * first.
     */
    val batteryStateCollector = object : BatteryStateListener {
        override suspend fun onLevelChangeListener() {
            val batteryLevel = BatteryHelper.getBatteryLevel()

            if (App.getPrefs().isCharging()) {
                // While charging, 80 and above shows the red non_charging_1 text and below 80 the
                // green charging text. When not charging, levels 1 to 30 show the red
                // non_charging_0 text and a level of 0 or less leaves the text as it is.
                if (batteryLevel >= 80) {
                    binding?.itemChargeState?.let {
                        it.getContextTv().setTextColor(Color.parseColor("#CD0707"))
                        if (isAdded) {
                            try {
                                it.getContextTv().text = getString(R.string.battery_state_non_charging_1)
                            } catch (e: Exception) {

                            }
                        }
                    }
                } else if (isAdded) {
                    try {
                        binding?.itemChargeState?.let {
                            it.getContextTv().setTextColor(Color.parseColor("#029E51"))
                            it.getContextTv().text = getString(R.string.battery_state_charging)
                        }
                    } catch (_: Exception) {
                    }
                }
            } else if (batteryLevel > 30) {
                val appsBatteryCharge = 2.5f
                // The remaining discharge time is scaled by 2.5. Example: 3,600,000 ms becomes
                // 9,000,000 ms, which is two and a half hours, then split into hours and minutes
                // and joined as hours "h" minutes "m".
                val remainingDischargeMillis = (BatteryLevelManager.instance.getRemainingDischargeMillis() * appsBatteryCharge).toLong()
                val middleTime = splitDuration(remainingDischargeMillis)
                val middleText = formatTwoDigits(middleTime.hours) + "h" + formatTwoDigits(middleTime.minutes) + "m"
                binding?.itemChargeState?.let {
                    it.getContextTv().visibility = View.GONE
                    it.getContextTvNoMax().visibility = View.VISIBLE
                    it.getContextTvNoMax().setTextColor(Color.parseColor("#989898"))
                    try {
                        // The text is set in a posted runnable that checks isAdded again, because
                        // the fragment may detach before it runs.
                        it.getContextTvNoMax().post {
                            if (isAdded) {
                                it.getContextTvNoMax().text = middleText
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } else if (batteryLevel > 0) {
                binding?.itemChargeState?.let {
                    it.getContextTv().setTextColor(Color.parseColor("#CD0707"))
                    if (isAdded) {
                        try {
                            it.getContextTv().text = getString(R.string.battery_state_non_charging_0)
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            refreshBatteryViews()
        }

        override suspend fun onPowerConnectListener() {
            refreshBatteryViews()
        }

        override suspend fun onPowerDisConnectListener() {
            refreshBatteryViews()
        }
    }

    /**
     * Reads the battery status once and pushes level, remaining hours and minutes, charging state
     * and voltage into the two battery views. Nothing happens without a binding.
     */
    fun refreshBatteryViews() {
        val batteryLevelManager = BatteryLevelManager.instance

        val remainingTime = batteryLevelManager.getBatteryStatus()

        binding?.let {
            it.batteryOptView.setRolling(DefaultRolling)
            val batteryLevel = BatteryHelper.getBatteryLevel()
            it.batteryOptView.setLevel(batteryLevel)
            it.batteryOptView.setHour(remainingTime.hour)
            it.batteryOptView.setMinute(remainingTime.minute)
            it.batteryOptView.setChargingStatus(remainingTime.chargingStatus)
            val infoView = it.batteryInfoView
            infoView.setVoltage(readBatteryVoltage(infoView.context))

            val batteryChargingStatus = remainingTime.chargingStatus
            // Current comes from the charge speed only for CHARGING and from the discharge speed
            // for every other status.
            val chargingRate = if (batteryChargingStatus == ChargingStatus.CHARGING) {
                batteryLevelManager.getChargeSpeed()
            } else {
                batteryLevelManager.getDischargeSpeed()
            }
            infoView.setCurrent(batteryChargingStatus, chargingRate)
            try {
                val viewModel = getViewModel()
                val capacity = getBatteryCapacity(viewModel.app)
                // postValue delivers on the main looper later, so capacityText reaches setCapacity
                // after this call returns; a failure here is printed and the other values already
                // set remain.
                viewModel.capacity.postValue(capacity)
                getViewModel().capacityText.observe(viewLifecycleOwner) { capacityText ->
                    infoView.setCapacity(capacityText)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

}
