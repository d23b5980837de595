/*
 * Turns Android power broadcasts into strings sent on a coroutine producer channel. collect stores
 * the current battery level on the fragment, registers a receiver for battery-changed,
 * power-connected and power-disconnected intents, and then suspends until the channel closes. When
 * the channel closes, ReceiverUnregisterAction removes the receiver. Each matching broadcast sends
 * one string and refreshes the fragment's battery level.
 */
package com.mirevik.optimize.booster.junkcleaner.master.charging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure

class ChargingStateCollector(private val fragment: ChargingFragment) {
    class ReceiverUnregisterAction(
        private val fragment: ChargingFragment,
        private val receiver: PowerStateReceiver
    ) : () -> Unit {
        /**
         * Any exception is printed rather than thrown. This covers a detached fragment, where
         * context!! fails, and a receiver that is no longer registered.
         */
        override fun invoke() {
            try {
                val fragment = this.fragment
                val powerStateReceiver = this.receiver

                fragment.context!!.unregisterReceiver(powerStateReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must run inside a producer scope, such as channelFlow or callbackFlow. It returns only after
     * that channel is closed or cancelled.
     */
    suspend fun collect(flowCollector: ProducerScope<String?>) {
        fragment.batteryLevel = app.battery2.BatteryLevel.getBatteryLevel()
        val receiver = PowerStateReceiver(flowCollector, fragment)

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        fragment.context!!.registerReceiver(receiver, filter)
        val unregisterAction = ReceiverUnregisterAction(fragment, receiver)

        // Keeps the receiver registered for exactly as long as the channel stays open.
        flowCollector.awaitClose(unregisterAction)
    }

    class PowerStateReceiver(
        private val flowCollector: ProducerScope<String?>,
        private val fragment: ChargingFragment
    ) : BroadcastReceiver() {
        /**
         * Counts the battery-changed broadcasts seen by this receiver instance, so the count
         * starts at 0 on each collect.
         */
        private var count: Long = 0

        override fun onReceive(context: Context?, intent: Intent?) {
            val batteryLevel = app.battery2.BatteryLevel.getBatteryLevel()

            // On this early return the fragment's battery level is left unchanged.
            if (context == null || intent == null || intent.action.isNullOrEmpty()) return

            if (intent.action.equals(Intent.ACTION_BATTERY_CHANGED) ||
                intent.action.equals(Intent.ACTION_POWER_CONNECTED) ||
                intent.action.equals(Intent.ACTION_POWER_DISCONNECTED)
            ) {
                // Battery-changed strings get the running count appended, so each one differs from
                // the last. For example, the first is "android.intent.action.BATTERY_CHANGED1" and
                // the second ends in 2. Power-connected and power-disconnected actions are sent
                // unchanged.
                val action = if (intent.action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                    count++
                    intent.action + count
                } else {
                    intent.action
                }

                sendResult(action)
            }

            this.fragment.batteryLevel = batteryLevel
        }

        private fun sendResult(action: String?) {
            // trySend never suspends. If the channel is full or closed, the event is dropped and
            // the failure is only logged.
            val sendResult = flowCollector.trySend(action)
            // A closed channel reports its cause through both handlers
            sendResult.onClosed { it?.printStackTrace() }
            sendResult.onFailure { it?.printStackTrace() }
        }
    }
}
