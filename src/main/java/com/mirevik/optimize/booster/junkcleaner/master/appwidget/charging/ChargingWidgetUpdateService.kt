/*
 * Redraws the charging widget. Each start command runs updateWidget, which reads the sticky
 * battery broadcast for the plug state and BatteryLevel for the percentage. It then pushes a
 * RemoteViews with text, icons, a tap deep link and a progress-ring bitmap to the provider's
 * widgets. While the service is alive, ChargingReceiver restarts it on power connect or
 * disconnect, screen on and level changes, so redraws also happen between the provider's alarms.
 * Sizes, colours, paints and bounds are lazy and built once per service instance.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.charging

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
import android.os.BatteryManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import app.battery2.BatteryLevel
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import kotlin.math.min

class ChargingWidgetUpdateService: Service() {

    /**
     * Registered in onCreate and unregistered and cleared in onDestroy.
     */
    private var receiver: ChargingReceiver? = null

    /**
     * Last battery level that triggered a redraw; -1 means none yet.
     */
    private var lastLevel = -1

    /**
     * Lazy, so baseContext is only read after the service is attached.
     */
    private val appWidgetManager: AppWidgetManager by lazy {
        AppWidgetManager.getInstance(baseContext)
    }

    private val componentName: ComponentName by lazy {
        ComponentName(baseContext, ChargingWidgetProvider::class.java)
    }

    /**
     * Width and height both come from dp_55, so the bitmap is square.
     */
    private val widgetWidth: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_55)

    }

    private val widgetHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_55)
    }

    private val backgroundStrokeWidth: Float by lazy {
        resources.getDimension(R.dimen.dp_4)
    }

    private val progressStrokeWidth: Float by lazy {
        resources.getDimension(R.dimen.dp_4)

    }


    /**
     * Grey full-circle track, drawn under the coloured arc.
     */
    private val backgroundPaint: Paint by lazy {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = backgroundColor
            strokeWidth = backgroundStrokeWidth
        }
        paint
    }



    private val chargingColor:Int by lazy {
        Color.parseColor("#15E57D")
    }

    private val redColor:Int by lazy {
        Color.parseColor("#FA545B")
    }

    private val yellowColor:Int by lazy {
        Color.parseColor("#F7B500")
    }

    private val backgroundColor:Int by lazy {
        Color.parseColor("#C9C9C9")
    }

    /**
     * Shared paint whose colour is overwritten on every updateWidget call before the arc is drawn.
     */
    private val progressPaint: Paint by lazy {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = progressStrokeWidth
            strokeCap = Paint.Cap.ROUND // Rounded ends for progress
        }
        paint
    }

    /**
     * Insets the oval by half the stroke so the stroke stays inside the bitmap; for example, a 165
     * px side and a 12 px stroke give padding 6 and RectF(6, 6, 159, 159).
     */
    private val ovalBounds: RectF by lazy {
        val someVarA = widgetWidth
        val someVarB = widgetHeight
        val strokes =  min(backgroundStrokeWidth, progressStrokeWidth) // Account for the thinner stroke
        val padding = 0 + strokes / 2
        RectF(
            padding, padding,
            min(someVarA, someVarB) - padding, min(someVarA, someVarB) - padding
        )
    }

    /**
     * Started-only service; binding is refused.
     */
    override fun onBind(intent: Intent?): IBinder?  = null

    override fun onCreate() {
        super.onCreate()
        receiver = ChargingReceiver()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_SCREEN_ON)
        }
        // Registering for ACTION_BATTERY_CHANGED also delivers its current sticky broadcast right
        // away.
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let {
            unregisterReceiver(it)
        }
        receiver = null
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        try {
            updateWidget()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // START_STICKY lets the system recreate the service after it is killed; the incoming
        // intent is not used, so a null one does no harm.
        return START_STICKY
    }

    /**
     * Inner class so it can read and write lastLevel; every handled action restarts the service,
     * which redraws through onStartCommand.
     */
    inner class ChargingReceiver: BroadcastReceiver(){
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (context!=null && intent!=null){
                val action = intent.action
                if (action!=null){
                    val serviceAction = ""
                    try {
                        when(action){
                            Intent.ACTION_POWER_CONNECTED->{
                                val serviceIntent = Intent(context, ChargingWidgetUpdateService::class.java).apply {
                                    setAction(serviceAction)
                                }
                                context.startService(serviceIntent)
                            }
                            Intent.ACTION_POWER_DISCONNECTED->{
                                val serviceIntent = Intent(context, ChargingWidgetUpdateService::class.java).apply {
                                    setAction(serviceAction)
                                }
                                context.startService(serviceIntent)
                            }
                            Intent.ACTION_BATTERY_CHANGED->{
                                // ACTION_BATTERY_CHANGED can arrive repeatedly with an unchanged
                                // level, so only a change restarts the service; starting from -1,
                                // the first broadcast always passes.
                                if (lastLevel!=BatteryLevel.getBatteryLevel()){
                                    lastLevel = BatteryLevel.getBatteryLevel()
                                    val serviceIntent = Intent(context, ChargingWidgetUpdateService::class.java).apply {
                                        setAction(serviceAction)
                                    }
                                    context.startService(serviceIntent)
                                }

                            }

                            Intent.ACTION_SCREEN_ON->{
                                val serviceIntent = Intent(context, ChargingWidgetUpdateService::class.java).apply {
                                    setAction(serviceAction)
                                }
                                context.startService(serviceIntent)
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }


                }

            }
        }

    }


    private fun updateWidget(){
        // Load batteryManager stats from system
        val statusIntent = App.appContext.registerReceiver(null, IntentFilter(
            Intent.ACTION_BATTERY_CHANGED))
        // EXTRA_PLUGGED is 0 when on battery; a missing extra (-1) or a null sticky intent (null
        // != 0) both count as charging.
        var isCharging = (statusIntent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1))!= 0


        // Every redraw clears this preference.
        App.getPrefs().chargingWidgetTipPending = false
        // Set remoteViews
        val packageName = baseContext.packageName
        val remoteViews: RemoteViews =
            RemoteViews(packageName, R.layout.charging_widget_layout)

        val batteryLevel = BatteryLevel.getBatteryLevel()

        // A tap opens chargingFragment while charging and chargingReportFullFragment otherwise,
        // passing "from" as 40 or 41 through MainActivity's navigation graph.
        val deepLink = if (isCharging){
            NavDeepLinkBuilder(baseContext)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.chargingFragment)
                .setArguments(Bundle().apply { putInt("from", 40) })
                .setComponentName(MainActivity::class.java)
        }else{
            NavDeepLinkBuilder(baseContext)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.chargingReportFullFragment)
                .setArguments(Bundle().apply { putInt("from", 41) })
                .setComponentName(MainActivity::class.java)

        }


        // The whole battery_layout area acts as the tap target.
        remoteViews.setOnClickPendingIntent(R.id.battery_layout,deepLink.createPendingIntent())

        // battery_level shows the bare number and status_battery_level the number with a percent
        // sign.
        remoteViews.setTextViewText(R.id.battery_level, batteryLevel.toString())

        remoteViews.setTextViewText(R.id.status_battery_level, "$batteryLevel%")


        // Exactly one of the charging and battery icons is visible at a time.
        if (isCharging){
            remoteViews.setViewVisibility(R.id.image_charging,View.VISIBLE)
            remoteViews.setViewVisibility(R.id.image_batterycy,View.GONE)
        }else{
            remoteViews.setViewVisibility(R.id.image_charging,View.GONE)
            remoteViews.setViewVisibility(R.id.image_batterycy,View.VISIBLE)
        }

        // Create a mutable bitmap and Canvas
        val bitmap = Bitmap.createBitmap(
            widgetWidth,
            widgetHeight,
            Bitmap.Config.ARGB_8888
        )

        // A new bitmap is created on each call, so no drawing from the previous update remains.
        val canvas = Canvas(bitmap)

        // Draw background circle


        canvas.drawOval(ovalBounds, backgroundPaint)


        // Draw the arc progress (highlight)
        // Calculate sweep angle based on percentage (0-100%)
        val sweepAngle = (batteryLevel / 100f) * 360f

        // Choose colors
        val progressColor = if (isCharging){
            chargingColor
        }else{
            // When not charging: 31 to 80 uses yellowColor, 30 or below uses redColor, and above
            // 80 uses chargingColor. For example, 81 is chargingColor, 80 is yellow and 30 is red.
            if (batteryLevel<=80 && batteryLevel>30){
                yellowColor
            }else if (batteryLevel<=30){
                redColor
            }else{
                chargingColor
            }
        }
        // The arc starts at -90°, which is 12 o'clock, and sweeps clockwise by level/100 × 360;
        // for example, 45% gives 162° and 100% gives a full ring.
        progressPaint.color = progressColor
        // Draw arc
        canvas.drawArc(ovalBounds, -90f, sweepAngle, false, progressPaint)


        // The rendered ring is shown in image_checked.
        remoteViews.setImageViewBitmap(R.id.image_checked, bitmap)

        // Updating by ComponentName applies these views to every placed instance of
        // ChargingWidgetProvider.
        appWidgetManager.updateAppWidget(componentName,remoteViews)
    }





}
