/*
 * Started service that redraws every instance of the battery-time widget. Each onStartCommand
 * builds a RemoteViews with three parts: a battery-level ring drawn into a bitmap, a charge or
 * discharge time estimate, and a click that deep-links into MainActivity. While the service runs,
 * it keeps a receiver registered for power, screen-on and battery-change broadcasts. The receiver
 * calls startService on this same service, which routes back into onStartCommand and redraws.
 * Sizes, paints and colors are lazy and built once per service instance, while a new bitmap is
 * made on every draw.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime2

import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import app.battery.BatteryLevelManager
import app.state.BatteryStatus
import app.battery2.BatteryLevel
import app.battery2.FormatUtils
import app.battery2.UiHelpers
import app.battery2.getBatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.getBatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlin.math.min

class BatteryTimeWidgetUpdateService2 : Service() {
    private val appWidgetManager: AppWidgetManager by lazy {
        AppWidgetManager.getInstance(baseContext)
    }

    private val widgetComponent: ComponentName by lazy {
        ComponentName(baseContext, BatteryTimeWidgetProvider2::class.java)
    }


    /**
     * Each color is produced by one of the supplier objects at the end of the class and parsed
     * once, on first use.
     */
    private val trackColor: Int by lazy(TrackColorSupplier)

    private val chargingColor: Int by lazy(ChargingColorSupplier)
    private val mediumColor: Int by lazy(MediumColorSupplier)
    private val lowColor: Int by lazy(LowColorSupplier)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val iconWidth: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.widget_icon_width)
    }

    private val iconHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.widget_icon_width)
    }

    private val strokeWidth: Float by lazy {
        resources.getDimension(R.dimen.widget_stroke_width)
    }

    private val strokeCapWidth: Float by lazy {
        resources.getDimension(R.dimen.widget_stroke_width)
    }

    private val trackPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = trackColor
            strokeWidth = this@BatteryTimeWidgetUpdateService2.strokeWidth
        }
    }

    /**
     * No color is set here; drawProgress assigns one before each arc is drawn.
     */
    private val arcPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@BatteryTimeWidgetUpdateService2.strokeCapWidth
            strokeCap = Paint.Cap.ROUND
        }
    }


    // Inset by half the stroke so the ring is not clipped at the bitmap edge.
    private val arcBounds: RectF by lazy {
        val width = iconWidth
        val height = iconHeight

        val minBound = min(width, height)


        val minStrokeWidth = min(strokeWidth, strokeCapWidth)

        // Example: a 100 px icon with a 10 px stroke gives pos 5 and size 95, so the stroke edges
        // land on 0 and 100.
        val pos = 0 + (minStrokeWidth / 2)

        val size = minBound - (minStrokeWidth / 2)

        RectF(pos, pos, size, size)
    }

    /**
     * Starts at -1, so the first ACTION_BATTERY_CHANGED triggers a redraw unless the level read is
     * also -1. Registering for that sticky broadcast delivers it at once.
     */
    private var lastBatteryLevel = -1

    private var receiver: PowerReceiver? = null

    override fun onCreate() {
        super.onCreate()

        receiver = PowerReceiver()

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_SCREEN_ON)
        }

        // Registered once per service instance; onDestroy unregisters the receiver and clears the
        // field.
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()

        receiver?.let {
            unregisterReceiver(it)
            receiver = null
        }
    }

    /**
     * Any exception from building or pushing the views is only printed. START_STICKY asks the
     * system to recreate the service after it is killed, and onCreate then registers the receiver
     * again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            updateWidget()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return START_STICKY
    }

    /**
     * Draws the full track circle, then an arc starting at 12 o'clock (-90°) and running clockwise
     * for progress percent of the circle. For example, progress 75 gives a 270° sweep. The
     * finished bitmap is set on widget_icon.
     */
    private fun drawProgress(progress: Int, views: RemoteViews, isChargingMode: Boolean) {
        val bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawOval(arcBounds, trackPaint)

        val sweepAngle = 360 * (progress / 100f)

        // Charging always uses the charging color. Otherwise usage bucket 1 picks the low color,
        // bucket 2 the medium color, and any other bucket falls back to the charging color.
        arcPaint.color = when {
            isChargingMode -> chargingColor
            UiHelpers.getUsageBucket(progress) == 1 -> lowColor
            UiHelpers.getUsageBucket(progress) == 2 -> mediumColor
            else -> chargingColor
        }

        canvas.drawArc(arcBounds, -90f, sweepAngle, false, arcPaint)

        views.setImageViewBitmap(R.id.widget_icon, bitmap)
    }

    private fun updateWidget() {
        val context = baseContext
        val packageName = context.packageName

        val widget = RemoteViews(packageName, R.layout.battery_time_widget_2)

        val progress = BatteryLevel.getBatteryLevel()

        // The click PendingIntent is rebuilt on each update. It opens homeFragment in nav_graph
        // with the integer argument from = 12.
        val pendingIntent = NavDeepLinkBuilder(context = context)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.homeFragment)
            .setArguments(Bundle().apply {
                putInt("from", 12)
            })
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()

        widget.setOnClickPendingIntent(R.id.mainLayout, pendingIntent)

        val intentBatteryStatus = context.getBatteryStatus()
        // A null status intent maps to UNKNOWN, which takes the non-charging branch below.
        val batteryStatus = if (intentBatteryStatus != null) {
            getBatteryStatus(intentBatteryStatus)
        } else {
            BatteryStatus.UNKNOWN
        }

        val description: String
        if (batteryStatus == BatteryStatus.CHARGING) {
            drawProgress(progress, widget, true)

            widget.setViewVisibility(R.id.widget_icon_charging, View.VISIBLE)
            widget.setTextViewText(R.id.widget_text_updated, getString(R.string.to_full))

            // The hours and minutes of the estimate each go through formatTwoDigits and fill
            // widget_full_charge as its two format arguments.
            val timeToFullCharge = BatteryLevelManager.instance.getChargeTimeEstimate()
            val startTime = UiHelpers.formatTwoDigits(timeToFullCharge.hours)
            val endTime = UiHelpers.formatTwoDigits(timeToFullCharge.minutes)

            description = getString(R.string.widget_full_charge, startTime, endTime)
        } else {
            // Any state other than CHARGING, including UNKNOWN, hides the charging icon and shows
            // the discharge estimate.
            drawProgress(progress, widget, false)

            widget.setViewVisibility(R.id.widget_icon_charging, View.GONE)
            widget.setTextViewText(R.id.widget_text_updated, getString(R.string.last_update))

            val timeToFullDrain = BatteryLevelManager.instance.getDischargeTimeEstimate()
            val startTime = UiHelpers.formatTwoDigits(timeToFullDrain.hours)
            val endTime = UiHelpers.formatTwoDigits(timeToFullDrain.minutes)

            description = getString(R.string.widget_full_charge, startTime, endTime)
        }

        widget.setTextViewText(R.id.widget_battery_time, description)
        // Updating by ComponentName applies the same views to every placed instance of
        // BatteryTimeWidgetProvider2.
        appWidgetManager.updateAppWidget(widgetComponent, widget)
    }


    /**
     * Inner class, so it can read and update lastBatteryLevel on the running service.
     */
    private inner class PowerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null)
                return

            if (intent == null)
                return

            val action = intent.action ?: return

            try {
                when (action) {
                    Intent.ACTION_POWER_CONNECTED,
                    Intent.ACTION_POWER_DISCONNECTED,
                    Intent.ACTION_SCREEN_ON -> {
                        val i = Intent(context, BatteryTimeWidgetUpdateService2::class.java)
                        context.startService(i)
                    }

                    // Battery-changed broadcasts can arrive often, so they restart the update only
                    // when the level read from BatteryLevel has changed. The other three actions
                    // always restart it.
                    Intent.ACTION_BATTERY_CHANGED -> {
                        val level = BatteryLevel.getBatteryLevel()
                        if (lastBatteryLevel != level) {
                            lastBatteryLevel = level

                            val i = Intent(context, BatteryTimeWidgetUpdateService2::class.java)
                            context.startService(i)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each supplier is a function object used as the initializer of one lazy color field.
     */
    private object TrackColorSupplier : () -> Int {
        override fun invoke(): Int {
            return Color.parseColor("#1A1A1A1A")
        }
    }

    private object ChargingColorSupplier : () -> Int {
        override fun invoke(): Int {
            return Color.parseColor("#FF029E4F")
        }
    }

    private object MediumColorSupplier : () -> Int {
        override fun invoke(): Int {
            return Color.parseColor("#FFF3A252")
        }
    }

    private object LowColorSupplier : () -> Int {
        override fun invoke(): Int {
            return Color.parseColor("#FFD0021B")
        }
    }
}
