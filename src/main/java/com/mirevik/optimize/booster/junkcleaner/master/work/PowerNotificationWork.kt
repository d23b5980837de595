/*
 * Runs as a WorkManager coroutine worker that listens for battery-changed and power
 * connect/disconnect broadcasts and, for each one, posts a notification and runs background
 * checks. A callbackFlow registers a receiver that pushes each matching action string into the
 * flow's channel. doWork collects that flow through a drop-oldest buffer, so it suspends for as
 * long as the receiver stays registered.
 */
package com.mirevik.optimize.booster.junkcleaner.master.work

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.battery2.runBackgroundChecks
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import notifications.NotifyManager

class PowerNotificationWork(
    val appContext:Context,
    workerParam: WorkerParameters
): CoroutineWorker(appContext,workerParam){

    companion object{
        @JvmField
        val TAG = PowerNotificationWork::class.simpleName.orEmpty()
    }
    /**
     * The flow is cold, so each collection registers a fresh receiver; awaitClose keeps it
     * registered until collection is cancelled, then unregisters it and only logs any failure.
     */
    private val batteryEvents = callbackFlow<String> {
        val listener = BatteryReceiver(this)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering can deliver the current
        // battery state right away and trigger one notification at start.
        appContext.registerReceiver(listener,filter)
        awaitClose {
            try {
                appContext.unregisterReceiver(listener)
            }catch (exception: Exception){
                exception.printStackTrace()
            }
        }
    }

    override suspend fun doWork(): Result {
        Thread.currentThread().name
        // A burst of battery updates cannot pile up while a notification is being sent: queued
        // actions beyond the buffer discard the oldest. catch only covers upstream errors, not
        // exceptions thrown inside the collector.
        batteryEvents.buffer(Channel.BUFFERED, BufferOverflow.DROP_OLDEST).catch {
            exception ->
            exception.printStackTrace()
            exception.printStackTrace()
        }.collect(BatteryEventCollector(this@PowerNotificationWork))
        return Result.success()
    }

    class BatteryEventCollector(val work: PowerNotificationWork): FlowCollector<String> {
        override suspend fun emit(value: String) {
            // This repeats the receiver's action filter, so any other string reaching the
            // collector is ignored.
            if ((value.isNotEmpty() && value == Intent.ACTION_BATTERY_CHANGED)
                ||  value == Intent.ACTION_POWER_CONNECTED
                || value == Intent.ACTION_POWER_DISCONNECTED
            )
            {
                Thread.currentThread().name
                NotifyManager.sendNotificationInWork(work.appContext)
                runBackgroundChecks(work.appContext)
            }
        }
    }


    private class BatteryReceiver(val scope: ProducerScope<String>) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null) {
                val action = intent.action
                if (action != null && action.isNotEmpty() && (action == Intent.ACTION_BATTERY_CHANGED
                    || action == Intent.ACTION_POWER_CONNECTED
                    || action == Intent.ACTION_POWER_DISCONNECTED)
                ) {
                    // onReceive cannot suspend, so trySend is used; with drop-oldest buffering it
                    // should fail only once the channel is closed, and that is just logged.
                    val result = scope.trySend(action)
                    result.onClosed { exception ->
                        exception?.printStackTrace()
                        exception?.printStackTrace()
                    }
                    result.onFailure { exception ->
                        exception?.printStackTrace()
                        exception?.printStackTrace()
                    }
                }
            }
        }
    }
}
