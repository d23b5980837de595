/*
 * Turns battery and power broadcasts into a buffered flow of strings. For each battery change it
 * logs a level sample to the database, and while charging it raises a notification when the level
 * reaches the target. listen registers one BroadcastReceiver inside callbackFlow: the receiver
 * filters and tags intents, and the collector reads the tags to flip isCharging, stamp timing and
 * write rows. The receiver and the collector share lastLevel, isCharging, lastTime and elapsed
 * through this singleton, so every listen call works on the same fields. The receiver stays
 * registered until the launching scope is cancelled.
 */
package batterymonitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.battery2.BatteryLevel
import app.battery2.EventLogger
import app.battery2.FormatUtils
import app.battery2.areNotificationsEnabled
import app.battery2.getBatteryStatus
import app.battery2.DateUtils.hourFractionOfDay
import app.battery2.DateUtils.todayString
import app.dao.settings.SytaVoEntity
import app.fullscreen.notify.showChargingAttainNotification
import app.state.BatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object BatteryHistoryListener {

    val TAG = BatteryHistoryListener::class.simpleName

    /**
     * Level seen on the previous broadcast; an event is forwarded by the level check only when the
     * freshly read level differs from it.
     */
    private var lastLevel = 0

    /**
     * Set from the status when collection starts, then by power connected (true) or disconnected
     * (false); notifications are checked only while it is true.
     */
    private var isCharging = false
    /**
     * Time of the last power connect or logged battery change; elapsed holds the gap up to the
     * latest logged change and is reset to zero on connect.
     */
    private var lastTime = 0L
    private var elapsed = 0L

    /**
     * Posts the charge notification with the application context and logs CHAR_NOTI_POP, plus
     * CHAR_NOTI_POP_ON when notifications are enabled for context.
     */
    private fun showChargeNotification(level: Int, context: Context) {
        showChargingAttainNotification(App.appContext, level)

        EventLogger.logEvent2("CHAR_NOTI_POP")

        if (areNotificationsEnabled(context)) {
            EventLogger.logEvent2("CHAR_NOTI_POP_ON")
        }
    }

    fun listen(scope: CoroutineScope, context: Context) {

        // Seeding the level here means the sticky BATTERY_CHANGED delivered on registration is
        // dropped unless the level has already moved.
        lastLevel = BatteryLevel.getBatteryLevel()

        val status = getBatteryStatus(context)

        // A null status falls back to UNKNOWN, which counts as not charging below.
        val batteryStatus = status?.let { FormatUtils.getBatteryStatus(it) }
            ?: BatteryStatus.UNKNOWN


        // failures are swallowed, only the message is read
        val exceptionHandler =
            CoroutineExceptionHandler { _, exception -> exception.message }

        scope.launch(exceptionHandler) {
                callbackFlow<String> {
                    isCharging = batteryStatus == BatteryStatus.CHARGING
                    lastTime = System.currentTimeMillis()

                    val receiver = object : BroadcastReceiver() {
                        // Appended to BATTERY_CHANGED tags so each is a distinct string, e.g. the
                        // third forwarded change sends the action followed by 3.
                        private var changeCount: Long = 0
                        override fun onReceive(context: Context?, intent: Intent?) {
                            // The level comes from BatteryLevel, not the intent extras, and
                            // lastLevel takes this value after every broadcast, even filtered or
                            // null ones.
                            val currentLevel = BatteryLevel.getBatteryLevel()
                            if (intent != null && context != null) {
                                if (intent.action != null && !intent.action!!.isEmpty()) {
                                    if ((intent.action == Intent.ACTION_BATTERY_CHANGED
                                                || intent.action == Intent.ACTION_POWER_CONNECTED || intent.action == Intent.ACTION_POWER_DISCONNECTED)
                                    ) {
                                        // Example: lastLevel 57 and currentLevel 58 forwards the
                                        // event; a second broadcast still at 58 is skipped.
                                        if (lastLevel != currentLevel) {
                                            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                                                // trySend never suspends; with the DROP_OLDEST
                                                // buffer it fails only once the channel is closed,
                                                // and such results are just printed.
                                                var count = trySend("${intent.action}${++changeCount}")
                                                count.onClosed {
                                                    it?.printStackTrace()
                                                }.onFailure {
                                                    it?.printStackTrace()
                                                }
                                            } else {
                                                var count = trySend("${intent.action}")
                                                count.onClosed {
                                                    it?.printStackTrace()
                                                }.onFailure {
                                                    it?.printStackTrace()
                                                }
                                            }
                                        }
                                    }

                                    // Power events are forwarded whatever the level; when the
                                    // level also moved, the branch above has already sent the same
                                    // tag once.
                                    if (intent.action == Intent.ACTION_POWER_CONNECTED || intent.action == Intent.ACTION_POWER_DISCONNECTED) {
                                        var count = trySend("${intent.action}")
                                        count.onClosed {
                                            it?.printStackTrace()
                                        }.onFailure {
                                            it?.printStackTrace()
                                        }
                                    }
                                }
                            }
                            lastLevel = currentLevel


                        }
                    }
                    // Registration errors are only printed; the flow then waits in awaitClose
                    // without receiving anything.
                    try {
                        val inFilter = IntentFilter()
                        inFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
                        inFilter.addAction(Intent.ACTION_POWER_CONNECTED)
                        inFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
                        context.registerReceiver(receiver, inFilter)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    // Suspends until collection is cancelled, then unregisters; an unregister
                    // error, such as after a failed register, is printed.
                    awaitClose {
                        try {
                            context.unregisterReceiver(receiver)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.buffer(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)
                    .catch {
                        it.printStackTrace()
                    }
                    .collect { addBattery ->

                        if (addBattery.contains(Intent.ACTION_POWER_DISCONNECTED)) {
                            isCharging = false
                        } else if (addBattery.contains(Intent.ACTION_POWER_CONNECTED)) {
                            isCharging = true
                            elapsed = 0L
                            lastTime = System.currentTimeMillis()
                        } else {
                            try {


                                // elapsed measures from the previous logged change or the last
                                // connect, whichever came later.
                                val now = System.currentTimeMillis()
                                elapsed = now - lastTime
                                lastTime = now

                                val dateString = todayString()
                                // Read again here, so the stored level can be newer than the one
                                // that passed the receiver's filter.
                                val level = BatteryLevel.getBatteryLevel()

                                App.getDatabase().sytaVoDao().insert(
                                    SytaVoEntity(
                                        whenMillis = System.currentTimeMillis(),
                                        dateString = dateString,
                                        minutesSinceStartOfDay = hourFractionOfDay(),
                                        levelPercent = level
                                    )
                                )



                                // With chargingPower 80 the notification fires on the logged
                                // change that reads 80; chargingPower 0 means notify only at 100.
                                if (isCharging){
                                    if (App.getPrefs().chargingSwitch && App.getPrefs().chargingPower != 0) {
                                        if (App.getPrefs().chargingPower == level) {
                                            showChargeNotification(level,context)
                                        }
                                    }

                                    // full charge
                                    if (App.getPrefs().chargingSwitch && App.getPrefs().chargingPower == 0 && level == 100) {
                                        // send notification
                                        showChargeNotification(level,context)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                // A database or preference error drops only this sample;
                                // collection continues with the next tag.
                                e.printStackTrace()
                            }
                        }
                    }
        }
    }
}
