/*
 * Shows a fixed series of six prompts, spaced out by coroutine delays, in one run of the worker.
 * The delays total 1+30+30+60+60+420 = 601 seconds, so the last prompt appears about ten minutes
 * after the work starts.
 */
package com.mirevik.optimize.booster.junkcleaner.master.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import app.battery2.notifyTemperature
import app.battery2.scanJunk
import app.battery2.showBatteryLevelPopup
import app.battery2.showNewBatteryNotification
import app.battery2.showNewUpdateNotification
import app.battery2.showUsageReminder

class BoostNotificationWork(
    val appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        try {
            delay(1000)
            showUsageReminder(appContext)
            delay(30000)
            showNewBatteryNotification(appContext)
            delay(30000)
            showNewUpdateNotification(appContext)
            delay(60000)
            notifyTemperature(appContext)
            delay(60000)
            scanJunk(appContext)
            delay(420000)
            showBatteryLevelPopup(appContext)
        } catch (exception: Exception) {
            // An exception stops the remaining steps but is only printed, and the work still
            // returns success, so WorkManager does not retry it; this also catches the
            // CancellationException raised when the work is stopped during a delay.
            exception.printStackTrace()
        }
        return Result.success()
    }

    companion object {
        /**
         * orEmpty turns the nullable simpleName into a non-null String.
         */
        @JvmField
        val TAG = BoostNotificationWork::class.simpleName.orEmpty()
    }
}
