/*
 * Keeps the battery-time widget refreshed through a repeating wakeup alarm that starts
 * BatteryTimeWidgetUpdateService, and cancels that alarm and stops the service when the last
 * widget is removed and the alarm's PendingIntent can be found. onUpdate and onDisabled build the
 * same service PendingIntent (request code 0, same component), so onDisabled can look it up again
 * even from a new provider instance. The other overrides only log or defer to the superclass.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.battery2.EventLogger
import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.safeDispatcher

class BatteryTimeWidgetProvider : AppWidgetProvider() {

    var alarmIntent: PendingIntent? = null
    /**
     * 2 × 60 × 1000 = 120,000 ms, so the alarm repeats every two minutes.
     */
    val updateIntervalMillis: Long = 2 * 60 * 1000
    /**
     * With SupervisorJob, a failure in one launched block does not cancel the scope for later
     * ones.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + safeDispatcher(Dispatchers.Default))

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        scope.launch {
            if (context != null) {
                // Each broadcast gets a new provider instance, so look up the alarm's PendingIntent when none is held
                (alarmIntent ?: PendingIntent.getService(
                    context,
                    0,
                    Intent(context, BatteryTimeWidgetUpdateService::class.java),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
                ))?.let { pending ->
                    (context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pending)
                    context.stopService(Intent(context, BatteryTimeWidgetUpdateService::class.java))
                }
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        EventLogger.logEvent("Widget_4X1_Suc")
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        scope.launch {
            if (context != null) {
                val alarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val updateIntent = Intent(context, BatteryTimeWidgetUpdateService::class.java)
                // Created only when this instance holds none; FLAG_UPDATE_CURRENT reuses any
                // matching PendingIntent instead of making a second one.
                if (alarmIntent == null) {
                    alarmIntent = PendingIntent.getService(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
                val time = SystemClock.elapsedRealtime()
                // First fires at the current elapsed time and then every interval, waking the
                // device; setting it again with an equal PendingIntent replaces the earlier alarm
                // rather than adding one.
                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, updateIntervalMillis, alarmIntent!!)
                try {
                    // Also starts the service now rather than waiting for the alarm; any exception
                    // is only printed.
                    context.startService(Intent(context, BatteryTimeWidgetUpdateService::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
