package com.mirevik.optimize.booster.junkcleaner.master.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import notifications.NotifyManager

/**
 * Periodic work (every 15 minutes, enqueued by App on API 31+) that refreshes the ongoing status
 * notification, as NotifyService's loop does below API 31.
 */
class NotificationWork(
    val appContext: Context,
    workerParam: WorkerParameters
) : CoroutineWorker(appContext, workerParam) {

    companion object {
        @JvmField
        val TAG = NotificationWork::class.simpleName.orEmpty()
    }

    override suspend fun doWork(): Result {
        return try {
            NotifyManager.sendNotificationInWork(appContext)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }
    }
}
