/*
 * Schedules and tears down the periodic refresh of the power-save widget. onUpdate, off the main
 * thread, sets a repeating wakeup alarm that starts PowerSaveWidgetUpdateService2 every 120000 ms,
 * and also starts that service once right away. onDisabled runs when the last widget is removed:
 * it finds the same service PendingIntent, cancels the alarm and stops the service. Both paths
 * build that PendingIntent from request code 0 and the same explicit service intent, which is what
 * lets the lookup match.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave2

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
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.safeDispatcher

class PowerSaveWidgetProvider2 : AppWidgetProvider() {
    /**
     * Launched work runs on a background dispatcher, and SupervisorJob keeps one failed launch
     * from cancelling the scope's other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + safeDispatcher(Dispatchers.Default))
    /**
     * Cached only for the life of this provider object.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * 1000 * 60 * 2 = 120000 ms between alarm firings.
     */
    private val interval = 1000L * 60 * 2 // update every 2 mins

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        scope.launch {
            if (context == null) return@launch
            val am = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, PowerSaveWidgetUpdateService2::class.java)
            // Request code 0 plus the explicit service intent is the identity that onDisabled
            // later looks up with FLAG_NO_CREATE.
            if (pendingIntent == null) {
                pendingIntent = PendingIntent.getService(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // A start time of elapsedRealtime() makes the first firing due at once. Setting an
            // alarm with an equal PendingIntent replaces the earlier one, so repeated onUpdate
            // calls do not stack alarms.
            am.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime(),
                interval,
                pendingIntent!!
            )
            // Starts the service immediately. The empty action matches none of the service's
            // button branches, so the stored mode is reapplied rather than changed. startService
            // can throw when background starts are refused; the exception is printed and the alarm
            // stays set.
            try {
                val serviceIntent = Intent(context, PowerSaveWidgetUpdateService2::class.java)
                serviceIntent.action = ""
                context.startService(serviceIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Fires when the first instance of this widget is placed.
        EventLogger.logEvent2("Widget_3X2_Suc")
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        scope.launch {
            if (context == null) return@launch
            // Each broadcast gets a new provider instance, so look up the alarm's existing PendingIntent
            val operation = pendingIntent ?: PendingIntent.getService(
                context,
                0,
                Intent(context, PowerSaveWidgetUpdateService2::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
            ) ?: return@launch
            // Reached only if a matching PendingIntent exists. FLAG_NO_CREATE yields null
            // otherwise, and the launch returns before cancelling or stopping anything.
            val am = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.cancel(operation)
            // Stopping the service runs its onDestroy, which unregisters its broadcast receiver.
            context.stopService(
                Intent(
                    context,
                    PowerSaveWidgetUpdateService2::class.java
                )
            )
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }
}
