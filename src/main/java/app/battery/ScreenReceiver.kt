/*
 * Reacts to the user unlocking the screen while the app is in the background by sending at most
 * one low-power or time-left notification. onReceive ignores screen on and off, and for
 * USER_PRESENT it launches handleUserPresent on GlobalScope. handleUserPresent reads the discharge
 * estimate, the current level and the preferences, then checks three cases in priority order. Each
 * case clears the FullScreenNotifyManager flags it consumes, so that notice is not sent again
 * until something sets those flags again.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.battery2.BatteryLevel
import app.fullscreen.notify.FullScreenNotifyManager
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 屏幕解锁（USER_PRESENT）后根据电量与设置发送通知。
 */
class ScreenReceiver : BroadcastReceiver() {

    suspend fun handleUserPresent(context: Context) {
        try {
            val manager = BatteryLevelManager.instance
            val summary = manager.getDischargeTimeEstimate()
            val level = BatteryLevel.getBatteryLevel()
            val prefs = App.getPrefs()
            // This is the strongest case and needs both flags. For example, level 20 with 0 hours
            // left and both flags true sends the low-power notice and clears both flags, which
            // also blocks the time-left case.
            if (prefs.lowPowerLevelReminderNotificationEnable && level in 0..30 && summary.hours <= 1L) {
                if (FullScreenNotifyManager.fullScreenEnabled && FullScreenNotifyManager.chargingEnabled) {
                    FullScreenNotifyManager.fullScreenEnabled = false
                    FullScreenNotifyManager.chargingEnabled = false
                    FullScreenNotifyManager.sendLowPowerNotification(context)
                    return
                }
            }
            // With only fullScreenEnabled set, a low level alone sends the same notice and leaves
            // chargingEnabled untouched.
            if (prefs.lowPowerLevelReminderNotificationEnable && level in 0..30) {
                if (FullScreenNotifyManager.fullScreenEnabled) {
                    FullScreenNotifyManager.fullScreenEnabled = false
                    FullScreenNotifyManager.sendLowPowerNotification(context)
                    return
                }
            }
            // This is reached only when no low-power notice went out.
            if (prefs.timeLeftReminderNotificationEnable && summary.hours <= 1L) {
                if (FullScreenNotifyManager.chargingEnabled) {
                    FullScreenNotifyManager.chargingEnabled = false
                    FullScreenNotifyManager.sendLessRemainingTimeNotification(context)
                }
            }
        } catch (e: Exception) {
            // A failure while reading the estimate, level or preferences is printed and swallowed,
            // so the launched coroutine does not fail.
            e.printStackTrace()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            "android.intent.action.SCREEN_ON", "android.intent.action.SCREEN_OFF" -> {}
            "android.intent.action.USER_PRESENT" -> {
                // GlobalScope lets onReceive return at once, and the work is not tied to the
                // receiver's lifetime.
                if (App.inBackground) {
                    GlobalScope.launch { handleUserPresent(context) }
                }
            }
        }
    }
}
