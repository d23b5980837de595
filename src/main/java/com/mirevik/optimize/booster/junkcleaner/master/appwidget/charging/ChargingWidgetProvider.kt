/*
 * Keeps the charging widget refreshed. It schedules a repeating wake-up alarm that starts
 * ChargingWidgetUpdateService and also starts that service directly on each update. onEnabled and
 * onDisabled set the isChargingWidget preference, and onDisabled also cancels the alarm and stops
 * the service. The alarm and service work runs in coroutines on the main-thread scope declared at
 * the bottom of the class.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.charging

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.battery2.EventLogger
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChargingWidgetProvider: AppWidgetProvider() {

    /**
     * Cached service PendingIntent, set in onUpdate and read there and in onDisabled; it only
     * survives as long as this provider instance.
     */
    private var alarmIntent: PendingIntent? = null
    /**
     * Alarm repeat period: 2 * 60 * 1000 = 120000 ms.
     */
    private val interval: Long = 2 * 60 * 1000L // 2 phút

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )

    }

    override fun onDeleted(
        context: Context?,
        appWidgetIds: IntArray?
    ) {
        super.onDeleted(
            context,
            appWidgetIds
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Runs on the main dispatcher after onDisabled has returned, so the preference write and
        // the cancellation finish later than the callback.
        scope.launch {
            App.getPrefs().isChargingWidget = false
            // A new provider instance is created per broadcast, so look up the existing alarm intent
            val pendingIntent = alarmIntent ?: context?.let {
                // FLAG_NO_CREATE yields null when no matching PendingIntent exists, so nothing is
                // created just to cancel it; it only matches the one from onUpdate because both
                // use request code 0 and the same service component.
                PendingIntent.getService(it, 0, Intent(it, ChargingWidgetUpdateService::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)
            }
            if (context != null && pendingIntent!=null){
                val alarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                // Removes every alarm registered with a matching PendingIntent, so the service is
                // no longer started on the interval.
                alarmManager.cancel(pendingIntent)


                val intent = Intent(context, ChargingWidgetUpdateService::class.java)
                // Stopping the service runs its onDestroy, which unregisters its battery and
                // screen receiver.
                context.stopService(intent)
            }
        }

    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Called when the first instance of this widget is added.
        EventLogger.logEvent2("Widget_1x1_Suc")
        App.getPrefs().isChargingWidget = true
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(
            context,
            oldWidgetIds,
            newWidgetIds
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(
            context,
            appWidgetManager,
            appWidgetIds
        )
        scope.launch {
            if (context!=null){
                val alarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                val intent = Intent(context,  ChargingWidgetUpdateService::class.java)

                // Request code 0 and FLAG_UPDATE_CURRENT make this the same PendingIntent that
                // onDisabled looks up.
                if (alarmIntent == null) {
                    alarmIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }

                // Starting at the current elapsed time makes the first alarm fire at once, then
                // every interval; elapsed-realtime alarms ignore wall-clock changes and the WAKEUP
                // type wakes the device.
                val triggerTime = SystemClock.elapsedRealtime()

                // A repeating alarm set with a matching PendingIntent replaces the earlier one, so
                // repeated onUpdate calls keep a single schedule.
                alarmManager.setRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerTime,
                    interval,
                    alarmIntent!!
                )

                val action = ""
                // Starting the service here redraws the widget without waiting for the alarm; if
                // startService throws, the exception is only printed.
                try {
                    val serviceIntent = Intent(context,  ChargingWidgetUpdateService::class.java).apply {
                        setAction(action)
                    }
                    context.startService(serviceIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each provider instance gets its own main-thread scope with a separate Job; every launch in
     * onUpdate and onDisabled runs on it.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

}
