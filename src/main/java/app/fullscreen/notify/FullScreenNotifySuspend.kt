package app.fullscreen.notify

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java form of FullScreenNotifyManager's suspend functions, callable as suspend functions from Kotlin.

suspend fun FullScreenNotifyManager.sendLowPowerNotification(context: Context): Unit =
    suspendCoroutineUninterceptedOrReturn { sendLowPowerNotification(context, it) }

suspend fun FullScreenNotifyManager.sendLessRemainingTimeNotification(context: Context): Unit =
    suspendCoroutineUninterceptedOrReturn { sendLessRemainingTimeNotification(context, it) }
