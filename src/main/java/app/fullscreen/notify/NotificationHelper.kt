@file:JvmName("NotificationHelper")
// The coroutine helpers below call kotlinx.coroutines' own internal functions, which are public on the JVM
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.fullscreen.notify

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import app.ads.AdState
import app.battery2.EventLogger
import app.battery2.Outcome
import app.init2.ScriptInjector
import app.init2.checkNotEmptyArgument
import app.observer.DeviceUtils

import ads.InterstitialAdManager
import ads.MaxInterstitialListener

import com.applovin.mediation.ads.MaxInterstitialAd
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryAvailableTimeActivity
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenBatteryCheckActivity
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenNotifyReceiver
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenRamActivity
import com.safedk.android.utils.Logger

import notifications.getNavPendingIntent

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

// Runs the block with the context's thread-local elements installed and restores them afterwards
fun invokeWithContext(
    context: CoroutineContext,
    value: Any?,
    countOrElement: Any?,
    block: suspend (Any?) -> Any?,
    continuation: Continuation<Any?>,
): Any? {
    val oldValue = kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
    val result = try {
        val frame = StackFrameContinuation(continuation, context)
        (block as (Any?, Continuation<Any?>) -> Any?).invoke(value, frame)
    } finally {
        kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
    }
    return result
}

fun <T> createCompletable(parent: kotlinx.coroutines.Job?, flags: Int): kotlinx.coroutines.CompletableDeferred<T> {
    return kotlinx.coroutines.CompletableDeferred<T>(parent)
}

fun createDefaultScope(): kotlinx.coroutines.CoroutineScope {
    val job: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()
    val dispatcher: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    return kotlinx.coroutines.CoroutineScope(job + dispatcher)
}

fun cancelScope(scope: kotlinx.coroutines.CoroutineScope, cause: CancellationException?, flags: Int) {
    // A scope whose context has no job throws instead of doing nothing.
    val job = scope.coroutineContext[kotlinx.coroutines.Job]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
    job.cancel(cause)
}

fun injectScriptIntoHtml(script: String, html: String): String {
    val scriptTag = "<script type=\"text/javascript\">" + script + "</script>"
    checkNotEmptyArgument(html, "HTML is null or empty")
    // Ranges of HTML comments, so that the script is not placed inside one
    val comments = ArrayList<IntArray>()
    val length = html.length
    var index = 0
    // For example, "a<!--x-->b" records [1, 6], the start of "<!--" and the start of "-->", then
    // resumes at 9 and stops when no further "<!--" is found. "-->" is searched from the "<!--"
    // itself, so "<!-->" counts as a closed comment.
    while (index < length) {
        val start = html.indexOf("<!--", index)
        if (start >= 0) {
            val end = html.indexOf("-->", start)
            if (end >= 0) {
                comments.add(intArrayOf(start, end))
                // 3 is the length of "-->", so the next search starts after the closing marker.
                index = end + 3
                continue
            }
            // An unclosed comment runs to the end of the text, and the line below then ends the
            // scan.
            comments.add(intArrayOf(start, length))
        }
        index = length
    }
    val ranges = comments.toTypedArray()
    val capacity = scriptTag.length + html.length + 16
    val builder = StringBuilder(capacity)
    // || stops at the first call that returns true, so insertion points are tried in this order.
    // When none returns true, the result comes from the last call rather than the builder.
    return if (ScriptInjector.insertAfterMatch(html, builder, ScriptInjector.PREFERRED_AFTER_PATTERN, scriptTag, ranges) || ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.PREFERRED_BEFORE_PATTERN, scriptTag, ranges)
        || ScriptInjector.insertAfterMatch(html, builder, ScriptInjector.SECONDARY_AFTER_PATTERN, scriptTag, ranges) || ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.SECONDARY_BEFORE_PATTERN, scriptTag, ranges)
        || ScriptInjector.insertAfterMatch(html, builder, ScriptInjector.FALLBACK_AFTER_PATTERN, scriptTag, ranges) || ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.FALLBACK_BEFORE_PATTERN, scriptTag, ranges)
        || ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.LAST_RESORT_PATTERN, scriptTag, ranges)
    ) builder.toString() else (scriptTag + html)
}

fun showBatteryAvailableTimeNotification(context: Context) {
    // Removes any notification still shown under id 2017 before the new one is posted.
    cancelBatteryAvailableTimeNotification()

    val miniRemoteViews = RemoteViews(context.packageName, R.layout.bn_mini_battery_available_time)
    val bigRemoteViews = RemoteViews(context.packageName, R.layout.bn_big_battery_available_time)
    val customRemoteViews = RemoteViews(context.packageName, R.layout.bn_full_screen_notification_battery_available_time)

    val closePendingIntent = Intent().apply {
        setAction("action.cancel.battery.available.time.fullscreen.notification")
        component = ComponentName(context, FullScreenNotifyReceiver::class.java)
    }.let { PendingIntent.getBroadcast(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) }

    miniRemoteViews.setOnClickPendingIntent(R.id.ivClose, closePendingIntent)
    bigRemoteViews.setOnClickPendingIntent(R.id.ivClose, closePendingIntent)

    // This must equal the id in cancelBatteryAvailableTimeNotification, or the cancel step stops
    // removing this notification.
    val notificationId = 2017

    val optimizePendingIntent = context.getNavPendingIntent(notificationId, R.id.batteryHealthEffectFragment, bundleOf("from" to 32))

    miniRemoteViews.apply {
        setOnClickPendingIntent(R.id.llBody, optimizePendingIntent)
    }

    bigRemoteViews.apply {
        setOnClickPendingIntent(R.id.llBody, optimizePendingIntent)
    }

    // The full-screen layout gets only the optimize target. Close taps are wired on the mini and
    // big layouts only.
    customRemoteViews.apply {
        setOnClickPendingIntent(R.id.cvOptimize, optimizePendingIntent)
    }

    val channelId = "channel_id_2017"
    val channelName = "Battery Available Time"

    // Channels exist only from SDK 26. Below that, the builder's priority alone decides how the
    // notification alerts.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            description = channelName
            setShowBadge(false)
            enableVibration(true)
            // VISIBILITY_SECRET keeps any part of the notification off a secure lock screen.
            setLockscreenVisibility(Notification.VISIBILITY_SECRET)
            setBypassDnd(true)
        }.let {
            App.getNotificationManager().createNotificationChannel(it)
        }
    }

    // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK clears any
    // existing task for the activity before it starts.
    val fullScreenIntent = Intent(context, FullScreenBatteryAvailableTimeActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    val fullScreenPendingIntent = PendingIntent.getActivity(context, 0, fullScreenIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    // SDK 31 and up gets the custom layouts and no full-screen intent. Older levels get the mini
    // layout in every slot, plus a full-screen intent that is also launched directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setContentIntent(optimizePendingIntent)
            .setCustomBigContentView(bigRemoteViews)
            .setCustomContentView(customRemoteViews)
            .setCustomHeadsUpContentView(customRemoteViews)
            .setSmallIcon(R.drawable.bn_small_logo_round)
            .setGroup(channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build().apply {
                try {
                    // This branch only runs on SDK 31 or higher, where the check above always
                    // returns false, so the notification is always posted here.
                    if (isNotificationSuppressed().not()) {
                        App.getNotificationManager().notify(notificationId, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    } else {
        NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setContentIntent(optimizePendingIntent)
            .setContent(miniRemoteViews)
            .setCustomContentView(miniRemoteViews)
            .setCustomBigContentView(miniRemoteViews)
            .setCustomHeadsUpContentView(miniRemoteViews)
            .setSmallIcon(R.drawable.bn_small_logo_round)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .setGroup(channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build().apply {
                try {
                    // A true result only skips notify. The full-screen intent is still sent below,
                    // so on SDK below 26, and on Samsung up to 28, the activity opens with no
                    // notification posted.
                    if (isNotificationSuppressed().not()) {
                        App.getNotificationManager().notify(notificationId, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.let {
                try {
                    // The full-screen PendingIntent is fired directly, so the activity launches
                    // whether or not the system would show it from the notification. It is never
                    // null here because setFullScreenIntent was called on this builder. If sending
                    // throws, the plain intent is started from the context instead.
                    it.fullScreenIntent.send()
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        startActivityWithLog(context, fullScreenIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
}

fun showBatteryCheckNotification(context: Context) {
    cancelBatteryCheckNotification()

    val miniRemoteViews = RemoteViews(context.packageName, R.layout.bn_mini_battery_check)
    val bigRemoteViews = RemoteViews(context.packageName, R.layout.bn_big_battery_check)
    val customRemoteViews = RemoteViews(context.packageName, R.layout.bn_custom_mini_battery_check)

    val closePendingIntent = Intent().apply {
        setAction("action.cancel.battery.check.fullscreen.notification")
        component = ComponentName(context, FullScreenNotifyReceiver::class.java)
    }.let { PendingIntent.getBroadcast(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) }

    // This must equal the id in cancelBatteryCheckNotification, or the cancel step at the top
    // stops removing this notification.
    val notificationId = 2016
    val launchAppPendingIntent = context.getNavPendingIntent(notificationId, R.id.batteryHealthEffectFragment, bundleOf("from" to 31))

    miniRemoteViews.apply {
        setOnClickPendingIntent(R.id.ivClose, closePendingIntent)
        setOnClickPendingIntent(R.id.tvCheck, launchAppPendingIntent)
    }

    val channelId = "channel_id_2016"
    val channelName = "Battery Check"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            description = channelName
            setShowBadge(false)
            enableVibration(true)
            setLockscreenVisibility(Notification.VISIBILITY_SECRET)
            setBypassDnd(true)
        }.let {
            App.getNotificationManager().createNotificationChannel(it)
        }
    }

    val fullScreenIntent = Intent(context, FullScreenBatteryCheckActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    val fullScreenPendingIntent = PendingIntent.getActivity(context, 0, fullScreenIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    // SDK 31 and up gets the big and custom layouts and no full-screen intent. Older levels use
    // the mini layout everywhere and also launch the full-screen intent directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The big and custom layouts get click targets only on this branch, where they are used.
        // The custom layout has no close target.
        bigRemoteViews.apply {
            setOnClickPendingIntent(R.id.ivClose, closePendingIntent)
            setOnClickPendingIntent(R.id.tvCheck, launchAppPendingIntent)
        }

        customRemoteViews.apply {
            setOnClickPendingIntent(R.id.tvCheck, launchAppPendingIntent)
        }

        NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setContentIntent(launchAppPendingIntent)
            .setCustomBigContentView(bigRemoteViews)
            .setCustomContentView(customRemoteViews)
            .setCustomHeadsUpContentView(customRemoteViews)
            .setSmallIcon(R.drawable.bn_small_logo_round)
            .setGroup(channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build().apply {
                // This branch only runs on SDK 31 or higher, where the check always returns false,
                // so the notification is always posted here.
                try {
                    if (isNotificationSuppressed().not()) {
                        App.getNotificationManager().notify(notificationId, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    } else {
        NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setContentIntent(launchAppPendingIntent)
            .setCustomBigContentView(miniRemoteViews)
            .setCustomContentView(miniRemoteViews)
            .setCustomHeadsUpContentView(miniRemoteViews)
            .setSmallIcon(R.drawable.bn_small_logo_round)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .setGroup(channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build().apply {
                try {
                    if (isNotificationSuppressed().not()) {
                        App.getNotificationManager().notify(notificationId, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.let {
                try {
                    // The full-screen PendingIntent is fired directly and is never null here. If
                    // sending throws, the plain intent is started from the context instead.
                    it.fullScreenIntent.send()
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        startActivityWithLog(context, fullScreenIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
}

fun showUnplugNotification(context: Context, outcome: Outcome) {
    val remoteViews = RemoteViews(context.packageName, R.layout.bn_custom_unplug_notification).apply {
        when (outcome) {
            is Outcome.Idle -> {
                setImageViewResource(R.id.ic_noti, R.drawable.unplug_01)
                setTextViewText(R.id.note, Html.fromHtml(context.getString(R.string.unplug_text_1)))
            }
            is Outcome.Running -> {
                setImageViewResource(R.id.ic_noti, R.drawable.unplug_01)
                setTextViewText(R.id.note, Html.fromHtml(context.getString(R.string.unplug_text_3)))
            }
            is Outcome.Done -> {
                setImageViewResource(R.id.ic_noti, R.drawable.unplug_01)
                setTextViewText(R.id.note, Html.fromHtml(context.getString(R.string.unplug_text_4)))
            }
        }
    }

    val notificationId = 2006
    val pendingIntent = getNavPendingIntent(
        context = context,
        notificationId = notificationId,
        action = R.id.chargingReportFullFragment,
        bundle = bundleOf("from" to 14),
    )

    val channelId = "channel_id_2006"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, "Charging Report", NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                description = "Charging Report"
                setShowBadge(false)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setContent(remoteViews)
        .setCustomContentView(remoteViews)
        .setCustomBigContentView(remoteViews)
        .setCustomHeadsUpContentView(remoteViews)
        .setSmallIcon(R.drawable.ic_ic_small_logo)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)
        .build().also {
            // notify has no try here, so if it throws, the pop event is not logged.
            App.getNotificationManager().notify(notificationId, it)
            EventLogger.logEvent("NOTI_UNPLUG_POP")
        }
}

fun showChargingAttainNotification(context: Context, intLevel: Int) {
    val remoteViews = RemoteViews(context.packageName, R.layout.bn_custom_charging_attain_notification).apply {
        // For example, intLevel 80 gives the charging_attain text followed by " 80%".
        setTextViewText(R.id.status, "${context.getString(R.string.charging_attain)} ${intLevel}%")
    }

    val notificationId = 2019
    val pendingIntent = getNavPendingIntent(
        context = context,
        notificationId = notificationId,
        action = R.id.chargingFragment,
        bundle = bundleOf("from" to 39),
    )

    val channelId = "channel_id_2019"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, "ChargingAttain", NotificationManager.IMPORTANCE_HIGH)
            .apply {
                description = "ChargingAttain"
                setShowBadge(true)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    // No priority is set, so below SDK 26 the builder's default priority applies even though the
    // channel is high importance.
    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setContent(remoteViews)
        .setCustomContentView(remoteViews)
        .setCustomBigContentView(remoteViews)
        .setCustomHeadsUpContentView(remoteViews)
        .setSmallIcon(R.drawable.bn_small_logo_round)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)
        .build().also {
            App.getNotificationManager().notify(notificationId, it)
        }
}

fun showBatteryLowNotification(context: Context) {
    val remoteViews = RemoteViews(context.packageName, R.layout.custom_battery_low_notification_layout)

    val notificationId = 2011
    val pendingIntent = getNavPendingIntent(
        context = context,
        notificationId = notificationId,
        action = R.id.chargingFragment,
        bundle = bundleOf("from" to 22),
    )

    val channelId = "channel_id_2011"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, "Battery Low", NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                description = "Battery Low"
                setShowBadge(false)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setContent(remoteViews)
        .setCustomContentView(remoteViews)
        .setCustomBigContentView(remoteViews)
        .setCustomHeadsUpContentView(remoteViews)
        .setSmallIcon(R.drawable.charging_monitor)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)
        .build().also {
            // notify has no try here, so a failure skips the event below.
            App.getNotificationManager().notify(notificationId, it)
            EventLogger.logEvent("NOTI_BATLOW_POP")
        }
}

fun showInstallNotification(context: Context, appName: String, appIcon: Bitmap) {
    val remoteViews = RemoteViews(context.packageName, R.layout.bn_custom_install_notification).apply {
        setTextViewText(R.id.status, context.getString(R.string.default_install_notification, appName))
        setImageViewBitmap(R.id.ivIcon, appIcon)
    }

    val notificationId = 2007
    val pendingIntent = getNavPendingIntent(
        context = context,
        notificationId = notificationId,
        action = R.id.virusScanFragment,
        bundle = bundleOf("from" to 15),
    )

    val channelId = "channel_id_2007"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, "Install", NotificationManager.IMPORTANCE_HIGH)
            .apply {
                description = "Install"
                setShowBadge(false)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setContent(remoteViews)
        .setCustomContentView(remoteViews)
        .setCustomBigContentView(remoteViews)
        .setCustomHeadsUpContentView(remoteViews)
        .setSmallIcon(R.drawable.bn_small_logo_round)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)
        .build().also {
            App.getNotificationManager().notify(notificationId, it)
            EventLogger.logEvent("NOTI_INS_POP")
        }
}

fun showJunkNotification(context: Context, type: UninstallState) {
    val remoteViews = RemoteViews(context.packageName, R.layout.bn_custom_junk_notification)
    // Counted gives 23 and Named gives 24; every other state gives 16. Counted and Named log their
    // own event before the common NOTI_JUNK_POP below.
    val from: Int = with(remoteViews) {
        when (type) {
            is UninstallState.Empty -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_junk_notification_0)))
                setImageViewResource(R.id.ic_noti, R.drawable.ic_junk)
                16
            }

            is UninstallState.Timed -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_junk_notification_1, DeviceUtils.formatSize(type.timestamp).toDisplayString())))
                setImageViewResource(R.id.ic_noti, R.drawable.ic_junk_1)
                16
            }

            is UninstallState.Elapsed -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_junk_notification_2, DeviceUtils.formatSize(type.elapsedMillis).toDisplayString())))
                setImageViewResource(R.id.ic_noti, R.drawable.ic_junk_1)
                16
            }

            is UninstallState.Counted -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_junk_notification_3, DeviceUtils.formatSize(type.count).toDisplayString())))
                setImageViewResource(R.id.ic_noti, R.drawable.ic_junk_1)
                EventLogger.logEvent("NOTI_JUNK_POP_2")
                23
            }

            is UninstallState.Named -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_junk_notification_4, type.appName)))
                setImageViewResource(R.id.ic_noti, R.drawable.ic_junk_1)
                EventLogger.logEvent("NOTI_JUNK_POP_3")
                24
            }

            else -> 16
        }
    }

    val notificationId = 2008
    val pendingIntent = getNavPendingIntent(
        context = context,
        notificationId = notificationId,
        action = R.id.junkFragment,
        bundle = bundleOf("from" to from),
    )

    val channelId = "channel_id_2008"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, "Junk", NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                description = "Junk"
                setShowBadge(false)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setContent(remoteViews)
        .setCustomContentView(remoteViews)
        .setCustomBigContentView(remoteViews)
        .setCustomHeadsUpContentView(remoteViews)
        .setSmallIcon(R.drawable.ic_ic_small_logo_1)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)
        .build().also {
            App.getNotificationManager().notify(notificationId, it)
            EventLogger.logEvent("NOTI_JUNK_POP")
        }
}

fun showRamNotification(context: Context, h: ToggleState) {
    val customRemoteViews = RemoteViews(context.packageName, R.layout.bn_custom_ram_notification)
    var isHeadsUp = false
    var isExpanded = false
    var dataClass: FullScreenRamActivity.RamData? = null
    var gt = 28
    var t = 33
    when (h) {
        is ToggleState.Shown -> {
            isHeadsUp = h.isCollapsible
            isExpanded = h.isExpanded

            customRemoteViews.apply {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_ram_notification_1, h.level)))
            }
            EventLogger.logEvent("NOTI_SPEED_POP_1")
        }

        is ToggleState.Hidden -> {
            gt = 29
            t = 34
            isHeadsUp = h.isCollapsible
            isExpanded = h.isExpanded
            // The upper bound of nextInt is exclusive, so freeSize is 5 to 19. The same value goes
            // into the text and into RamData, so both show one number.
            val freeSize = Random.nextInt(5, 20)
            customRemoteViews.apply {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_ram_notification_2, freeSize)))
            }
            // Shown never sets dataClass, so its full-screen intent carries no "RAM" extra.
            if (isExpanded) {
                dataClass = FullScreenRamActivity.RamData(0, freeSize)
            }
            EventLogger.logEvent("NOTI_SPEED_POP_2")
        }

        is ToggleState.Partial -> {
            gt = 30
            t = 35
            isHeadsUp = h.isCollapsible
            isExpanded = h.isExpanded
            if (isExpanded) {
                dataClass = FullScreenRamActivity.RamData(1, h.level)
            }
            customRemoteViews.apply {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_ram_notification_3, h.level)))
            }
            EventLogger.logEvent("NOTI_SPEED_POP_3")
        }
    }

    // For example, Hidden gives 34 when collapsible and 29 otherwise, Shown gives 33 or 28, and
    // Partial gives 35 or 30.
    val from = if (isHeadsUp) t else gt

    val notificationId = 2010
    val pendingIntent = getNavPendingIntent(
        context = context,
        notificationId = notificationId,
        action = R.id.braviRoScanFragment,
        bundle = bundleOf("from" to from),
    )

    val channelId = "channel_id_2010"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The system keeps a channel's importance from when it was first created. Later calls with
        // the same id only update the name and description, so channel_id_2010 keeps its first
        // importance while the builder priority below still follows isHeadsUp.
        NotificationChannel(channelId, "RAM", if (isHeadsUp) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                description = "RAM"
                setShowBadge(false)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    val notificationBuilder = NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setContent(customRemoteViews)
        .setCustomContentView(customRemoteViews)
        .setCustomBigContentView(customRemoteViews)
        .setCustomHeadsUpContentView(customRemoteViews)
        .setSmallIcon(R.drawable.ic_ic_small_logo_notify)
        .setPriority(if (isHeadsUp) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)

    // Only this path sets a full-screen intent and sends it directly, on every SDK level, and it
    // logs no pop event.
    if (isExpanded) {
        val fullScreenIntent = Intent(context, FullScreenRamActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            dataClass?.let { putExtra("RAM", it) }
        }
        // PendingIntents match on action, component, data and request code, not extras.
        // FLAG_UPDATE_CURRENT replaces the extras of any existing match, so the activity sees this
        // call's "RAM" data.
        val fullScreenPendingIntent = PendingIntent.getActivity(context, 0, fullScreenIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setFullScreenIntent(fullScreenPendingIntent, true)

        notificationBuilder.build().apply {
            try {
                if (isNotificationSuppressed().not()) {
                    App.getNotificationManager().notify(notificationId, this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.let {
            try {
                it.fullScreenIntent.send()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    startActivityWithLog(context, fullScreenIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } else {
        // This notify has no try, so if it throws, neither event below is logged.
        notificationBuilder.build().apply {
            App.getNotificationManager().notify(notificationId, this)
        }.also {
            EventLogger.logEvent("NOTI_SPEED_POP")
            if (isHeadsUp) {
                // 1 when the keyguard is not locked, 0 when it is.
                val screen = if (!DeviceUtils.keyguardManagerLazy.value.isKeyguardLocked) 1 else 0
                EventLogger.logEvent("NOTIFLT_RAM_POP", "screen" pairOf screen)
            }
        }
    }
}

fun showVirusNotification(context: Context, type: SwitchState) {
    val remoteViews = RemoteViews(context.packageName, R.layout.bn_custom_virus_notification).apply {
        when (type) {
            is SwitchState.Mixed -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.default_virus_title_1, type.level)))
            }
            is SwitchState.Active -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.detected_virus)))
            }
            is SwitchState.Inverted -> {
                setTextViewText(R.id.status, Html.fromHtml(context.getString(R.string.aggressive_virus)))
            }
        }
    }

    // Active states open with "from" 21 and the rest with 17. isActive also raises importance and
    // priority and adds the screen event below.
    val from = if (type.isActive) 21 else 17

    val notificationId = 2009
    val pendingIntent = getNavPendingIntent(
        context = context,
        notificationId = notificationId,
        action = R.id.virusScanFragment,
        bundle = bundleOf("from" to from),
    )

    val channelId = "channel_id_2009"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, "Virus", if (type.isActive) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                description = "Virus"
                setShowBadge(type.isEnabled)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true).apply {
            if (type.isEnabled) {
                setContentTitle(" ")
            }
            type.isEnabled.toString()
        }.setContent(remoteViews)
        .setCustomContentView(remoteViews)
        .setCustomBigContentView(remoteViews)
        .setCustomHeadsUpContentView(remoteViews)
        .setSmallIcon(R.drawable.ic_ic_small_logo_virus)
        .setPriority(if (type.isActive) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)
        .build().also {
            App.getNotificationManager().notify(notificationId, it)
            EventLogger.logEvent("NOTI_VIRUS_POP")
            if (type.isActive) {
                // 1 when the keyguard is not locked, 0 when it is.
                val screen = if (!DeviceUtils.keyguardManagerLazy.value.isKeyguardLocked) 1 else 0
                EventLogger.logEvent("NOTIFLT_VIRUS_POP", "screen" pairOf screen)
            }
        }
}

fun scopeOf(context: CoroutineContext): kotlinx.coroutines.CoroutineScope {
    // A scope always carries a job, so one is added when the context has none
    return kotlinx.coroutines.CoroutineScope(if (context[kotlinx.coroutines.Job] == null) context + kotlinx.coroutines.Job() else context)
}

fun checkNotNullArgument(value: Any?, message: String) {
    if (value == null) {
        throw IllegalArgumentException(message)
    }
}

fun cancelBatteryAvailableTimeNotification() {
    App.getNotificationManager().cancel(2017)
}

fun cancelBatteryCheckNotification() {
    App.getNotificationManager().cancel(2016)
}

fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

// Orders nulls before any non-null value
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
    // This also covers two nulls, which compare equal. For example, (null, 5) gives -1 and (5,
    // null) gives 1.
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    // The cast is unchecked. Values whose compareTo does not accept the other's type throw
    // ClassCastException here.
    return (first as Comparable<Any>).compareTo(second)
}

fun runInScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
    val coroutine = kotlinx.coroutines.internal.ScopeCoroutine(continuation.context, continuation)
    return coroutine.startUndispatchedOrReturn(coroutine, block)
}

fun disposeOnCancel(continuation: kotlinx.coroutines.CancellableContinuation<*>, handle: kotlinx.coroutines.DisposableHandle) {
    continuation.invokeOnCancellation { handle.dispose() }
}

// Reuses the continuation held by a dispatched continuation when it can be reset, otherwise makes a new one
@Suppress("UNCHECKED_CAST")
fun <T> obtainCancellableContinuation(delegate: Continuation<T>): kotlinx.coroutines.CancellableContinuationImpl<T> {
    if (delegate !is kotlinx.coroutines.internal.DispatchedContinuation<*>) {
        return kotlinx.coroutines.CancellableContinuationImpl(delegate, 1)
    }
    var continuation = (delegate as kotlinx.coroutines.internal.DispatchedContinuation<T>).claimReusableCancellableContinuation()
    if (continuation == null || !continuation.resetStateReusable()) {
        continuation = null
    }
    return continuation ?: kotlinx.coroutines.CancellableContinuationImpl(delegate, 2)
}

fun loadInterstitialAd(activity: Activity) {
    // Purchased users skip both the manager load and the interstitial request.
    if (!App.getPrefs().isPurchased) {
        InterstitialAdManager.instance.run {
            if (!isAdLoaded()) {
                loadInterstitial(activity.applicationContext, null)
            }
        }
        val interstitial = AdState.interstitial
        // shown is set before the request, so later calls skip this block until it is set back to
        // false. An existing interstitial is reused rather than rebuilt.
        if (interstitial?.isReady() != true && AdState.shown.not()) {
            AdState.shown = true
            if (AdState.interstitial == null) {
                AdState.interstitial = MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", activity).apply {
                    setListener(MaxInterstitialListener(null))
                }
            }
            EventLogger.logEvent("AD_MAX_INT_REQ")
            AdState.interstitial?.loadAd()
            // Counted once per request made, whether or not the load later succeeds.
            App.getPrefs().adRequestCount24Hour += 1
        }
    }
}

// Samsung up to Android 9 and anything below Android 8 skip posting the full-screen notifications
fun isNotificationSuppressed(): Boolean {
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
    // && binds tighter than ||, so this reads as (Samsung and SDK 28 or lower) or SDK below 26.
    // Samsung on SDK 28 gives true, Samsung on 29 gives false, and any maker on SDK 25 gives true.
    return "samsung" == manufacturer && Build.VERSION.SDK_INT <= 28 || Build.VERSION.SDK_INT < 26
}

fun startActivityWithLog(context: Context, intent: Intent?) {
    // The log line is written before the null check, so a null intent is still logged and then
    // ignored.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}

fun showExitStandbyNotification(context: Context) {
    val remoteViews = RemoteViews(context.packageName, R.layout.custom_exit_standby_notification_layout)

    val notificationId = 2012
    val pendingIntent = context.getNavPendingIntent(notificationId, R.id.chargingFragment)

    val channelId = "channel_id_2012"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(channelId, "Exit Standby", NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                description = "Exit Standby"
                setShowBadge(false)
                enableVibration(true)
                setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                setBypassDnd(true)
            }.let {
                App.getNotificationManager().createNotificationChannel(it)
            }
    }

    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(true)
        .setContent(remoteViews)
        .setCustomContentView(remoteViews)
        .setCustomBigContentView(remoteViews)
        .setCustomHeadsUpContentView(remoteViews)
        .setSmallIcon(R.drawable.bn_small_logo_round)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setGroup(channelId)
        .setContentIntent(pendingIntent)
        .build().also {
            App.getNotificationManager().notify(notificationId, it)
        }
}

infix fun <A, B> A.pairOf(that: B): Pair<A, B> = Pair(this, that)

// The named form the notification builders above call
private fun getNavPendingIntent(context: Context, notificationId: Int, action: Int, bundle: android.os.Bundle?): PendingIntent =
    context.getNavPendingIntent(notificationId, action, bundle)

// The caller's continuation seen under the new context, as kotlinx's own withContextUndispatched makes it
private class StackFrameContinuation<T>(private val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T> {
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}
