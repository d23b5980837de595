/*
 * Runs as a started service that redraws the 3x2 power-save widget and applies the power mode
 * chosen on it. onCreate registers a non-exported receiver for power, battery, screen-on and the
 * three button actions. Each relevant broadcast becomes a startService call carrying the same
 * action, and onStartCommand hands that action to updateWidget. updateWidget builds fresh
 * RemoteViews with estimates, readouts and button intents, maps a button action to a stored mode
 * of 0, 1 or 2, applies that mode's settings, highlights its button and pushes the views to every
 * instance of the provider. Across calls, the service shares the mode stored in prefs and the last
 * battery level used to filter battery broadcasts.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave2

import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import app.battery.BatteryLevelManager
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import app.observer.UsageSummary
import app.state.BatteryStatus
import app.battery2.BatteryLevel
import app.battery2.EventLogger
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.applyNormalSaveSettings
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.applyStandbySettings
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.applyUltraSaveSettings
import app.battery2.canWriteSettings
import app.battery2.formatTwoDigits
import app.battery2.getBatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.getBatteryStatus
import app.battery2.splitDuration

class PowerSaveWidgetUpdateService2 : Service() {
    /**
     * Created on first use inside updateWidget, after the service context is attached.
     */
    private val appWidgetManager: Lazy<AppWidgetManager> =
        lazy { AppWidgetManager.getInstance(baseContext) }
    private val componentName: Lazy<ComponentName> =
        lazy { ComponentName(baseContext, PowerSaveWidgetProvider2::class.java) }

    private var receiver: PowerReceiver? = null
    /**
     * Starts at -1, so the first battery broadcast counts as a change unless the reported level is
     * itself -1.
     */
    private var lastBatteryLevel = -1

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        receiver = PowerReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            // ACTION_BATTERY_CHANGED is sticky, so the current battery intent is delivered right
            // after registration, which triggers an early redraw.
            addAction(Intent.ACTION_BATTERY_CHANGED)
            // Screen-on broadcasts reach only receivers registered at run time, which is why this
            // is not declared statically.
            addAction(Intent.ACTION_SCREEN_ON)

            addAction("action.super.power.save.click")
            addAction("action.power.save.click")
            addAction("action.default.power.save.click")
        }
        // Not exported, so the custom click actions are only accepted from this app, such as the
        // widget's broadcast PendingIntents.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.run {
            unregisterReceiver(this)
            receiver = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY restarts bring a null intent, which leads to no redraw until the next
        // broadcast or alarm.
        intent?.run {
            try {
                // A missing action becomes "", which matches no button branch.
                updateWidget(baseContext, action ?: "")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return START_STICKY
    }

    private fun updateWidget(context: Context, action: String) {
        fun formatTimeString(g: UsageSummary): String {
            return getString(
                R.string.widget_power_save_estimate,
                formatTwoDigits(g.hours),
                formatTwoDigits(g.minutes)
            )
        }

        val views = RemoteViews(context.packageName, R.layout.ps_widget_3x2)

        // All three rows derive from one remaining-discharge figure. For example, a 4-hour
        // estimate shows 10 h for the ultra row (×2.5), 6 h for power save (×1.5) and 4 h for
        // default.
        val costEstimate = BatteryLevelManager.instance.getRemainingDischargeMillis()
        views.setTextViewText(
            R.id.amazingModeEstimation,
            formatTimeString(splitDuration((costEstimate * 2.5f).toLong()))
        )
        views.setTextViewText(
            R.id.powerSaveEstimation,
            formatTimeString(splitDuration((costEstimate * 1.5f).toLong()))
        )
        views.setTextViewText(
            R.id.defaultModeEstimation,
            formatTimeString(splitDuration(costEstimate))
        )

        // A tap on the title opens standbyHomeFragment in MainActivity with the argument from =
        // 11.
        val pendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.standbyHomeFragment)
            .setArguments(Bundle().apply {
                putInt("from", 11)
            })
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
        views.setOnClickPendingIntent(R.id.powerSaveTitle, pendingIntent)

        val batteryIntent = getBatteryStatus(context)
        // A null battery intent counts as UNKNOWN. Only CHARGING shows the status view and a
        // time-to-full; every other status shows the remaining discharge time.
        val timeEstimate = when (batteryIntent?.getBatteryStatus() ?: BatteryStatus.UNKNOWN) {
            BatteryStatus.CHARGING -> {
                views.setViewVisibility(R.id.estimationStatus, View.VISIBLE)
                views.setTextViewText(R.id.estimationTitle, getString(R.string.charging_full_time))
                BatteryLevelManager.instance.getChargeTimeEstimate()
            }
            else -> {
                views.setViewVisibility(R.id.estimationStatus, View.GONE)
                views.setTextViewText(R.id.estimationTitle, getString(R.string.remaining_time))
                BatteryLevelManager.instance.getDischargeTimeEstimate()
            }
        }
        views.setTextViewText(
            R.id.estimationHours,
            formatTwoDigits(timeEstimate.hours)
        )
        views.setTextViewText(
            R.id.estimationMins,
            formatTwoDigits(timeEstimate.minutes)
        )

        // The shared counter gives the three buttons request codes 0, 1 and 2 in call order,
        // advancing only when broadcast intents are built. The prefs write below happens before
        // the mode switch reads it.
        ClickState().also { r ->
            setClickIntent(r, views, context, R.id.amazingModeAction, "action.super.power.save.click")
            setClickIntent(r, views, context, R.id.powerSaveAction, "action.power.save.click")
            setClickIntent(r, views, context, R.id.defaultModeAction, "action.default.power.save.click")
            // Only the three button actions change the stored mode. Power, screen and battery
            // refreshes keep it.
            when (action) {
                "action.super.power.save.click" -> {
                    App.getPrefs().powerSaveMode = 0
                }
                "action.power.save.click" -> {
                    App.getPrefs().powerSaveMode = 1
                }
                "action.default.power.save.click" -> {
                    App.getPrefs().powerSaveMode = 2
                }
            }
        }
        // A stored mode outside 0..2 applies no settings and leaves the button images as the
        // layout sets them.
        when (App.getPrefs().powerSaveMode) {
            0 -> {
                // Logged only when this refresh came from this button's tap, not on periodic
                // reapplication. Mode 2 logs nothing.
                if (action == "action.super.power.save.click") EventLogger.logEvent2("Widget_3X2_PS_Click")
                // Settings are reapplied on every refresh while this mode is stored, not only on
                // the tap.
                context.applyUltraSaveSettings()
                views.setImageViewResource(R.id.amazingModeAction, R.drawable.in_widget_default)
                views.setImageViewResource(R.id.powerSaveAction, android.R.color.transparent)
                views.setImageViewResource(R.id.defaultModeAction, android.R.color.transparent)
            }
            1 -> {
                if (action == "action.power.save.click") EventLogger.logEvent2("Widget_3X2_PS_Click")
                context.applyStandbySettings()
                views.setImageViewResource(R.id.amazingModeAction, android.R.color.transparent)
                views.setImageViewResource(R.id.powerSaveAction, R.drawable.in_widget_on)
                views.setImageViewResource(R.id.defaultModeAction, android.R.color.transparent)
            }
            2 -> {
                context.applyNormalSaveSettings()
                views.setImageViewResource(R.id.amazingModeAction, android.R.color.transparent)
                views.setImageViewResource(R.id.powerSaveAction, android.R.color.transparent)
                views.setImageViewResource(R.id.defaultModeAction, R.drawable.in_widget_active)
            }
        }

        // Updating by ComponentName replaces the views of every placed instance of this provider.
        appWidgetManager.value.updateAppWidget(componentName.value, views)
    }

    // Running request code, so each button gets its own broadcast PendingIntent
    private class ClickState(var counter: Int = 0)

    private fun setClickIntent(
        r: ClickState,
        views: RemoteViews,
        context: Context,
        @IdRes id: Int,
        action: String
    ) {
        /**
         * Without write-settings permission, every button opens the permission screen instead of
         * sending a broadcast, and the counter does not advance.
         */
        val pendingIntent = if (canWriteSettings(context)) {
            val intent = Intent(action).apply {
                setPackage(context.packageName) // the receiver is registered at run time, so it is reached by package, not by component
            }
            PendingIntent.getBroadcast(
                context,
                r.counter++,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.permissionWriteSettings)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }
        views.setOnClickPendingIntent(id, pendingIntent)
    }

    /**
     * An inner class so it can read and update the service's lastBatteryLevel.
     */
    inner class PowerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            val needUpdate = when (intent.action) {
                Intent.ACTION_POWER_CONNECTED,
                Intent.ACTION_POWER_DISCONNECTED,
                Intent.ACTION_SCREEN_ON,

                "action.super.power.save.click",
                "action.power.save.click",
                "action.default.power.save.click" -> true
                Intent.ACTION_BATTERY_CHANGED -> {
                    // Battery-changed broadcasts arrive often; only a change in level leads to a
                    // redraw.
                    if (lastBatteryLevel != BatteryLevel.getBatteryLevel()) {
                        lastBatteryLevel = BatteryLevel.getBatteryLevel()
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
            if (needUpdate) {
                try {
                    // Routes the update back through onStartCommand, carrying the original action
                    // so a button tap reaches its mode branch.
                    val serviceIntent = Intent(context, PowerSaveWidgetUpdateService2::class.java)
                    serviceIntent.action = intent.action
                    context.startService(serviceIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
