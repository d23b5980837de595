/*
 * Keeps a battery-time home screen widget refreshing by setting a repeating wakeup alarm that
 * starts BatteryTimeWidgetUpdateService2, and by starting that service directly on each update.
 * onEnabled and onDisabled record in the app preferences whether the widget is in use, and
 * onDisabled also cancels the alarm and stops the service. Alarm and service work runs in
 * coroutines launched on a scope owned by the provider, so it happens after the callback has
 * returned.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime2

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.battery2.EventLogger
import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.safeDispatcher
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BatteryTimeWidgetProvider2 : AppWidgetProvider() {

    /**
     * Repeat period of the update alarm: 2 × 60 × 1000 = 120,000 ms, which is two minutes.
     */
    private val intervalMillis = 2 * 60 * 1000L


    private val scope = CoroutineScope(
        Job() + safeDispatcher(Dispatchers.Main)
    )


    /**
     * Held only on this provider instance. onDisabled rebuilds a matching PendingIntent when this
     * field was not set here by onUpdate.
     */
    private var pendingIntent: PendingIntent? = null


    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)


    }

    /**
     * Runs when the first instance of this widget is added; onDisabled turns the same preference
     * flag back off.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)


        EventLogger.logEvent2("Widget_1x1_Suc")


        App.getPrefs().setBatteryTimeWidgetEnabled(true)
    }


    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)


    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }


    override fun onDisabled(context: Context?) {
        super.onDisabled(context)


        scope.launch {


            App.getPrefs().setBatteryTimeWidgetEnabled(false)


            // The preference is cleared before this check, so it is reset even when there is no
            // context.
            if (context == null)
                return@launch

            // When onUpdate never ran on this instance, an equal PendingIntent is built with
            // request code 0, the same service intent and the same flags, so AlarmManager.cancel
            // still matches the scheduled alarm.
            val pi = pendingIntent ?: PendingIntent.getService(
                context, 0, Intent(context, BatteryTimeWidgetUpdateService2::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )


            val alarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager


            alarmManager.cancel(pi)


            val i = Intent(context, BatteryTimeWidgetUpdateService2::class.java)
            // Stopping the service runs its onDestroy, which unregisters its power and battery
            // receiver.
            context.stopService(i)
        }
    }


    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)


        scope.launch {


            if (context == null)
                return@launch


            val alarmManager =
                context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager


            val intent = Intent(context, BatteryTimeWidgetUpdateService2::class.java)


            // Reusing the stored PendingIntent across onUpdate calls on one instance means
            // setRepeating replaces the earlier alarm rather than adding a second one.
            if (pendingIntent == null)
                pendingIntent = PendingIntent.getService(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            or PendingIntent.FLAG_IMMUTABLE
                )


            // The first trigger fires now in elapsed-realtime time and wakes the device, then
            // repeats every intervalMillis.
            val elapsedRealtimeInterval = android.os.SystemClock.elapsedRealtime()
            alarmManager.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtimeInterval,
                intervalMillis, pendingIntent!!
            )


            try {
                // startService can throw, for example when a background start is not allowed. The
                // error is only printed, and the alarm stays set.
                context.startService(Intent(context, BatteryTimeWidgetUpdateService2::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
