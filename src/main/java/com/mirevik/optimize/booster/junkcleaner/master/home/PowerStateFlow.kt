/*
 * Turns power-connected and power-disconnected broadcasts into strings sent through a coroutine
 * producer. collect registers a receiver on the fragment's context and forwards each matching
 * action string to the ProducerScope. It then suspends in awaitClose until the channel closes, and
 * afterwards unregisters the receiver. It must run inside a producer such as callbackFlow, because
 * awaitClose returns only when that scope is closed or cancelled.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure

class PowerStateFlow(private val fragment: NewHomeFragment) {

    suspend fun collect(collector: ProducerScope<String>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    val action = intent.action
                    if (!action.isNullOrEmpty() && (action == "android.intent.action.ACTION_POWER_CONNECTED" ||
                                action == "android.intent.action.ACTION_POWER_DISCONNECTED")
                    ) {
                        // trySend does not suspend, which a broadcast callback cannot do. If the
                        // channel is closed or full, the action is dropped and its cause, if any,
                        // is printed.
                        collector.trySend(action)
                            .onClosed { it?.printStackTrace() }
                            .onFailure { it?.printStackTrace() }
                    }
                }
            }
        }

        val ctx = fragment.context!!
        ctx.registerReceiver(receiver, IntentFilter().apply {
            addAction("android.intent.action.ACTION_POWER_CONNECTED")
            addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        })

        // Unregisters the receiver once the collector goes away.
        collector.awaitClose {
            try {
                // The fragment may be detached by now, so the context used for registering is used
                // here; an unregister failure is caught.
                ctx.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
