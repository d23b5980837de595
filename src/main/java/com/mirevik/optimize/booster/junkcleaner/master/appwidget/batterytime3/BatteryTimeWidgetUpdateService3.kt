/*
 * Draws the widget contents each time the service is started. Each start rebuilds a full
 * RemoteViews with a battery ring, the charge or discharge time estimate and a RAM-usage ring,
 * then pushes it to every instance of BatteryTimeWidgetProvider3 through its ComponentName. While
 * alive, the service holds a receiver for power, battery and screen broadcasts, and each of these
 * simply restarts the service. Refreshes therefore come from both the provider's alarm and device
 * events. Both rings share the lazily built bitmap size, oval bounds and paints, and the progress
 * paint's color is reassigned before every arc.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.batterytime3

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
import app.battery2.BatteryLevel
import app.battery2.FormatUtils
import app.battery2.UiHelpers
import app.battery2.getBatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.appwidget.getBatteryStatus
import app.battery2.getFreeMemoryRatio
import app.battery2.getMemory
import app.observer.DeviceUtils
import app.observer.UsageSummary as TimeEstimate
import app.state.BatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlin.math.min

class BatteryTimeWidgetUpdateService3 : Service() {
    companion object {
        /**
         * Extra inset added to ovalBounds beyond half the stroke width; at 0 only the half-stroke
         * inset applies.
         */
        const val ORIGIN = 0
    }

    /**
     * Kept so onDestroy can unregister the exact instance that onCreate registered.
     */
    private var receiver: BatteryEventReceiver? = null

    override fun onCreate() {
        super.onCreate()
        receiver = BatteryEventReceiver()
        // ACTION_BATTERY_CHANGED can only be received by a receiver registered at runtime, which
        // is why the filter is built here rather than declared statically.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_SCREEN_ON)
        }
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after unregistering prevents a second unregister, which would throw
        // for an unknown receiver.
        if (receiver != null) {
            unregisterReceiver(receiver)
            receiver = null
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Every start request, whether from the alarm, the provider or the receiver, redraws the whole
     * widget. Drawing errors are printed so the service keeps running.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            updateViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_STICKY
    }

    // Last battery level that triggered a refresh, -1 before the first one
    private var lastLevel = -1

    /**
     * Updating by ComponentName sends the same views to all placed instances of the widget.
     */
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(baseContext) }
    private val widgetComponent by lazy {
        ComponentName(
            baseContext,
            BatteryTimeWidgetProvider3::class.java
        )
    }
    private val redColor by lazy { Color.parseColor("#FFD0021B") }
    private val orangeColor by lazy { Color.parseColor("#FFF3A252") }
    private val greenColor by lazy { Color.parseColor("#FF029E4F") }
    /**
     * The alpha byte 0x1A makes the track a faint ring behind the colored arc.
     */
    private val trackColor by lazy { Color.parseColor("#1A1A1A1A") }
    private val widthPx by lazy { resources.getDimensionPixelSize(R.dimen.widget_progress_size) }
    /**
     * Width and height read the same dimension, so both ring bitmaps are square.
     */
    private val heightPx by lazy { resources.getDimensionPixelSize(R.dimen.widget_progress_size) }
    private val strokeWidth by lazy { resources.getDimension(R.dimen.widget_progress_stroke) }
    private val progressStrokeWidth by lazy { resources.getDimension(R.dimen.widget_progress_stroke) }
    private val trackPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = trackColor
            strokeWidth = this@BatteryTimeWidgetUpdateService3.strokeWidth
        }
    }
    private val progressPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = progressStrokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }
    /**
     * Insetting by half the stroke keeps the whole stroke inside the bitmap. For example, a 100 px
     * size with a 10 px stroke gives an inset of 5 and RectF(5, 5, 95, 95).
     */
    private val ovalBounds by lazy {
        val size = min(widthPx, heightPx)
        val adjustedStroke = min(strokeWidth, progressStrokeWidth)
        val inset = adjustedStroke / 2 + ORIGIN
        RectF(
            inset,
            inset,
            size - inset,
            size - inset
        )
    }

    private fun updateViews() {
        val packageName = baseContext.packageName
        val remoteViews = RemoteViews(packageName, R.layout.layout_widget_battery_time_3)

        val level = BatteryLevel.getBatteryLevel()
        // When no battery intent is available, the state falls back to UNKNOWN, which takes the
        // non-charging branch below.
        val getBatteryIntent: Intent? = getBatteryStatus(baseContext)
        val state: BatteryStatus? =
            getBatteryIntent?.let { getBatteryStatus(it) } ?: BatteryStatus.UNKNOWN
        remoteViews.setTextViewText(R.id.tv_percentage, level.toString())
        remoteViews.setOnClickPendingIntent(
            R.id.layout_main,
            NavDeepLinkBuilder(baseContext)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.homeFragment)
                .setArguments(Bundle().also { it.putInt("from", 13) })
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        )
        // Only CHARGING shows the charging icon, hides the percentage and uses the charge-time
        // estimate. Every other state shows the percentage and the discharge estimate.
        val timeText = if (state == BatteryStatus.CHARGING) {
            drawProgress(remoteViews, level, true)
            remoteViews.setViewVisibility(R.id.iv_charging, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.tv_percentage, View.GONE)
            remoteViews.setTextViewText(R.id.tv_status, getString(R.string.fullscreen_charging))
            val result: TimeEstimate =
                BatteryLevelManager.instance.getChargeTimeEstimate()
            getString(
                R.string.fullscreen_unstable,
                UiHelpers.formatTwoDigits(result.hours),
                UiHelpers.formatTwoDigits(result.minutes)
            )
        } else {
            drawProgress(remoteViews, level, false)
            remoteViews.setViewVisibility(R.id.iv_charging, View.GONE)
            remoteViews.setViewVisibility(R.id.tv_percentage, View.VISIBLE)
            remoteViews.setTextViewText(R.id.tv_status, getString(R.string.fullscreen_discharging))
            val result: TimeEstimate = BatteryLevelManager.instance.getDischargeTimeEstimate()
            getString(
                R.string.fullscreen_unstable,
                UiHelpers.formatTwoDigits(result.hours),
                UiHelpers.formatTwoDigits(result.minutes)
            )
        }
        remoteViews.setTextViewText(R.id.tv_time, timeText)

        val memoryInfo = getMemory(baseContext)
        // Despite the names, usedMemoryInfo holds availMem and availMemoryInfo holds totalMem, so
        // usedMemory is total minus available.
        val usedMemoryInfo = memoryInfo.availMem
        val availMemoryInfo = memoryInfo.totalMem
        val usedMemory = availMemoryInfo - usedMemoryInfo
        val memoryUsed =
            DeviceUtils.formatSize(usedMemory).toString()
        // The 0.3 fallback avoids dividing by a zero total and then shows "30%" with a green ring.
        var percentageLocal = 0.3f
        if (availMemoryInfo != 0L) {
            // Example: total 8 GB and available 3 GB give used 5 GB and a ratio of 0.625, which
            // shows "62%" after truncation with an orange 225° arc.
            percentageLocal = ((usedMemory * 1.0f / memoryInfo.totalMem) * 1).toFloat()
        }
        remoteViews.setTextViewText(R.id.fad_text, memoryUsed)
        remoteViews.setTextViewText(R.id.ram_percent, ((100 * percentageLocal).toInt()).toString() + "%")

        getFreeMemoryRatio(baseContext)
        val memoryUsageBitmap = Bitmap.createBitmap(
            widthPx,
            heightPx,
            Bitmap.Config.ARGB_8888
        )
        val memoryUsageCanvas = Canvas(memoryUsageBitmap)
        memoryUsageCanvas.drawOval(ovalBounds, trackPaint)
        val sweep = 360 * percentageLocal
        // Thresholds: a ratio up to 0.3 is green, up to 0.7 is orange, and anything above is red.
        val color = if (percentageLocal <= 0.3) greenColor
        else if (percentageLocal <= 0.7) orangeColor
        else redColor
        progressPaint.color = color
        // Arcs start at -90°, the top of the oval, and sweep clockwise by the ratio of a full
        // circle.
        memoryUsageCanvas.drawArc(ovalBounds, -90f, sweep, false, progressPaint)
        remoteViews.setImageViewBitmap(R.id.iv_memory, memoryUsageBitmap)
        appWidgetManager.updateAppWidget(widgetComponent, remoteViews)
    }

    /**
     * Draws the battery ring into its own bitmap. The level, expected in 0..100, maps linearly to
     * degrees, so level 45 gives a 162° arc.
     */
    private fun drawProgress(remoteViews: RemoteViews, level: Int, isCharging: Boolean) {
        val batteryUsageBitmap = Bitmap.createBitmap(
            widthPx,
            heightPx,
            Bitmap.Config.ARGB_8888
        )
        val batteryUsageCanvas = Canvas(batteryUsageBitmap)
        batteryUsageCanvas.drawOval(ovalBounds, trackPaint)
        val progress = level / 100f * 360
        // While charging, the ring is always green. Otherwise the color follows
        // UiHelpers.getUsageBucket: 1 is red, 2 is orange, and any other value is green.
        val progressColor = if (isCharging) greenColor
        else if (UiHelpers.getUsageBucket(level) == 1) redColor
        else if (UiHelpers.getUsageBucket(level) == 2) orangeColor
        else greenColor
        progressPaint.color = progressColor
        batteryUsageCanvas.drawArc(ovalBounds, -90f, progress, false, progressPaint)
        remoteViews.setImageViewBitmap(R.id.iv_battery, batteryUsageBitmap)
    }

    /**
     * An inner class so it can read and update the service's lastLevel.
     */
    private inner class BatteryEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            try {
                when (intent.action) {
                    Intent.ACTION_SCREEN_ON -> {
                        context.startService(
                            Intent(
                                context,
                                BatteryTimeWidgetUpdateService3::class.java
                            )
                        )
                    }

                    // This broadcast also arrives when only other battery values change, so a
                    // refresh happens only when the level read from BatteryLevel differs from the
                    // last one. Because lastLevel starts at -1, the first broadcast always
                    // refreshes.
                    Intent.ACTION_BATTERY_CHANGED -> {
                        if (lastLevel != BatteryLevel.getBatteryLevel()) {
                            lastLevel = BatteryLevel.getBatteryLevel()
                            context.startService(
                                Intent(
                                    context,
                                    BatteryTimeWidgetUpdateService3::class.java
                                )
                            )
                        }
                    }

                    // Plugging or unplugging switches between the charging and discharging
                    // layouts, so these broadcasts always refresh.
                    Intent.ACTION_POWER_CONNECTED -> {
                        context.startService(
                            Intent(
                                context,
                                BatteryTimeWidgetUpdateService3::class.java
                            )
                        )
                    }

                    Intent.ACTION_POWER_DISCONNECTED -> {
                        context.startService(
                            Intent(
                                context,
                                BatteryTimeWidgetUpdateService3::class.java
                            )
                        )
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
