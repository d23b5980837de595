/*
 * Keeps a home screen widget refreshed by scheduling PowerSaveWidgetUpdateService through
 * AlarmManager. Each update broadcast launches a background coroutine that creates or reuses a
 * PendingIntent for the service. It then sets a wake-up repeating alarm starting now and every two
 * minutes after, and also starts the service directly. When the widget is disabled, onDisabled
 * finds the same PendingIntent, cancels the alarm and stops the service. Enabling logs an event,
 * and the remaining callbacks only defer to the superclass.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave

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
import kotlinx.coroutines.CoroutineScope
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.safeDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PowerSaveWidgetProvider : AppWidgetProvider() {
    /**
     * 120_000 ms is two minutes between alarm deliveries.
     */
    private val updateIntervalMillis = 120_000L

    /**
     * Cached per receiver instance: onUpdate fills it, and onDisabled falls back to a lookup when
     * it is null.
     */
    private var alarmIntent: PendingIntent? = null

    /**
     * onUpdate does its work here, off the main thread, so onUpdate returns before the alarm is
     * set.
     */
    private val scope =
        CoroutineScope(Job() + safeDispatcher(Dispatchers.Default))

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        if (context != null) {
            // Each broadcast gets a new receiver instance, so look up the alarm's intent if it isn't held.
            val pendingIntent = alarmIntent ?: PendingIntent.getService(
                context,
                0,
                Intent(context, PowerSaveWidgetUpdateService::class.java),
                (PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            )
            // With FLAG_NO_CREATE, getService returns null when no matching PendingIntent exists,
            // so if no alarm was ever scheduled, nothing is cancelled or stopped. The match relies
            // on the same request code 0 and service component that onUpdate uses.
            if (pendingIntent != null) {
                val alarmManager =
                    context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pendingIntent)
                context.stopService(Intent(context, PowerSaveWidgetUpdateService::class.java))
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        EventLogger.logEvent2("Widget_4X3_Suc")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        scope.launch {
            context?.apply {
                val alarmManager =
                    applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val updateIntent = Intent(this, PowerSaveWidgetUpdateService::class.java)

                // Request code 0 with the service component identifies the PendingIntent that
                // onDisabled later looks up; FLAG_UPDATE_CURRENT reuses a matching one if it
                // already exists.
                if (alarmIntent == null) {
                    alarmIntent = PendingIntent.getService(
                        this,
                        0,
                        updateIntent,
                        (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    )
                }
                val now = SystemClock.elapsedRealtime()
                // Setting an alarm for an existing PendingIntent replaces the earlier one, so
                // repeated onUpdate calls reschedule rather than stack. The first delivery comes
                // immediately, since the trigger time is now.
                alarmManager.setRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    now,
                    updateIntervalMillis,
                    alarmIntent!!
                )

                this.let {
                    // The service is also started directly, besides the alarm. Any exception from
                    // startService, such as one the platform throws for starts it does not allow,
                    // is printed and swallowed so the coroutine does not fail.
                    try {
                        val sendIntent = Intent(
                            it,
                            PowerSaveWidgetUpdateService::class.java
                        ).apply {
                            action = ""
                        }
                        it.startService(sendIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
