/*
 * Renders the battery-time widget: each start command builds a RemoteViews with the battery level,
 * a charge-state icon, a time estimate and a tap target, and pushes it to every
 * BatteryTimeWidgetProvider instance. While the service runs, a receiver registered in onCreate
 * hears power and screen broadcasts and calls startService on this service, which loops back into
 * onStartCommand and redraws; onDestroy unregisters it. Rendering errors are printed and
 * swallowed, and START_STICKY asks the system to recreate the service if it is killed.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime

import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import app.battery.BatteryLevelManager
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import app.observer.UsageSummary
import app.state.BatteryStatus
import app.battery2.BatteryLevel
import app.battery2.UiHelpers
import app.battery2.getBatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.getBatteryStatus

class BatteryTimeWidgetUpdateService : Service() {

    /**
     * Starts at -1 so the first battery-changed broadcast counts as a change for any non-negative
     * level.
     */
    var lastBatteryLevel = -1
    var receiver: PowerEventReceiver? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val receiver = PowerEventReceiver()
        this.receiver = receiver
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // Battery-changed is a sticky broadcast, so registering for it delivers the current one at
        // once and triggers an early redraw.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // Screen-on is only delivered to receivers registered in code like this one, not to
        // manifest receivers.
        filter.addAction("android.intent.action.SCREEN_ON")
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let {
            // Nulling the field after unregistering keeps a repeated onDestroy from unregistering
            // twice, which would throw.
            unregisterReceiver(it)
            receiver = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            updateWidgetViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_STICKY
    }

    fun updateWidgetViews() {
        val widgetViews = RemoteViews(baseContext.packageName, R.layout.layout_power_save_time_widget_2x2)
        val batteryLevel = BatteryLevel.getBatteryLevel()
        widgetViews.setTextViewText(R.id.battery_level, batteryLevel.toString())

        val deepLinkBuilder = NavDeepLinkBuilder(baseContext)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.speedUpDialog)
        val bundle = Bundle()
        bundle.putInt("from", 9)
        // Tapping the setting view opens MainActivity at the speedUpDialog destination with this
        // bundle as its arguments.
        val pendingIntent = deepLinkBuilder.setArguments(bundle).setComponentName(MainActivity::class.java).createPendingIntent()
        widgetViews.setOnClickPendingIntent(R.id.setting, pendingIntent)

        val batteryStatus = getBatteryStatus(baseContext)
        // The inner call reads a value from the context and the outer overload maps it to a
        // BatteryStatus; a null value gives UNKNOWN, and every status other than CHARGING takes
        // the non-charging branch.
        val status = if (batteryStatus != null) getBatteryStatus(batteryStatus) else BatteryStatus.UNKNOWN
        val estimate: UsageSummary

        if (status == BatteryStatus.CHARGING) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the charging circle shows only while
            // charging.
            widgetViews.setViewVisibility(R.id.battery_charging_circle_layout, 0)
            // Bands are 10 points wide: level 35 fails <=30 and matches <=40, picking _20, and
            // anything above 90 falls to _16.
            val resId = when {
                batteryLevel <= 10 -> R.drawable.ic_stat_lightning_black_17
                batteryLevel <= 20 -> R.drawable.ic_stat_lightning_black_18
                batteryLevel <= 30 -> R.drawable.ic_stat_lightning_black_19
                batteryLevel <= 40 -> R.drawable.ic_stat_lightning_black_20
                batteryLevel <= 50 -> R.drawable.ic_stat_lightning_black_21
                batteryLevel <= 60 -> R.drawable.ic_stat_lightning_black_22
                batteryLevel <= 70 -> R.drawable.ic_stat_lightning_black_23
                batteryLevel <= 80 -> R.drawable.ic_stat_lightning_black_24
                batteryLevel <= 90 -> R.drawable.ic_stat_lightning_black_25
                else -> R.drawable.ic_stat_lightning_black_16
            }
            widgetViews.setImageViewResource(R.id.battery_status, resId)
            widgetViews.setTextViewText(R.id.charging_status, getString(R.string.charging_time))
            estimate = BatteryLevelManager.instance.getChargeTimeEstimate()
        } else {
            widgetViews.setViewVisibility(R.id.battery_charging_circle_layout, 8)
            val resId = when {
                batteryLevel <= 10 -> R.drawable.ic_stat_battery_17
                batteryLevel <= 20 -> R.drawable.ic_stat_battery_18
                batteryLevel <= 30 -> R.drawable.ic_stat_battery_19
                batteryLevel <= 40 -> R.drawable.ic_stat_battery_20
                batteryLevel <= 50 -> R.drawable.ic_stat_battery_21
                batteryLevel <= 60 -> R.drawable.ic_stat_battery_22
                batteryLevel <= 70 -> R.drawable.ic_stat_battery_23
                batteryLevel <= 80 -> R.drawable.ic_stat_battery_24
                batteryLevel <= 90 -> R.drawable.ic_stat_battery_25
                else -> R.drawable.ic_stat_battery_16
            }
            widgetViews.setImageViewResource(R.id.battery_status, resId)
            widgetViews.setTextViewText(R.id.charging_status, getString(R.string.discharging_time))
            estimate = BatteryLevelManager.instance.getDischargeTimeEstimate()
        }

        widgetViews.setTextViewText(R.id.hour_text, UiHelpers.formatTwoDigits(estimate.hours))
        widgetViews.setTextViewText(R.id.min_text, UiHelpers.formatTwoDigits(estimate.minutes))

        val appWidgetManager = AppWidgetManager.getInstance(baseContext)
        // Updating by ComponentName replaces the views of every placed widget of this provider at
        // once.
        appWidgetManager.updateAppWidget(ComponentName(baseContext, BatteryTimeWidgetProvider::class.java), widgetViews)
    }

    inner class PowerEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            // Power connect, disconnect and screen-on always lead to a redraw; a null or unlisted
            // action returns without one.
            when (intent.action ?: return) {
                Intent.ACTION_POWER_CONNECTED,
                Intent.ACTION_POWER_DISCONNECTED,
                "android.intent.action.SCREEN_ON" -> {}
                Intent.ACTION_BATTERY_CHANGED -> {
                    // Only refresh the widget when the battery level actually changed
                    if (lastBatteryLevel != BatteryLevel.getBatteryLevel()) {
                        lastBatteryLevel = BatteryLevel.getBatteryLevel()
                    } else {
                        return
                    }
                }
                else -> return
            }
            try {
                // Starting an already running service creates no new instance; it only delivers
                // another onStartCommand, which redraws.
                context.startService(Intent(context, BatteryTimeWidgetUpdateService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
