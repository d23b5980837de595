package batterymonitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.battery2.DateUtils
import app.report.coroutine.PowerReportCollector
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import notifications.NotifyManager

// The jobs NotifyService launches next to BatteryHistoryListener and the notification loop.

/** Drops the battery-level samples of every day but the three the history charts show. */
fun HistoryCoroutine(context: Context): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        val dao = App.getDatabase().sytaVoDao()
        val old = dao.findByDateNotIn(DateUtils.dateOffsetString(1), DateUtils.dateOffsetString(2), DateUtils.dateOffsetString(3))
        if (old.isNotEmpty()) {
            dao.delete(old)
        }
    }
}

/**
 * Feeds PowerReportCollector the power and screen broadcasts, after a first "boot" action that
 * opens a session, so each charge and discharge session is saved as a report.
 */
fun ChargeCoroutine(context: Context): suspend CoroutineScope.() -> Unit = {
    callbackFlow<String?> {
        trySend("com.mirevik.optimize.booster.junkcleaner.master.boot")
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                trySend(intent?.action)
            }
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        context.registerReceiver(receiver, filter)
        awaitClose {
            try {
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }.buffer(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)
        .catch { it.printStackTrace() }
        .collect(PowerReportCollector("ChargeCoroutine", context))
}

/** Sums the junk sizes off the main thread at start and shows them on the status notification. */
fun JunkFileItem(): suspend CoroutineScope.() -> Unit = {
    NotifyManager.sendNotificationInWork(App.appContext)
}
