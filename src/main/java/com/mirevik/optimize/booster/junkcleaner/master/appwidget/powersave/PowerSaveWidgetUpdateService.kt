/*
 * Keeps a 4x3 power-save home screen widget up to date and lets its three rows switch a stored
 * power-save mode. onCreate registers a runtime receiver for power, battery, screen-on and three
 * widget click actions. The receiver turns each broadcast into a startService call carrying either
 * an empty action or the click action, and onStartCommand passes that action to updateWidget.
 * updateWidget builds a fresh RemoteViews on every call: battery level and icon, three mode time
 * estimates, a charge or discharge countdown, click targets, and the highlighted row chosen from
 * the stored mode. It then pushes the result to the widget provider. lastBatteryLevel is the one
 * piece of state shared between receiver and service, and it filters battery broadcasts.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.powersave

import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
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
import app.battery2.UiHelpers
import app.battery2.applyDeepSaveSettings as applyPowerSaveSettings
import app.battery2.applyStandbySettings
import app.battery2.applyUltraSaveSettings
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.canWriteSettings
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.getBatteryIntent
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.getBatteryStatus

class PowerSaveWidgetUpdateService : Service() {

    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered; null before
     * onCreate and after onDestroy.
     */
    private var receiver: PowerStateReceiver? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val powerStateReceiver = PowerStateReceiver()
        receiver = powerStateReceiver
        // Because the receiver is not exported, the widget click broadcasts must come from this
        // package; bindClickIntent sets the package for that reason. ACTION_BATTERY_CHANGED is
        // sticky, so registering delivers the current battery intent at once, which triggers the
        // first refresh.
        ContextCompat.registerReceiver(this, powerStateReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction("action.super.power.save.click")
            addAction("action.power.save.click")
            addAction("action.default.power.save.click")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after unregistering makes a second onDestroy a no-op instead of
        // unregistering a receiver that is no longer registered.
        receiver?.let {
            unregisterReceiver(it)
            receiver = null
        }
    }

    /**
     * A null intent skips the update entirely. A null action becomes "", which matches none of
     * updateWidget's click branches, so it only redraws. Exceptions are printed and swallowed so a
     * failed redraw does not stop the service, and START_STICKY asks the system to recreate it
     * after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            val action = this.action
            try {
                updateWidget(baseContext, action ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return START_STICKY
    }

    /**
     * An inner class so it can read and write the service's lastBatteryLevel; every branch hands
     * work back to the service through startService instead of drawing the widget itself.
     */
    private inner class PowerStateReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Both arguments are platform-nullable; with either missing there is nothing to act
            // on.
            if (context == null || intent == null) return

            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    // Only refresh the widget when the battery percentage actually changed
                    if (lastBatteryLevel != BatteryLevel.getBatteryLevel()) {
                        // Example: the level goes from 57 to 56, so 56 is stored and the widget
                        // refreshes. Later battery broadcasts still at 56, such as voltage or
                        // temperature changes, are ignored.
                        lastBatteryLevel = BatteryLevel.getBatteryLevel()
                        try {
                            val intentStart: Intent = Intent(
                                context,
                                PowerSaveWidgetUpdateService::class.java
                            ).apply {
                                // An empty action means refresh only; the stored power-save mode
                                // is left unchanged.
                                action = ""
                            }
                            context.startService(intentStart)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // These events always refresh, whatever the level, because the charging state
                // decides the icon set, the status text and which time estimate is shown.
                Intent.ACTION_POWER_CONNECTED,
                Intent.ACTION_POWER_DISCONNECTED,
                Intent.ACTION_SCREEN_ON -> {
                    try {
                        val intentStart = Intent(
                            context!!,
                            PowerSaveWidgetUpdateService::class.java
                        ).apply {
                            action = ""
                        }
                        context!!.startService(intentStart)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "action.super.power.save.click" -> {
                    // Each click branch forwards its own action, so updateWidget writes the
                    // matching mode before it redraws.
                    try {
                        val intentStart = Intent(
                            context!!,
                            PowerSaveWidgetUpdateService::class.java
                        ).apply {
                            action = "action.super.power.save.click"
                        }
                        context!!.startService(intentStart)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "action.power.save.click" -> {
                    try {
                        val intentStart = Intent(
                            context!!,
                            PowerSaveWidgetUpdateService::class.java
                        ).apply {
                            action = "action.power.save.click"
                        }
                        context!!.startService(intentStart)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "action.default.power.save.click" -> {
                    try {
                        val intentStart = Intent(
                            context!!,
                            PowerSaveWidgetUpdateService::class.java
                        ).apply {
                            action = "action.default.power.save.click"
                        }
                        context!!.startService(intentStart)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Starts at -1, so the first battery broadcast differs from it unless getBatteryLevel itself
     * returns -1.
     */
    private var lastBatteryLevel = -1

    /**
     * Rebuilds the whole widget on each call. With action "" it only redraws and reapplies the
     * stored mode's settings. With one of the three click actions it first stores the new mode.
     */
    private fun updateWidget(context: Context, action: String) {
        // Every view state has to be set again on each call, since a new RemoteViews starts from
        // the layout's defaults.
        val widgetView = RemoteViews(context.packageName, R.layout.widget_power_save_4x3)

        widgetView.run {

            val batteryLevel = BatteryLevel.getBatteryLevel()
            setTextViewText(R.id.batteryLevel, batteryLevel.toString())

            // Example: 14,400,000 ms (4 h) remaining gives 36,000,000 ms (10 h) for the super row,
            // 21,600,000 ms (6 h) for the normal row and 4 h for the default row.
            val batteryRemaining = BatteryLevelManager.instance.getRemainingDischargeMillis()

            // Estimated times for the super, normal and default power save modes
            setTextViewText(
                R.id.tvSuperBatteryTime,
                formatBatteryTime(
                    this@PowerSaveWidgetUpdateService,
                    UiHelpers.splitDuration((batteryRemaining * 2.5f).toLong())
                )
            )
            setTextViewText(
                R.id.tvTextBatteryTime,
                formatBatteryTime(
                    this@PowerSaveWidgetUpdateService,
                    UiHelpers.splitDuration((batteryRemaining * 1.5f).toLong())
                )
            )
            setTextViewText(
                R.id.tvDefaultBatteryTime,
                formatBatteryTime(
                    this@PowerSaveWidgetUpdateService,
                    UiHelpers.splitDuration(batteryRemaining)
                )
            )

            // Tapping the battery area opens the speedUpDialog destination in MainActivity with
            // argument from = 10.
            val deepLinkBuilder = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.speedUpDialog)
                .setComponentName(MainActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("from", 10)
            setOnClickPendingIntent(R.id.layoutBattery, deepLinkBuilder.setArguments(bundle).createPendingIntent())
            // Tapping the power-save label opens standbyHomeFragment with no arguments.
            setOnClickPendingIntent(
                R.id.tvPowerSave,
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.standbyHomeFragment)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            )

            // A missing battery intent or status counts as UNKNOWN and takes the not-charging
            // branch. Each branch ends in an estimate, and that estimate becomes
            // batteryRemainingTime for the hour and minute fields.
            val batteryRemainingTime = if ((context.getBatteryIntent()?.getBatteryStatus()
                    ?: BatteryStatus.UNKNOWN) == BatteryStatus.CHARGING
            ) {

                // viewShow is visible only while charging and is hidden again in the other branch,
                // since RemoteViews does not keep earlier state.
                setViewVisibility(R.id.viewShow, View.VISIBLE)

                when {
                    // Ten-point buckets with inclusive upper bounds. For example, 45 maps to the
                    // 50 icon, 0 through 10 map to the 10 icon, and anything above 90 maps to the
                    // 100 icon.
                    batteryLevel <= 10 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_10)
                    batteryLevel <= 20 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_20)
                    batteryLevel <= 30 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_30)
                    batteryLevel <= 40 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_40)
                    batteryLevel <= 50 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_50)
                    batteryLevel <= 60 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_60)
                    batteryLevel <= 70 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_70)
                    batteryLevel <= 80 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_80)
                    batteryLevel <= 90 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_90)
                    else -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_chaging_100)
                }

                setTextViewText(R.id.batteryStatus, getString(R.string.text_chaging))

                // The charge-time estimate is this branch's value, so while charging the countdown
                // shows time to full rather than time remaining.
                BatteryLevelManager.instance.getChargeTimeEstimate()

            } else {

                setViewVisibility(R.id.viewShow, View.GONE)

                when {
                    // Same buckets as the charging icons, using the non-charging drawables.
                    batteryLevel <= 10 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_10)
                    batteryLevel <= 20 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_20)
                    batteryLevel <= 30 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_30)
                    batteryLevel <= 40 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_40)
                    batteryLevel <= 50 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_50)
                    batteryLevel <= 60 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_60)
                    batteryLevel <= 70 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_70)
                    batteryLevel <= 80 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_80)
                    batteryLevel <= 90 -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_90)
                    else -> setImageViewResource(R.id.icBattery, R.drawable.ic_battery_100)
                }

                setTextViewText(R.id.batteryStatus, getString(R.string.txt_remaining_text))

                BatteryLevelManager.instance.getDischargeTimeEstimate()

            }

            // Both fields are zero-padded by formatTwoDigits, so the countdown always shows two
            // digits each for hours and minutes.
            setTextViewText(R.id.hour, UiHelpers.formatTwoDigits(batteryRemainingTime.hours))
            setTextViewText(R.id.munite, UiHelpers.formatTwoDigits(batteryRemainingTime.minutes))
        }

        // Counter that gives each broadcast PendingIntent its own request code
        val requestCode = intArrayOf(0)
        // Calls take request codes 0, 1 and 2 in this order. The counter restarts at 0 on every
        // update, so each row keeps the same code across refreshes.
        widgetView.bindClickIntent(requestCode, context, R.id.layoutSuperBatteryTime, "action.super.power.save.click")
        widgetView.bindClickIntent(requestCode, context, R.id.layoutTextBatteryTime, "action.power.save.click")
        widgetView.bindClickIntent(requestCode, context, R.id.layoutDefaultBatteryTime, "action.default.power.save.click")

        widgetView.run {

            // The selected row's text gets powerPrimary and the other two rows get
            // powerPrimaryDark.
            val powerPrimary = Color.parseColor("#FF029E50")
            val powerPrimaryDark = Color.parseColor("#FF1A1A1A")

            // The mode is written before it is read back below, so a tap takes effect in this same
            // update. A refresh with "" writes nothing.
            when (action) {
                "action.super.power.save.click" -> {
                    App.getPrefs().setPowerSaveMode(0)
                }

                "action.power.save.click" -> {
                    App.getPrefs().setPowerSaveMode(1)
                }

                "action.default.power.save.click" -> {
                    App.getPrefs().setPowerSaveMode(2)
                }
            }

            // Exactly one row is styled as selected. A stored value other than 0, 1 or 2 applies
            // no settings and leaves the layout's default row styles. A tap on mode 0 or 1 logs the
            // same event; mode 2 logs none.
            when (App.getPrefs().getPowerSaveMode()) {
                // Mode 0 belongs to the super row. Its settings are reapplied on every refresh
                // while it stays stored, not only when it is tapped.
                0 -> {
                    if (action == "action.super.power.save.click") EventLogger.logEvent("Widget_4X3_PS_Click")
                    applyPowerSaveSettings(context)
                    applyHighRowStyle(powerPrimary, powerPrimaryDark, true)
                    applyMediumRowStyle(powerPrimary, powerPrimaryDark, false)
                    applyBaseRowStyle(powerPrimary, powerPrimaryDark, false)
                }

                // Mode 1 belongs to the normal row and applies the standby settings.
                1 -> {
                    if (action == "action.power.save.click") EventLogger.logEvent("Widget_4X3_PS_Click")
                    applyStandbySettings(context)
                    applyHighRowStyle(powerPrimary, powerPrimaryDark, false)
                    applyMediumRowStyle(powerPrimary, powerPrimaryDark, true)
                    applyBaseRowStyle(powerPrimary, powerPrimaryDark, false)
                }

                // Mode 2 is stored by the default row's click and applies the ultra-save settings,
                // highlighting the default row.
                2 -> {
                    applyUltraSaveSettings(context)
                    applyHighRowStyle(powerPrimary, powerPrimaryDark, false)
                    applyMediumRowStyle(powerPrimary, powerPrimaryDark, false)
                    applyBaseRowStyle(powerPrimary, powerPrimaryDark, true)
                }
            }
        }

        // Targets the provider by ComponentName, so every placed instance of this widget receives
        // the same views.
        AppWidgetManager.getInstance(context).updateAppWidget(
            ComponentName(context, PowerSaveWidgetProvider::class.java), widgetView
        )
    }

    /**
     * Fills the widget's time format string with zero-padded hours and minutes taken from the
     * UsageSummary.
     */
    private fun formatBatteryTime(service: PowerSaveWidgetUpdateService, g: UsageSummary): String {
        return service.getString(
            R.string.widget_battery_time_format,
            UiHelpers.formatTwoDigits(g.hours),
            UiHelpers.formatTwoDigits(g.minutes)
        )
    }

    /**
     * Selected rows get the primary color and the bright gradient; unselected rows get the dark
     * color and the dark gradient. Only the super row's text and image are touched.
     */
    private fun RemoteViews.applyHighRowStyle(
        primary: Int, primaryDark: Int, selected: Boolean
    ) {
        val (textColor, bgRes) = if (selected) {
            primary to R.drawable.gradient_power_save_primary
        } else {
            primaryDark to R.drawable.gradient_power_save_primary_dark
        }
        setTextColor(R.id.tvSuperBatteryTime, textColor)
        setImageViewResource(R.id.ivSuperBatteryTime, bgRes)
    }

    /**
     * Same selection rule as applyHighRowStyle, applied to the normal row's text and image.
     */
    private fun RemoteViews.applyMediumRowStyle(
        primary: Int, primaryDark: Int, selected: Boolean
    ) {
        val (textColor, bgRes) = if (selected) {
            primary to R.drawable.gradient_power_save_medium
        } else {
            primaryDark to R.drawable.gradient_power_save_medium_dark
        }
        setTextColor(R.id.tvTextBatteryTime, textColor)
        setImageViewResource(R.id.ivIvTextBatteryTime, bgRes)
    }

    /**
     * Same selection rule, applied to the default row's text and image.
     */
    private fun RemoteViews.applyBaseRowStyle(
        primary: Int, primaryDark: Int, selected: Boolean
    ) {
        val (textColor, bgRes) = if (selected) {
            primary to R.drawable.gradient_power_save_base
        } else {
            primaryDark to R.drawable.gradient_power_save_base_dark
        }
        setTextColor(R.id.tvDefaultBatteryTime, textColor)
        setImageViewResource(R.id.ivIvDefaultBatteryTime, bgRes)
    }

    /**
     * requestCode is shared with the other calls from updateWidget and is advanced once per call
     * that creates a broadcast.
     */
    private fun RemoteViews.bindClickIntent(
        requestCode: IntArray,
        context: Context,
        @IdRes viewId: Int,
        action: String
    ) {
        // With the write-settings permission, a tap broadcasts the action back to
        // PowerStateReceiver. Without it, the tap opens the permission screen in MainActivity
        // instead, so the mode cannot change until the permission is granted.
        val pendingIntent = if (context.canWriteSettings()) {
            PendingIntent.getBroadcast(
                context,
                requestCode[0]++,
                Intent().apply {
                    this.action = action
                    setPackage(context.packageName) // the receiver is registered at run time, so it is reached by package, not by component
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.permissionWriteSettings)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }

        // Replaces any earlier click target on this view in the same RemoteViews.
        setOnClickPendingIntent(viewId, pendingIntent)
    }

}
