/*
 * Groups top-level helpers for a battery and cleanup app. They read battery temperature, voltage,
 * capacity and memory from platform services, change ringer, brightness and screen-timeout
 * settings, scan junk, and decide when to show full-screen notifications. The background path
 * starts at runBackgroundChecks. It acts only while App.inBackground is set, and it calls the junk
 * scan, temperature alert, battery-level alerts and memory prompt in that order; each gates itself
 * on flags and timestamps in App.getPrefs() and ScanTimers. Temperature readings go into the
 * shared temperatureHistory list, which isTemperatureHigh compares against. Most helpers catch and
 * print exceptions instead of throwing, so callers get a default value or no effect.
 */
@file:JvmName("BatteryUtilsKt")

package app.battery2

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.TextUtils

import androidx.annotation.IntRange
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.fragment.app.FragmentManager

import app.billing.BillingDialogFragment
import app.dialog.OptionsDialog
import app.fullscreen.notify.FullScreenNotifyManager
import app.fullscreen.notify.showBatteryAvailableTimeNotification
import app.fullscreen.notify.showBatteryCheckNotification
import app.fullscreen.notify.showBatteryLowNotification
import app.fullscreen.notify.showExitStandbyNotification
import app.fullscreen.notify.showJunkNotification
import app.fullscreen.notify.showRamNotification
import app.fullscreen.notify.showVirusNotification
import app.fullscreen.notify.SwitchState
import app.fullscreen.notify.ToggleState
import app.fullscreen.notify.UninstallState
import app.junk.clean.JunkCleaner

import com.android.billingclient.api.BillingClient
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource
import com.safedk.android.utils.Logger

import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlin.reflect.KClass

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Records the scan time before scanning, so a scan that throws still counts as recent. Any
 * exception is printed and swallowed. It is marked for a worker thread because refreshJunkSizes
 * runs the JunkCleaner scans synchronously.
 */
@WorkerThread
fun scanJunk(context: Context) {
    try  {
        App.getPrefs().lastScanTime = System.currentTimeMillis()
        refreshJunkSizes(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shows the memory notification. The free-memory ratio becomes a whole percent, so 0.437 rounds to
 * 44, and it is passed as ToggleState.Shown with the flag true.
 */
fun showBatteryLevelPopup(context: Context) {
    try {
        val ram=(100*getFreeMemoryRatio(context)).roundToInt()
        showRamNotification(context,ToggleState.Shown(ram, true))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * When automatic brightness is on, it is switched to manual first so the written level takes
 * effect. The 0–255 value is then written, and observers of the brightness URI are notified of the
 * change. A missing brightness-mode setting counts as manual. Every failure is printed and
 * swallowed, so without the WRITE_SETTINGS grant the call has no effect.
 */
@RequiresPermission(Manifest.permission.WRITE_SETTINGS)
fun setScreenBrightness(context: Context, @IntRange(from = 0, to = 255) brightness: Int) {
    try {
        var isAutoBrightness = false
        try {
            isAutoBrightness = Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        if (isAutoBrightness) {
            try {
                Settings.System.putInt(
                    context.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
        Settings.System
            .putInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                brightness
            )
        context.contentResolver.notifyChange(uri, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Below API 23 write-settings access is granted at install time, so true is returned without
 * checking.
 */
fun canWriteSettings(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Settings.System.canWrite(context)
    } else true
}

/**
 * Counts days since last use, or since install when no use is recorded, rounded to the nearest
 * day: 36 hours gives 1.5, which rounds to 2. A result of 0 or less becomes 1, and with neither
 * time recorded days stays 1.
 */
fun showUsageReminder(context: Context) {
    try  {
        var days = 1
        if (App.getPrefs().lastUsageTime > 0) {
            days=((System.currentTimeMillis() - App.getPrefs().lastUsageTime).toFloat()/ TimeUnit.DAYS.toMillis(1)).roundToInt()
        } else if(App.getPrefs().firstInstallAppTime>0){
            days=((System.currentTimeMillis() - App.getPrefs().firstInstallAppTime).toFloat()/ TimeUnit.DAYS.toMillis(1)).roundToInt()
        }
        // One of three SwitchState variants is picked at random, and only Mixed carries the day
        // count.
        val list= mutableListOf<SwitchState>()
        list.add(SwitchState.Mixed(days.takeIf { it>0 }?: 1, true, true))
        list.add(SwitchState.Active(true,true))
        list.add(SwitchState.Inverted(true,true))
        // The reminder time is stored before showing, so a throw from showVirusNotification still
        // counts as a reminder.
        App.getPrefs().lastUsageReminderTime=System.currentTimeMillis()
        showVirusNotification(context,list.random())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A new fragment is built on every call, so the isAdded check applies only to this instance. show
 * can throw, for example after the host state has been saved, and that is printed and ignored.
 */
fun showDialog(
    context: Context,
    manager: FragmentManager,
    onDismissCallback: (() -> Unit)? = null
) {
    val dialog = BillingDialogFragment()
    dialog.onDismissCallback = onDismissCallback
    try {
        if (!dialog.isAdded) {
            dialog.show(manager, dialog.dialogTag)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Suspends until the OptionsDialog reports confirm, which gives true, or dismiss, which gives
 * false. On API 30 and up the usage-access text is set as negativeRes; below that, the overlay
 * text is used. The empty lambdas passed to resume do nothing on cancellation.
 */
suspend fun showPermissionDialogAndAwait(fragmentManager: FragmentManager): Boolean {
    val stringRes = if (Build.VERSION.SDK_INT >= 30)
        R.string.common_usage_access_tips
    else
        R.string.common_overlay_tips

    return suspendCancellableCoroutine { cont ->
        val dialog = OptionsDialog().apply {
            negativeRes = stringRes
            onConfirm = { cont.resume(true, {}) }
            onDismiss = { cont.resume(false, {}) }
        }
        dialog.showSafely(fragmentManager)
    }
}

/**
 * Needs storage access first: all-files access on API 30+, the write-external-storage permission
 * on 23–29, and nothing below 23. Without it the Empty state is shown. With it, the three
 * JunkCleaner scans run and their sizes are summed by category.
 */
@WorkerThread
fun refreshJunkSizes(context: Context) {
    val junk: UninstallState

    val isGranted = if (Build.VERSION.SDK_INT >= 30) {
        Environment.isExternalStorageManager()
    } else if (Build.VERSION.SDK_INT >= 23) {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
    if (isGranted) {
        val appCacheJunks = JunkCleaner.INSTANCE.getAppCacheJunk(context)
        val junkData = JunkCleaner.INSTANCE.scanJunkFiles()
        val adCacheJunks = JunkCleaner.INSTANCE.getAdCacheJunk(context)

        val appCacheSize = appCacheJunks.sumOf { it.size }
        val apkSize = junkData.apkJunkList.sumOf { it.size }
        val logSize = junkData.logJunkList.sumOf { it.size }
        val tempSize = junkData.tempJunkList.sumOf { it.size }
        val adJunkSize = adCacheJunks.sumOf { it.size }

        // Sums all five categories. For example, apk 10, cache 20, log 0, temp 5 and ad 0 give 35,
        // which adds Timed(35).
        val totalSize = apkSize + appCacheSize + logSize + tempSize + adJunkSize

        // A candidate is added only for a positive size, and one candidate is then picked at
        // random. Apk and log sizes count only toward the total. When every size is zero the list
        // stays empty and Empty is shown.
        val list= mutableListOf<UninstallState>()
        if (totalSize > 0) {
            list.add(UninstallState.Timed(totalSize))
        }
        if (tempSize > 0) {
            list.add(UninstallState.Counted(tempSize))
        }
        if (appCacheSize > 0) {
            // A positive cache sum implies a nonempty cache list, so random() has an entry to
            // pick; its name is shown.
            list.add(UninstallState.Named(appCacheJunks.random().name))
        }
        if (adJunkSize > 0) {
            list.add(UninstallState.Elapsed(adJunkSize))
        }
        junk=if(list.isNotEmpty())list.random() else UninstallState.Empty.INSTANCE
    } else {
        junk = UninstallState.Empty.INSTANCE
    }
    showJunkNotification(context,junk)
}

/**
 * Returns true for system apps and for updated system apps. FLAG_SYSTEM is the lowest bit, so
 * masking it and comparing with 1 tests that bit. An unknown package throws inside the try, is
 * printed, and gives false.
 */
fun isSystemApp(context: Context, packageName: String): Boolean {
    var isSystemApp = false
    try {
        val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)

        // Check if the app is a system app or has been updated from the system
        val isSystem = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1
        val isUpdatedSystem = (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0

        isSystemApp = isSystem || isUpdatedSystem
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isSystemApp
}

/**
 * Whole-degree battery temperatures, appended by readBatteryTemperature and read by
 * isTemperatureHigh. Copy-on-write lets readers iterate a stable snapshot while another thread
 * appends.
 */
@JvmField val temperatureHistory=CopyOnWriteArrayList<Int>()

/**
 * The battery extra is in tenths of a degree Celsius, so 352 becomes 35 by integer division. A
 * missing or non-positive reading returns 39 and is not added to the history.
 */
fun readBatteryTemperature(context: Context): Int {
    var i = 0
    getBatteryStatus(context)?.also {
         i = it.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10
    }
    if(i<=0){
        i=39
    }else{
        // Drops the oldest entries down to 100 before appending, so the list holds at most 101
        // values after the add.
        if(temperatureHistory.size>100){
            val remove=temperatureHistory.size-100
            repeat(remove){
                temperatureHistory.removeFirst()
            }
        }
        temperatureHistory.add(i)
    }
    return i
}

/**
 * Returns the voltage extra as reported, in millivolts on the platform, or 0 when no sticky
 * battery broadcast is available.
 */
fun readBatteryVoltage(context: Context): Int {
    var i=0
    getBatteryStatus(context)?.also {
        i=it.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
    }
    return i
}


/**
 * Needs at least two readings. The latest value is compared with the integer average of the
 * earlier ones, at most the last 100 of them. For example, history 35, 36, 37, 39 averages the
 * first three to 36, and 39 − 36 = 3, which counts as high.
 */
fun isTemperatureHigh(context: Context): Boolean {
    var isHigh = false
    if (temperatureHistory.size >= 2) {
        // Compare the latest reading with the average of the earlier ones
        val previous = temperatureHistory.slice(0 until temperatureHistory.size - 1)
        val latest = temperatureHistory.last()
        val average = previous.takeLast(100).average().toInt()
        if (latest - average >= 3) {
            isHigh = true
        }
    }
    return isHigh
}

/**
 * True only when two things hold at once: the product-details query timed out and the purchases
 * query reported the feature as unsupported. Both codes are read from the BillingDataSource
 * singleton.
 */
fun hasBillingFailure(context: Context): Boolean {
    val isTimedOut = BillingDataSource.getInstance().productDetailsResponseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT
    val isUnsupported = BillingDataSource.getInstance().purchasesResponseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
    return isTimedOut && isUnsupported
}

/**
 * Standby preset: vibrate ringer, brightness 77 of 255 and a 25-second screen timeout.
 */
fun applyStandbySettings(context: Context) {
    setRingerMode2(context, AudioManager.RINGER_MODE_VIBRATE)
    val brightness = 77
    setScreenBrightness(context, brightness)
    setScreenOffTimeout(context, 25000)
}

/**
 * Deep-save preset: vibrate ringer, brightness 64 and a 15-second screen timeout.
 */
fun applyDeepSaveSettings(context: Context) {
    setRingerMode2(context, AudioManager.RINGER_MODE_VIBRATE)
    val brightness = 64
    setScreenBrightness(context, brightness)
    setScreenOffTimeout(context, 15000)
}

/**
 * Leaves the ringer unchanged and sets brightness 191 with a one-minute screen timeout.
 */
fun applyUltraSaveSettings(context: Context) {
    val brightness = 191
    setScreenBrightness(context, brightness)
    setScreenOffTimeout(context, 60000)
}

/**
 * On API 26+ an app-wide importance of NONE means notifications are blocked. Otherwise
 * AppOpsManager.checkOpNoThrow is called through reflection with the OP_POST_NOTIFICATION op, this
 * app's uid and its package, and only MODE_ALLOWED gives true. A missing method or field, or any
 * other failure, gives false.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
fun areNotificationsEnabled(context: Context): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (nm.importance == NotificationManager.IMPORTANCE_NONE) {
            return false
        }
    }
    val appInfo = context.applicationInfo
    val pkg = context.applicationContext.packageName
    val uid = appInfo.uid
    try {
        val appOpsClass = Class.forName(AppOpsManager::class.java.name)
        val checkOpNoThrowMethod = appOpsClass.getMethod(
            "checkOpNoThrow",
            Integer.TYPE, Integer.TYPE, String::class.java
        )
        // OP_POST_NOTIFICATION is a static field, so the object passed to get below is ignored.
        val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
        return (checkOpNoThrowMethod.invoke(
            context.getSystemService(Context.APP_OPS_SERVICE),
            opPostNotificationValue.get(Int::class.java),
            uid,
            pkg
        ) as Int) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Does nothing while the app is in the foreground. The four checks share one try, so an exception
 * in one skips the ones after it.
 */
fun runBackgroundChecks(context: Context) {
   if(App.inBackground) {
       try {
           runScheduledJunkScan(context)
           sendTemperatureAlert(context)
           updateCoolingMode(context)
           showLowBatteryPrompt(context)
       } catch (e: Exception) {
           e.printStackTrace()
       }
   }
}

/**
 * Runs only when the cleanup reminder is enabled. Each gate can stop it in turn:
 * ScanTimers.isWithinOneHourOfLast(), an app update less than 3 minutes ago, quiet hours, a scan
 * within 4 hours, or a daily scan within a day. Scan and prompt times are recorded before
 * refreshJunkSizes, so a throwing scan still resets the throttles.
 */
@WorkerThread
fun runScheduledJunkScan(context: Context) {
    try {
        if(App.getPrefs().cleanupReminderNotificationEnable){
            if(ScanTimers.isWithinOneHourOfLast()){
                return
            }
            if(System.currentTimeMillis() - App.getPrefs().lastUpdateAppTime < TimeUnit.MINUTES.toMillis(3)){
                return
            }
            val hour=Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Quiet hours use the local clock and are inclusive: 0–6, 12–13 and 21–23. So 7:59 and
            // 14:00 pass, while 13:30 does not.
            if(hour in 0..6||hour in 12..13||hour in 21..23){
                return
            }
            // For example, at 15:00 with the last scan 5 hours ago and the other gates clear, this
            // check passes.
            if (System.currentTimeMillis() - ScanTimers.settings.lastScanTime < TimeUnit.HOURS.toMillis(4)) {
                return
            }
            if (System.currentTimeMillis() - ScanTimers.settings.lastDailyScanTime < TimeUnit.DAYS.toMillis(
                    1L
                )
            ) {
                return
            }
            App.getPrefs().lastScanTime = System.currentTimeMillis()
            ScanTimers.recordPromptTime()
            refreshJunkSizes(context)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Reads the temperature first, so the history grows even when the alert is disabled. An alert also
 * needs four conditions: the overheat reminder on, more than 2 hours since lastOverheatAlertTime,
 * ScanTimers.isFiveMinutesSinceLastPrompt(), and a rise of at least 3 degrees per
 * isTemperatureHigh.
 */
fun sendTemperatureAlert(context: Context) {
    try {
        val temp =  readBatteryTemperature(context)
        if(App.getPrefs().overheatReminderNotificationEnable){
            if (System.currentTimeMillis() - ScanTimers.settings.lastOverheatAlertTime > TimeUnit.HOURS.toMillis(2)) {
                if(ScanTimers.isFiveMinutesSinceLastPrompt()){
                    if(isTemperatureHigh(context)){
                        ScanTimers.recordSummaryTime()
                        FullScreenNotifyManager.INSTANCE.sendOverheatingNotification(context,temp)
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Picks a ToggleState from the free-memory percent, but only when the memory reminder is enabled
 * and no prompt fell within the last hour. At 75% free or more, Partial is chosen and the gates in
 * the else branch are skipped.
 */
fun showLowBatteryPrompt(context: Context) {
    try {
        if(!App.getPrefs().isRamReminderNotificationEnable){
            return
        }
        if(ScanTimers.isWithinOneHourOfLast()){
            return
        }
        val ram=(100*getFreeMemoryRatio(context)).roundToInt()
        var state:ToggleState?=null
       if(ram>=75){
           // The due flag is fetched once and reused, and AD_24_TIME is logged only when it is
           // true.
           val isTime=ScanTimers.isDailyTaskDue()
           if(isTime) EventLogger.logEvent2("AD_24_TIME")
           state=ToggleState.Partial(isTime, ram)
        } else {
            // Below 75% free, the prompt stops in four cases: within 10 minutes of install, within
            // a day of lastRamPopTime, once the daily limit is reached, or within 4 hours of the
            // last memory check.
            if(System.currentTimeMillis()-ScanTimers.settings.firstInstallAppTime<=TimeUnit.MINUTES.toMillis(10)){
                return
            }
            if(System.currentTimeMillis()-ScanTimers.settings.lastRamPopTime<TimeUnit.DAYS.toMillis(1)){
                return
            }
            if(ScanTimers.isDailyLimitReached()){
                return
            }
            if(System.currentTimeMillis()-ScanTimers.settings.lastRamCheckTime<=TimeUnit.HOURS.toMillis(4)){
                return
            }
            // The first pop uses Shown(ram, false). Later pops use Hidden, whose flag is the
            // daily-task result for unpurchased users and false for purchased ones.
            if(App.getPrefs().ramNotificationPopCount<1L){
                state=ToggleState.Shown(ram, false)
            } else {
                val isTime=if(!App.getPrefs().isPurchased){
                    val isTime2=ScanTimers.isDailyTaskDue()
                    if(isTime2) EventLogger.logEvent2("AD_24_TIME")
                    isTime2
                } else false
                state=ToggleState.Hidden(isTime)
            }
        }
        // The check time, prompt time and pop count are updated only when a state was chosen, and
        // only after showing. A throw from showRamNotification skips those updates.
        state?.let {
            showRamNotification(context, it)
            ScanTimers.settings.lastRamCheckTime = System.currentTimeMillis()
            ScanTimers.recordPromptTime()
            ScanTimers.settings.ramNotificationPopCount++
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Keeps two one-shot alerts that re-arm. The low-battery alert re-arms above 30% and fires at
 * 0–30% when not in power save. The exit-standby alert re-arms below 80% and fires at 80% or more
 * while in power save. For example, level 25 fires once and disarms, and cannot fire again until
 * the level has gone above 30. At most one alert fires per call, and a negative level never
 * triggers the low alert.
 */
fun updateCoolingMode(context: Context) {
    try {
        var level= BatteryLevel.getBatteryLevel()
        if (!App.getPrefs().lowBatteryAlertArmed && level > 30) {
            App.getPrefs().lowBatteryAlertArmed = true
        }
        if (!App.getPrefs().standbyAlertArmed && level < 80) {
            App.getPrefs().standbyAlertArmed = true
        }

        if (!App.getPrefs().isInPowerSave && App.getPrefs().lowBatteryAlertArmed && level in 0..30) {
            showBatteryLowNotification(context)
            App.getPrefs().lowBatteryAlertArmed = false
        } else if (App.getPrefs().isInPowerSave && App.getPrefs().standbyAlertArmed && level >= 80) {
            showExitStandbyNotification(context)
            App.getPrefs().standbyAlertArmed = false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Scales by display density without rounding, so 16 dp at density 2.75 gives 44.0 px.
 */
fun dpToPx(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}

/**
 * On API 26+ the icon goes through getAppIconBitmap. Older versions take the bitmap of a
 * BitmapDrawable directly, or draw any other drawable. An unknown package or other failure falls
 * back to the system default app icon. A null from the drawing helpers without an exception is
 * returned as is.
 */
fun getAppIcon(context: Context, packageName: String): Bitmap? {
    var icon: Drawable? = null
    var bitmap: Bitmap? = null
    try {
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = getAppIconBitmap(context.packageManager, packageName)
        } else {
            icon = context.packageManager.getApplicationIcon(packageName)
            bitmap = if (icon is BitmapDrawable) icon.bitmap else drawableToBitmap(icon)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        icon = ContextCompat.getDrawable(
            context,
            android.R.drawable.sym_def_app_icon
        )
        if (icon != null) {
            bitmap = drawableToBitmap(icon)
        }
    }
    return bitmap
}

/**
 * On API 26+ this logs Widget_Pop and asks the launcher to pin a widget for the given receiver.
 * The callback is a broadcast to that same receiver. Request code 0 with FLAG_UPDATE_CURRENT makes
 * repeated calls reuse and update one PendingIntent, and FLAG_IMMUTABLE sets the mutability that
 * API 31 and up demand. When pinning is unsupported, nothing happens.
 */
fun <T : BroadcastReceiver> pinWidgetSimple(context: Context, receiver: KClass<T>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        EventLogger.logEvent2("Widget_Pop")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, receiver.java)
        var pinnedWidgetCallbackIntent: PendingIntent? = null
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            val appWidgetProvider =  Intent().apply {
                this.component= ComponentName(context,receiver.java)
            }
            pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(
                context, 0, appWidgetProvider,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        if (pinnedWidgetCallbackIntent != null) {
            appWidgetManager.requestPinAppWidget(componentName, null, pinnedWidgetCallbackIntent)
        }
    }
}

/**
 * Makes the same pin request as pinWidgetSimple, but an unsupported launcher is logged as
 * Widget_fail with the device model and release.
 */
fun <T : BroadcastReceiver> pinWidget (context: Context, receiver: KClass<T>) {
    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
        EventLogger.logEvent2("Widget_Pop")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName    = ComponentName(context, receiver.java)
        var pendingIntent: PendingIntent? = null

        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            val intent = Intent().apply {
                component =  ComponentName(context,receiver.java)
            }
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            EventLogger.logEvent2(
                "Widget_fail",
                "Model" to Build.MODEL,
                "Release" to Build.VERSION.RELEASE
            )
        }
        if (pendingIntent != null) {
            appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
        }

    }
}

/**
 * Throws NameNotFoundException for an unknown package, which getAppIcon catches. An adaptive icon
 * is drawn as background under foreground into a bitmap at the layers' intrinsic size. A
 * non-positive size leaves the result null.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Throws(PackageManager.NameNotFoundException::class)
fun getAppIconBitmap(packageManager: PackageManager, packageName: String): Bitmap? {
    var bitmap: Bitmap? = null
    val drawable: Drawable = packageManager.getApplicationIcon(packageName)
    if (drawable is BitmapDrawable) {
        bitmap = drawable.bitmap
    } else if (drawable is AdaptiveIconDrawable) {
        val drawables: Array<Drawable> = arrayOf(
            drawable.background, drawable.foreground
        )
        val layerDrawable = LayerDrawable(drawables)
        val width: Int = layerDrawable.intrinsicWidth
        val height: Int = layerDrawable.intrinsicHeight
        if (width > 0 && height > 0) {
            bitmap = createBitmap(width, height)
            val canvas = Canvas(bitmap)
            layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
            layerDrawable.draw(canvas)
        }
    } else {
        bitmap = drawableToBitmap(drawable)
    }
    return bitmap
}


/**
 * Returns an empty string when the package is not found or the label lookup fails.
 */
fun getAppLabel(context: Context, packageName: String): String {
    var label: String
    label = try {
        context.packageManager.getApplicationLabel(
            context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        ).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
    return label
}

/**
 * Reads the rated capacity by reflection from PowerProfile. When the class, constructor or method
 * is unavailable, or the result is not a Double, 3500.0 is returned instead.
 */
fun getBatteryCapacity(context: Context): Double {
    var capacity = 0.0
    try {
        // PowerProfile is a hidden platform class, reached through reflection
        val mPowerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
        val mPowerProfile = mPowerProfileClass.getConstructor(Context::class.java).newInstance(context)
        val obj = mPowerProfileClass.getMethod("getBatteryCapacity").invoke(mPowerProfile)
        capacity = obj as Double
    } catch (e: Exception) {
        e.printStackTrace()
        capacity = 3500.0
    }
    return capacity
}
/**
 * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its last
 * intent without keeping a registration. The result is null when no such broadcast has been sent.
 */
fun getBatteryStatus(context: Context): Intent? {
    return context.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )
}

/**
 * Draws at intrinsic size into a new bitmap. Drawables without an intrinsic size, such as a color
 * drawable that reports −1, give null.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap? {
    var result: Bitmap? = null
    val width: Int = drawable.intrinsicWidth
    val height: Int = drawable.intrinsicHeight
    if (width > 0 && height > 0) {
        result = createBitmap(width, height)
        val canvas = Canvas(result)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
    return result
}

/**
 * Fills a fresh MemoryInfo, so every call queries ActivityManager again.
 */
fun getMemory(context: Context): ActivityManager.MemoryInfo {
    val activityManager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    return memoryInfo
}

/**
 * Divides available memory by total memory: 3 GB free of 8 GB gives 0.375. A zero total returns 0
 * instead of dividing. Each getMemory call is a separate query, so the check and both operands
 * come from three snapshots.
 */
fun getFreeMemoryRatio(context: Context): Float {
    if (getMemory(context).totalMem != 0L) {
        return getMemory(context).availMem * 1.0f / getMemory(context).totalMem
    }
    return 0f
}

/** Memory in use as a fraction from 0 to 1: the rest of getFreeMemoryRatio (0 when the total is unknown). */
fun getRamUsageRatio(context: Context): Float {
    val free = getFreeMemoryRatio(context)
    return if (getMemory(context).totalMem != 0L) 1f - free else 0f
}

/**
 * GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept, so those count as
 * installed. Any lookup failure is printed and gives false.
 */
fun isPackageInstalled(context: Context, packageName: String): Boolean {
    val pm = context.packageManager
    return try {
        pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * The secure setting lists flattened component names separated by colons. The result is true when
 * any entry belongs to this app's package, and a null or empty setting gives false.
 */
fun isNotificationListenerEnabled(context: Context): Boolean {
    val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
    if (!TextUtils.isEmpty(flat)) {
        val names = flat.split(":").toTypedArray()
        for (name in names) {
            val cn = ComponentName.unflattenFromString(name)
            if (cn != null && TextUtils.equals(context.packageName, cn.packageName)) {
                return true
            }
        }
    }
    return false
}

/**
 * Opens the usage-access settings screen. 600 ms later, the battery available-time notification is
 * posted on the main thread, whether or not the screen opened. A failure to start the activity is
 * printed.
 */
@Suppress("unused")
fun openUsageAccessSettings(context: Context) {
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        showBatteryAvailableTimeNotification(context)
    }, 600L)

    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
    try {
        startActivityFromContext(context,intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * On API 26+ this uses the platform's app notification settings action with the package extra.
 * Below that, it uses the same action string with app_package and app_uid extras. Unlike
 * openUsageAccessSettings, a failure to start is not caught here.
 */
fun openNotificationSettings(context: Context) {
    val intent = Intent()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
    } else {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
    }
    startActivityFromContext(context,intent)
}

/**
 * Opens the store's subscription page for this package with ACTION_VIEW from the given activity;
 * the context supplies only the package name. If no app handles the intent, the exception is
 * printed.
 */
fun openSubscriptions(context: Context,activity: Activity) {
    val url =
        "https://play.google.com/store/account/subscriptions?1_year&package=${context.packageName}"
    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivityFromActivity(activity, i)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns a code rather than a Boolean. It gives 1 when usage-stats access is allowed, 2 when it
 * is not, and 3 when the check throws or the mode is MODE_DEFAULT below API 23. On API 23 and up,
 * MODE_DEFAULT falls back to the PACKAGE_USAGE_STATS permission.
 */
fun hasUsageStatsAccess(context: Context): Int {
    var result = 3
    try {
        val usageAppOpsModeNoThrow =
            (context.applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        when (usageAppOpsModeNoThrow) {
            AppOpsManager.MODE_DEFAULT -> {
                if (Build.VERSION.SDK_INT < 23) {
                    return result
                }
                if (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
                ) {
                    return 1
                }
            }

            AppOpsManager.MODE_ALLOWED -> return 1
        }
        // Reached for ignored, errored and other modes, and for MODE_DEFAULT when the permission
        // is not granted.
        result = 2
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * Logs NOTI_NEW_UPT_POP only when showing the available-time notification did not throw.
 */
fun showNewUpdateNotification(context: Context) {
    try {
        showBatteryAvailableTimeNotification(context)
        EventLogger.logEvent2("NOTI_NEW_UPT_POP")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Logs NOTI_NEW_BAT_POP only when showing the battery check notification did not throw.
 */
fun showNewBatteryNotification(context: Context) {
    try {
        showBatteryCheckNotification(context)
        EventLogger.logEvent2("NOTI_NEW_BAT_POP")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Sends the overheating notification with none of the gates in sendTemperatureAlert. The reading
 * still goes into temperatureHistory, or is 39 when unavailable.
 */
fun notifyTemperature(context: Context) {
    try {
        val temperature =  readBatteryTemperature(context)
        ScanTimers.recordSummaryTime()
        FullScreenNotifyManager.INSTANCE.sendOverheatingNotification(context,temperature)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Logs Standby_Start_Suc only when setting the ringer mode did not throw. A refused change, such
 * as a SecurityException, is printed instead.
 */
fun setRingerMode2(context: Context, mode: Int) {
    try {
        val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.ringerMode = mode
        EventLogger.logEvent2("Standby_Start_Suc")

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Writes the timeout in milliseconds. Without write-settings access the throw is printed and the
 * setting stays unchanged.
 */
fun setScreenOffTimeout(context: Context, screenOffMillis: Int) {
    try {
        Settings.System.putInt(
            context.contentResolver,
            Settings.System.SCREEN_OFF_TIMEOUT, screenOffMillis
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Logs a fixed call marker through the imported Logger, then starts the activity. A null intent
 * starts nothing.
 */
fun startActivityFromContext(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if ( intent != null ) context.startActivity( intent )
}
/**
 * The same wrapper with an Activity as receiver, used where the caller already holds one.
 */
fun startActivityFromActivity(activity: Activity, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
    if ( intent != null ) activity.startActivity( intent )
}
