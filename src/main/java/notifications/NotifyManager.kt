/*
 * Keeps one ongoing notification (id 1001, channel "cid_1001") whose custom layout shows battery
 * level, charge state, CPU temperature, free memory and junk size. The shared remoteViews field
 * holds that layout. initButtons replaces it with a fresh copy and attaches the click intents, the
 * update* methods write data into it, and buildNotification wraps whatever it currently holds. The
 * order must be initButtons, then the updates, then buildNotification. refreshNotification returns
 * the built notification, while sendNotificationInWork and sendNotification post it themselves.
 * Those two skip the junk-size lookup when storage access is not granted.
 */
package notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.battery.BatteryLevelManager
import app.battery.BatteryStatus
import app.charging.ChargingStatus
import app.battery2.BatteryLevel
import app.battery2.EventLogger
import app.battery2.ScanTimers
import app.battery2.UiHelpers
import app.battery2.getFreeMemoryRatio
import app.battery2.isTemperatureHigh
import app.battery2.readBatteryTemperature
import app.junk.clean.JunkCleaner
import app.observer.DeviceUtils
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NotifyManager {

    /**
     * Mutable and shared by every method here. Each initButtons or rebuildNotification call
     * discards earlier text, icons and click intents.
     */
    var remoteViews = RemoteViews(App.appContext.packageName, R.layout.layout_notification)

    /**
     * Runs on every refresh. Re-creating a channel with an existing id does not change its sound
     * or vibration settings. It only updates the name.
     */
    fun buildNotification(context: Context): Notification {
        //创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("cid_1001", context.getString(
                com.mirevik.optimize.booster.junkcleaner.master.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setShowBadge(false)
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            App.getNotificationManager().createNotificationChannel(notificationChannel)
        }
        // Selects the small icon by name, so level 57 looks up "ic_notify_57". getIdentifier
        // returns 0 when no drawable has that name.
        val batteryLevel = BatteryLevel.getBatteryLevel()
        val notificationCompat = NotificationCompat.Builder(context, "cid_1001")
            .setSmallIcon(
                context.resources.getIdentifier(
                    "ic_notify_$batteryLevel",
                    "drawable",
                    context.packageName
                )
            )
            .setContent(remoteViews)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .build()
        return notificationCompat
    }

    @WorkerThread
    fun refreshNotification(context: Context): Notification {
        // Starts from a blank layout so the method still returns a postable notification if any
        // later step throws. Without this fallback, the catch block would have nothing to return.
        var mNotification: Notification = rebuildNotification(context)
        try {
            ScanTimers.refreshSampleBucket()
            initButtons(context)
            val batteryStatus = BatteryLevelManager.instance.getBatteryStatus()
            updateProgressView(context, batteryStatus)

            val temp = readBatteryTemperature(context)
            // Shows a warning only when the temperature is high and the last prompt was at least
            // five minutes ago.
            val cpuWarm = isTemperatureHigh(context) && ScanTimers.isFiveMinutesSinceLastPrompt()
            updateCpuView(cpuWarm, temp)

            val memoryStatus = App.getPrefs().isMemoryAlertEnabled()
                    && ScanTimers.isFiveMinutesSinceLastCool()
            // Converts the free-memory ratio to a whole percent by truncation, so 0.437 becomes
            // 43.
            updateMemoryView(memoryStatus, (getFreeMemoryRatio(context) * 100f).toInt())

            // From Android 11, access requires all-files access. From 6 to 10, it requires the
            // runtime WRITE_EXTERNAL_STORAGE grant. Below 6, permissions are granted at install
            // time, so the result is true.
            val hasStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                false
            } else {
                true
            }
            if (!hasStoragePermission) {
                updateJunkSize(false, 0)
            } else {
                // Adds up app cache, junk and ad cache. The size appears only if the total is
                // above zero and the last scan was at least five minutes ago.
                val totalSize = JunkCleaner.INSTANCE.getTotalAppCacheSize(context) + JunkCleaner.INSTANCE.getTotalJunkSize() + JunkCleaner.INSTANCE.getAdCacheSize()
                if (totalSize > 0 && ScanTimers.isFiveMinutesSinceLastScan()) {
                    updateJunkSize(true, totalSize)
                } else {
                    updateJunkSize(false, 0)
                }
            }

            // Replaces the fallback only after every update has succeeded.
            mNotification = buildNotification(context)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mNotification
    }

    /**
     * Creating fresh RemoteViews first clears any state left from the previous refresh. Each
     * button's view id also serves as its PendingIntent request code, so the four intents stay
     * distinct under FLAG_UPDATE_CURRENT.
     */
    fun initButtons(context: Context) {
        remoteViews = RemoteViews(context.packageName, R.layout.layout_notification)
        setClickIntent(context, R.id.lav_Scan, R.id.fullCleanScanFragment, null)
        val bundle1 = bundleOf("start_type" to 0, "from" to 3)
        setClickIntent(context, R.id.view_CPU, R.id.coolerFragment, bundle1)
        // The memory button's destination depends on whether the cool interval has passed.
        val screenModeId =
            if (ScanTimers.isFiveMinutesSinceLastCool()) R.id.braviRoScanFragment else R.id.braviRoCleanFragment
        val bundle2 = bundleOf(
            "from" to 1
        )
        setClickIntent(context, R.id.view_Memory, screenModeId, bundle2)
        val bundle3 = bundleOf(
            "from" to 2
        )
        setClickIntent(context, R.id.view_Turbo, R.id.junkFragment, bundle3)
    }

    /**
     * Same steps as refreshNotification, but this method posts the notification directly and sums
     * the junk sizes on Dispatchers.IO. It has no try/catch, so exceptions reach the caller.
     */
    @WorkerThread
    suspend fun sendNotificationInWork(context: Context) {
        ScanTimers.refreshSampleBucket()
        initButtons(context)
        updateProgressView(context, BatteryLevelManager.instance.getBatteryStatus())

        val temp = readBatteryTemperature(context)
        val cpuWarm = isTemperatureHigh(context) && ScanTimers.isFiveMinutesSinceLastPrompt()
        updateCpuView(cpuWarm, temp)

        updateMemoryView((App.getPrefs().isMemoryAlertEnabled()
                && ScanTimers.isFiveMinutesSinceLastCool()), (getFreeMemoryRatio(context) * 100f).toInt())

        // Without storage access, it posts right away with the junk text hidden and returns before
        // the size lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                updateJunkSize(false)
                App.getNotificationManager().notify(1001, buildNotification(context))
                return
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            updateJunkSize(false)
            App.getNotificationManager().notify(1001, buildNotification(context))
            return
        }

        withContext(Dispatchers.IO) {
            JunkCleaner.INSTANCE.getTotalAppCacheSize(context) + JunkCleaner.INSTANCE.getTotalJunkSize() + JunkCleaner.INSTANCE.getAdCacheSize()
        }.let {
            if (it > 0) {
                if (ScanTimers.isFiveMinutesSinceLastScan()) {
                    updateJunkSize(true, it)
                } else {
                    updateJunkSize(false)
                }
            } else {
                updateJunkSize(false)
            }
        }
        App.getNotificationManager().notify(1001, buildNotification(context))
    }

    /**
     * Fills the charge label, level text, time digits and battery icon. DISCHARGING changes
     * neither viewLevel nor btnCharge, so they keep the layout's defaults from the fresh
     * RemoteViews.
     */
    fun updateProgressView(context: Context, batteryStatus: BatteryStatus) {
        when(batteryStatus.chargingStatus) {
            ChargingStatus.UNKNOWN,
            ChargingStatus.CHARGING -> {
                remoteViews.setViewVisibility(R.id.viewLevel, View.VISIBLE)
                remoteViews.setTextViewText(R.id.btnCharge, context.getString(R.string.charging))
            }
            ChargingStatus.FULL -> {
                remoteViews.setViewVisibility(R.id.viewLevel, View.GONE)
                remoteViews.setTextViewText(R.id.btnCharge, context.getString(R.string.full_text))
            }
            ChargingStatus.DISCHARGING -> {

            }
        }
        remoteViews.setTextViewText(R.id.txtLevel,
                "${batteryStatus.level}%")
        remoteViews.setTextViewText(R.id.txtTimeHour, UiHelpers.formatTwoDigits(batteryStatus.hour))
        remoteViews.setTextViewText(R.id.txtTimeMin, UiHelpers.formatTwoDigits(batteryStatus.minute))

        // Maps the level to the next decile image at or above it, so 35 gives batt40, 0 gives
        // batt10 and 95 gives batt100.
        val imgResId = when {
            batteryStatus.level <= 10 -> R.drawable.batt10
            batteryStatus.level <= 20 -> R.drawable.batt20
            batteryStatus.level <= 30 -> R.drawable.batt30
            batteryStatus.level <= 40 -> R.drawable.batt40
            batteryStatus.level <= 50 -> R.drawable.batt50
            batteryStatus.level <= 60 -> R.drawable.batt60
            batteryStatus.level <= 70 -> R.drawable.batt70
            batteryStatus.level <= 80 -> R.drawable.batt80
            batteryStatus.level <= 90 -> R.drawable.batt90
            else -> R.drawable.batt100
        }
        setIconResource(imgResId)
    }

    /**
     * When show is false, total is ignored, and the icon switches to the plain turbo image with
     * the text hidden.
     */
    fun updateJunkSize(show: Boolean, total: Long = 0) {

        when (show) {
            true -> {
                val (value, unit) = DeviceUtils.formatSize(total)
                remoteViews.setImageViewResource(R.id.ivTurbo, R.drawable.ic_turbo_clean)
                // The formatted value is truncated by toInt, so a value of 1.8 is shown as "1"
                // followed by the unit.
                remoteViews.setTextViewText(R.id.txtTurbo, "${value.toInt()} $unit")
                remoteViews.setViewVisibility(R.id.txtTurbo, View.VISIBLE)
            }
            else -> {
                remoteViews.setImageViewResource(R.id.ivTurbo, R.drawable.ic_turbo)
                remoteViews.setTextViewText(R.id.txtTurbo, "")
                remoteViews.setViewVisibility(R.id.txtTurbo, View.GONE)
            }
        }

    }

    fun setIconResource(@DrawableRes imgResId: Int) {
        remoteViews.setImageViewResource(R.id.imgIcon, imgResId)
    }

    /**
     * Produces a notification with only the blank layout, with no click intents and no data.
     */
    fun rebuildNotification(context: Context): Notification {
        remoteViews = RemoteViews(context.packageName, R.layout.layout_notification)
        return buildNotification(context)
    }

    /**
     * Returns immediately and runs the work in GlobalScope on the default dispatcher. The handler
     * swallows every exception, so a failure just means nothing is posted.
     */
    fun sendNotification() {
        // 忽略异常
        val handler = CoroutineExceptionHandler { _, _ ->

        }
        GlobalScope.launch(handler) {
            // Uses the application context because no caller context is available inside this
            // coroutine.
            val context = App.appContext
            ScanTimers.refreshSampleBucket()
            initButtons(context)
            updateProgressView(context, BatteryLevelManager.instance.getBatteryStatus())

            val temp = readBatteryTemperature(context)
            val cpuWarm = isTemperatureHigh(context) && ScanTimers.isFiveMinutesSinceLastPrompt()
            updateCpuView(cpuWarm, temp)

            updateMemoryView((App.getPrefs().isMemoryAlertEnabled()
                    && ScanTimers.isFiveMinutesSinceLastCool()), (getFreeMemoryRatio(context) * 100f).toInt())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    updateJunkSize(false, 0)
                    App.getNotificationManager().notify(1001, buildNotification(context))
                    return@launch
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                updateJunkSize(false, 0)
                App.getNotificationManager().notify(1001, buildNotification(context))
                return@launch
            }

            // The three size lookups run on the IO dispatcher, and the result comes back to the
            // launching dispatcher for the view updates.
            withContext(Dispatchers.IO) {
                JunkCleaner.INSTANCE.getTotalAppCacheSize(context) + JunkCleaner.INSTANCE.getTotalJunkSize() + JunkCleaner.INSTANCE.getAdCacheSize()
            }.let {
                if (it > 0) {
                    if (ScanTimers.isFiveMinutesSinceLastScan()) {
                        updateJunkSize(true, it)
                    } else {
                        updateJunkSize(false, 0)
                    }
                } else {
                    updateJunkSize(false, 0)
                }
            }
            App.getNotificationManager().notify(1001, buildNotification(context))
        }
    }

    /**
     * btnId is both the view that receives the click and the request code that keeps its
     * PendingIntent separate.
     */
    fun setClickIntent(context: Context, btnId: Int, destId: Int, bundle: Bundle?) {
        val intent = context.getNavPendingIntent(
            btnId, destId, bundle)
        remoteViews.setOnClickPendingIntent(btnId, intent)
    }

    /**
     * currTemperature is in Celsius and is converted only when the unit preference is not Celsius.
     * The event is logged every time a warm state is rendered, so each refresh in that state logs
     * again.
     */
    fun updateCpuView(cpuWarm: Boolean, currTemperature: Int) {
        if (cpuWarm) {
            remoteViews.setImageViewResource(R.id.ivCPU, R.drawable.ic_cpu_warm)
            remoteViews.setViewVisibility(R.id.txtCPU, View.VISIBLE)
            // 带格式的显示温度
            val temperature = if (App.getPrefs().isTemperatureUnitC()) {
                "${currTemperature}℃"
            } else {
                "${UiHelpers.celsiusToFahrenheit(currTemperature)}℉"
            }
            remoteViews.setTextViewText(R.id.txtCPU, temperature)
            // 埋点
            EventLogger.logEvent2("NOTIBAR_CPU_RED")
        } else {
            remoteViews.setImageViewResource(R.id.ivCPU, R.drawable.ic_cpu)
            // INVISIBLE keeps the text's space in the layout, unlike the GONE used for the memory
            // and junk texts.
            remoteViews.setViewVisibility(R.id.txtCPU, View.INVISIBLE)
        }
    }

    /**
     * currPercentage is the free-memory percent. The text is shown only when memoryWarm is true
     * and is cleared and hidden otherwise.
     */
    fun updateMemoryView(memoryWarm: Boolean, currPercentage: Int) {
        if (memoryWarm) {
            remoteViews.setImageViewResource(R.id.ivMemory, R.drawable.ic_memory_warm)
            remoteViews.setViewVisibility(R.id.txtMemory, View.VISIBLE)
            remoteViews.setTextViewText(R.id.txtMemory, "$currPercentage%")
        } else {
            remoteViews.setImageViewResource(R.id.ivMemory, R.drawable.ic_memory)
            remoteViews.setTextViewText(R.id.txtMemory, "")
            remoteViews.setViewVisibility(R.id.txtMemory, View.GONE)
        }
    }
}
