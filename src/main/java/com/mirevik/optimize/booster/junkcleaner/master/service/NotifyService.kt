/*
 * Runs as a foreground service that keeps a status notification posted and hosts battery-related
 * background work. onCreate posts the notification under id 1001 and launches history, charge,
 * notification-loop and junk coroutines into one supervisor scope. Each start command posts the
 * notification again and registers the battery listener, whose level callback decides which
 * low-battery reminder to show. onDestroy removes that listener and cancels the scope, which ends
 * the launched work.
 */
package com.mirevik.optimize.booster.junkcleaner.master.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.battery.BatteryEventHandler
import app.battery.BatteryLevelManager
import app.battery2.BatteryLevel
import app.battery2.ScanTimers
import app.battery2.notifyTemperature
import app.battery2.scanJunk
import app.battery2.serviceDispatcher
import app.battery2.showBatteryLevelPopup
import app.battery2.showNewBatteryNotification
import app.battery2.showNewUpdateNotification
import app.battery2.showUsageReminder
import app.fullscreen.notify.FullScreenNotifyManager
import app.fullscreen.notify.cancelScope
import app.fullscreen.notify.createDefaultScope
import kotlinx.coroutines.CoroutineScope as createScopeWithContext
import batterymonitor.BatteryHistoryListener
import batterymonitor.ChargeCoroutine
import batterymonitor.HistoryCoroutine
import batterymonitor.JunkFileItem
import batterymonitor.notifyLoopCoroutine
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notifications.NotifyManager

class NotifyService : Service() {

    init {
        NotifyService::class.simpleName
    }

    /**
     * The SupervisorJob keeps one failed child from cancelling the others, and every coroutine the
     * service launches here lives until onDestroy cancels this scope.
     */
    private val scope = createScopeWithContext(
        SupervisorJob() + serviceDispatcher(Dispatchers.Main)
    )

    /**
     * Each battery event refreshes the status notification, and only the level callback also
     * weighs reminders.
     */
    private val batteryStatusChangeListener = object : BatteryEventHandler {
        override suspend fun onPowerConnectListener() {
            NotifyManager.sendNotification()
        }

        override suspend fun onLevelChangeListener() {
            coroutineScope {
                NotifyManager.sendNotification()

                // While the app is in the foreground, only the notification is refreshed, and
                // neither the reminders nor the re-arm flags below are touched.
                if (!App.inBackground) {
                    return@coroutineScope
                }
                val percentage = BatteryLevel.getBatteryLevel()
                val timeLeft = BatteryLevelManager.instance.getDischargeTimeEstimate()

                // At most one reminder is shown per level change
                run reminders@{
                    // This is the strongest case: a level of 0 to 30 with at most one hour left.
                    // Both flags are cleared together, so neither reminder fires again until it is
                    // re-armed. Example: 25 percent, 0 hours, both flags set and five minutes
                    // passed gives one low-power notice and ends the block.
                    if (App.getPrefs().lowPowerLevelReminderNotificationEnable &&
                        percentage in 0..30 &&
                        timeLeft.hours <= 1L
                    ) {
                        if (FullScreenNotifyManager.fullScreenEnabled &&
                            FullScreenNotifyManager.chargingEnabled
                        ) {
                            // If five minutes have not passed, control falls through to the checks
                            // below.
                            if (ScanTimers.isFiveMinutesSinceLastCheck()) {
                                FullScreenNotifyManager.fullScreenEnabled = false
                                FullScreenNotifyManager.chargingEnabled = false
                                FullScreenNotifyManager.sendLowPowerNotification(this@NotifyService.baseContext)
                                return@reminders
                            }
                        }
                    }

                    // This case handles a low level alone and is reached when the time condition
                    // or chargingEnabled failed above; it clears only fullScreenEnabled.
                    if (App.getPrefs().lowPowerLevelReminderNotificationEnable &&
                        percentage in 0..30
                    ) {
                        if (FullScreenNotifyManager.fullScreenEnabled &&
                            ScanTimers.isFiveMinutesSinceLastCheck()
                        ) {
                            FullScreenNotifyManager.fullScreenEnabled = false
                            FullScreenNotifyManager.sendLowPowerNotification(this@NotifyService.baseContext)
                            return@reminders
                        }
                    }

                    // This check uses its own preference, so at 25 percent with 0 hours and the
                    // low-level checks blocked, it still sends the remaining-time notice once.
                    if (App.getPrefs().timeLeftReminderNotificationEnable &&
                        timeLeft.hours <= 1L &&
                        FullScreenNotifyManager.chargingEnabled
                    ) {
                        FullScreenNotifyManager.chargingEnabled = false
                        FullScreenNotifyManager.sendLessRemainingTimeNotification(
                            this@NotifyService.baseContext
                        )
                    }
                }

                // Re-arm the reminders once level or remaining time has recovered
                if (percentage in 31..100) {
                    // Example: a reading of 31 percent sets the flag again, so a later drop to 30
                    // can show the low-power notice.
                    FullScreenNotifyManager.fullScreenEnabled = true
                }
                // An hours value of at least 2 is needed to re-arm, while any value of 1 or less
                // leaves the flag as it is.
                if (timeLeft.hours > 1L) {
                    FullScreenNotifyManager.chargingEnabled = true
                }
            }
        }

        override suspend fun onPowerDisConnectListener() {
            NotifyManager.sendNotification()
        }
    }

    /**
     * This sequence runs only below Android 12 (SDK 31), and the preference is cleared before
     * launching, so later service creations skip it.
     */
    private fun initBoostNotification(scope: CoroutineScope) {
        if (Build.VERSION.SDK_INT < 31) {
            if (App.getPrefs().boostNotificationEnabled) {
                App.getPrefs().boostNotificationEnabled = false

                // Passing CoroutineExceptionHandler.Key makes this element the job's exception
                // handler. The six notices are spaced 1, 30, 30, 60, 60 and 420 seconds apart, 601
                // seconds end to end.
                val job = scope.launch(ServiceExceptionHandler(CoroutineExceptionHandler.Key)) {
                    delay(1000L)
                    showUsageReminder(this@NotifyService)
                    delay(30000L)
                    showNewBatteryNotification(this@NotifyService)
                    delay(30000L)
                    showNewUpdateNotification(this@NotifyService)
                    delay(60000L)
                    notifyTemperature(this@NotifyService)
                    delay(60000L)
                    scanJunk(this@NotifyService)
                    delay(420000L)
                    showBatteryLevelPopup(this@NotifyService)
                }

                // The first time the process comes to the foreground, the observer removes itself
                // and cancels the sequence, which drops any notices not yet shown.
                ProcessLifecycleOwner.get().lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
                            try {
                                job.cancel()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Binding is not supported, so clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        try {
            // The foreground notification is posted first. Any exception here or in the launches
            // below is printed, and the remaining steps are skipped.
            this.startForeground(1001, NotifyManager.rebuildNotification(this.baseContext))

            scope.launch(
                ServiceExceptionHandler(CoroutineExceptionHandler.Key),
                block = HistoryCoroutine(this@NotifyService.baseContext)
            )
            scope.launch(
                ServiceExceptionHandler(CoroutineExceptionHandler.Key),
                block = ChargeCoroutine(this@NotifyService.baseContext)
            )
            BatteryHistoryListener.listen(this.scope, this.baseContext)
            initBoostNotification(this.scope)
            scope.launch(
                ServiceExceptionHandler(CoroutineExceptionHandler.Key),
                block = { notifyLoopCoroutine(this@NotifyService.baseContext, this@NotifyService) }
            )
            scope.launch(block = JunkFileItem())

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A separate scope is used because `scope` is cancelled on the next line, which would stop
        // a removal launched into it.
        createDefaultScope().launch {
            BatteryLevelManager.instance.removeChangeListener(batteryStatusChangeListener)
        }
        cancelScope(scope, null, 0)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            // The notification is posted again on every start command, and a failure is ignored so
            // the listener is still registered.
            this.startForeground(1001, NotifyManager.rebuildNotification(this.baseContext))
        } catch (ignored: Exception) {
        }

        val scope2 = createDefaultScope()

        scope2.launch {
            BatteryLevelManager.instance.addChangeListener(batteryStatusChangeListener)
        }
        // 1 is START_STICKY, so the system may recreate the service after killing it.
        return 1
    }
}
