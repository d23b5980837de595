/*
 * Keeps the battery-time widget refreshed by scheduling a repeating alarm that restarts
 * BatteryTimeWidgetUpdateService3 every interval, and by starting that service directly on each
 * update. When the last instance goes away, it cancels that alarm and stops the service. Work runs
 * in coroutines launched on a main-dispatcher scope. The PendingIntent is cached in a field, but a
 * provider may be a fresh object for each broadcast, so onDisabled rebuilds an equal one when the
 * field is empty.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime3

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.battery2.EventLogger
import app.battery2.UiHelpers
import kotlinx.coroutines.CoroutineScope as createScopeWithContext
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.safeDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BatteryTimeWidgetProvider3 : AppWidgetProvider() {
    /**
     * Set lazily by onUpdate and reused for later alarms; it stays null in any instance that never
     * ran onUpdate.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * Two minutes in milliseconds (2 × 60 × 1000 = 120000).
     */
    private val interval = 2 * 60 * 1000L
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later launches.
     */
    private val scope = createScopeWithContext(SupervisorJob() + safeDispatcher(Dispatchers.Main))

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Runs when the first instance of this widget is added, so the event is logged once per
        // enable, not once per instance.
        EventLogger.logEvent("Widget_2X2_Suc")
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Runs when the last widget instance is removed; the alarm is cancelled and the service
     * stopped, rebuilding the matching PendingIntent if this object does not hold it.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        scope.launch {
            if (context == null) return@launch
            // The fallback uses the same request code 0 and the same service intent as onUpdate,
            // so it matches the scheduled alarm's PendingIntent and cancel still finds it.
            val pi = pendingIntent ?: PendingIntent.getService(
                context, 0, Intent(context, BatteryTimeWidgetUpdateService3::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            context.applicationContext.getSystemService(Context.ALARM_SERVICE).let {
                (it as AlarmManager).cancel(pi)
            }
            context.stopService(
                Intent(
                    context,
                    BatteryTimeWidgetUpdateService3::class.java
                )
            )
        }

    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        scope.launch {
            if (context == null) return@launch
            val alarmManager: AlarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE)
                    .let { it as AlarmManager }
            val intent = Intent(context, BatteryTimeWidgetUpdateService3::class.java)
            // Created only once per provider object; later updates reuse it so every alarm targets
            // the same PendingIntent.
            if (pendingIntent == null) {
                pendingIntent = PendingIntent.getService(
                    context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            // The first firing is due immediately, then every 120000 ms. ELAPSED_REALTIME does not
            // wake the device. Scheduling again with an equal PendingIntent replaces the earlier
            // alarm instead of adding another.
            alarmManager.setRepeating(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime(),
                interval,
                pendingIntent!!
            )
            // The service is also started directly so the widget draws now. A failed start is
            // printed and ignored, and the alarm stays scheduled.
            try {
                context.startService(Intent(context, BatteryTimeWidgetUpdateService3::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
