/*
 * Tracks battery level changes from system broadcasts, records each step as a charge or discharge
 * row, and turns recent rows back into milliseconds-per-percent averages for speed and
 * remaining-time estimates. A receiver registered in init runs each event one at a time under
 * timeMutex and passes level changes to handleBatteryChange, which writes rows and notifies
 * listeners through the dispatchers. Two flow collectors, also started in init, convert the rows
 * they read into per-percent durations and keep chargeDurations and dischargeDurations sorted,
 * capped and trimmed of extremes. The getters read only those two lists, the capacity and the
 * current level, so until rows arrive they work from the seeded values.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import app.battery2.BatteryLevel
import app.battery2.EventLogger
import app.battery2.getBatteryCapacity
import app.battery2.getBatteryStatus
import app.battery2.FormatUtils.getBatteryStatus as getChargeStatus
import app.battery2.splitDuration
import app.observer.UsageSummary
import app.charging.ChargingStatus
import app.battery.BatteryEventHandler as ChargeRecord
import app.state.BatteryStatus as ChargeStatus
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlin.collections.sort
import kotlin.collections.removeFirst
import kotlin.collections.removeFirstOrNull
import kotlin.collections.removeLast
import kotlin.collections.removeLastOrNull
import kotlin.collections.reversed
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class BatteryLevelManager {

    companion object {
        /**
         * A single shared manager is built on first access; building it registers the receiver and
         * starts the collectors, so a second instance would do both again.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { BatteryLevelManager() }
    }

    private val context = App.appContext
    /**
     * The receiver's coroutines and the public methods below can both touch this list, so a
     * copy-on-write list is used to let reads go on while it changes.
     */
    val listeners = CopyOnWriteArrayList<ChargeRecord>()
    private val powerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * The capacity is read once, on first use by the speed getters.
     */
    private val batteryCapacity by lazy {
        context.getBatteryCapacity()
    }

    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    private val timeMutex = Mutex()

    /**
     * lastChangeTime and lastLevel hold the previous reading; each new row spans from them to the
     * current reading.
     */
    @Volatile
    private var lastChangeTime = 0L

    @Volatile
    private var lastLevel = 0

    /**
     * Set by a screen-on broadcast and kept until the next discharge row, so a row is marked
     * screen-on if the screen came on at any point during that step.
     */
    private var screenOn = false

    /**
     * Each list holds milliseconds per percent of level change, and each has a timestamp of the
     * newest row already read from its flow.
     */
    private val dischargeDurations = CopyOnWriteArrayList<Long>()
    private var lastDischargeTimestamp = 0L
    private val chargeDurations = CopyOnWriteArrayList<Long>()
    private var lastChargeTimestamp = 0L

    init {

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }

        // The receiver is never unregistered, so it lives as long as this singleton.
        context.registerReceiver(PowerEventReceiver(), filter)

        // Ten seeded entries let the averages return a value before any rows exist.
        repeat(10) {
            chargeDurations.add(108000L)
        }

        // For a capacity of 4000 this gives 40 × 0.308 × 60 × 1000 = 739200 ms per percent.
        val initDuration =
            ((App.appContext.getBatteryCapacity() / 100) * 0.308 * 60 * 1000).toLong()
        repeat(10) {
            dischargeDurations.add(initDuration)
        }

        // The discharge collector hands its list work to Main, while the charge collector does its
        // work on Default.
        scope.launch {


            launch(Dispatchers.Default) {
                App.getDatabase().residualDao.observeRecentScreenOn(16).collect { records ->
                    withContext(Dispatchers.Main) {
                        val list = records.reversed().filter {
                            // Only rows newer than the last counted one, and only drops in level,
                            // count. This keeps the divisor positive. For
                            // example, 600000 ms for a drop from 52 to 50 gives 300000 ms per
                            // percent.
                            it.timestamp > lastDischargeTimestamp && it.lastLevel - it.level > 0
                        }.map {
                            (it.timestamp - it.lastTimestamp) / (it.lastLevel - it.level)
                        }
                        dischargeDurations.addAll(list)
                        // Rows up to this time have been counted and are skipped on later emissions.
                        records.maxOfOrNull { it.timestamp }?.let {
                            lastDischargeTimestamp = maxOf(lastDischargeTimestamp, it)
                        }
                        if (dischargeDurations.size > 16) {
                            repeat(dischargeDurations.size - 16) {
                                dischargeDurations.removeFirstOrNull()
                            }
                        }

                        // The sort is done on a copy and written back, because the stored list is
                        // a copy-on-write list.
                        val sortedDurations = mutableListOf<Long>()

                        sortedDurations.addAll(dischargeDurations)
                        sortedDurations.sort()
                        dischargeDurations.clear()
                        dischargeDurations.addAll(sortedDurations)

                        // drop the shortest and longest values as outliers
                        if (dischargeDurations.size in 10..12) {
                            // These trims change the stored list, so they build up across
                            // emissions: 16 entries become 10, 12 become 10, and an emission with
                            // no new rows turns 10 entries into 8.
                            dischargeDurations.removeFirstOrNull()
                            dischargeDurations.removeLastOrNull()
                        } else if (dischargeDurations.size in 13..15) {
                            repeat(2) {
                                dischargeDurations.removeFirstOrNull()
                                dischargeDurations.removeLastOrNull()
                            }
                        } else if (dischargeDurations.size >= 16) {
                            repeat(3) {
                                dischargeDurations.removeFirstOrNull()
                                dischargeDurations.removeLastOrNull()
                            }
                        }
                    }
                }
            }

            launch(Dispatchers.Default) {
                App.getDatabase().appDao.observeLatestCharges(16).collect { records ->
                    val list = records.reversed().filter {
                        // Only rows newer than the last counted one, and only rises in level,
                        // count, so the divisor is never zero or negative.
                        it.timestamp > lastChargeTimestamp && it.level - it.lastLevel > 0
                    }.map {
                        ((it.timestamp - it.lastTimestamp) / (it.level - it.lastLevel))
                    }
                    // Appending comes before the cap and the sort, so new values are ranked
                    // together with the ones kept from earlier emissions.
                    chargeDurations.addAll(list)
                    records.maxOfOrNull { it.timestamp }?.let {
                        lastChargeTimestamp = maxOf(lastChargeTimestamp, it)
                    }
                    // Entries are removed from the front; after the first sort, the front of the
                    // list holds the smallest values.
                    if (chargeDurations.size > 16) {
                        repeat(chargeDurations.size - 16) {
                            chargeDurations.removeFirstOrNull()
                        }
                    }

                    val sortedDurations = mutableListOf<Long>()

                    sortedDurations.addAll(chargeDurations)
                    sortedDurations.sort()
                    chargeDurations.clear()
                    chargeDurations.addAll(sortedDurations)

                    // drop the shortest and longest values as outliers
                    if (chargeDurations.size in 10..12) {
                        chargeDurations.removeFirst()
                        chargeDurations.removeLast()
                    } else if (chargeDurations.size in 13..15) {
                        repeat(2) {
                            chargeDurations.removeFirst()
                            chargeDurations.removeLast()
                        }
                    } else if (chargeDurations.size >= 16) {
                        repeat(3) {
                            chargeDurations.removeFirst()
                            chargeDurations.removeLast()
                        }
                    }
                }
            }
        }

        // -1 means no reading has been taken yet, so the first level change only records a
        // baseline and writes no row.
        lastLevel = -1

    }


    inner class PowerEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every broadcast gets its own coroutine; timeMutex makes them run one after another,
            // so lastLevel, lastChangeTime and screenOn are never updated by two events at once.
            scope.launch {
                timeMutex.lock()
                if (context != null) {
                    intent?.let {
                        if (it.action == Intent.ACTION_SCREEN_ON) {
                            screenOn = true
                        } else if (it.action == Intent.ACTION_BATTERY_CHANGED) {
                            handleBatteryChange(it)
                        } else if (it.action == Intent.ACTION_POWER_CONNECTED) {
                            // coroutineScope waits for the dispatch to finish, so the lock is held
                            // until the listeners have run.
                            coroutineScope {
                                PowerConnectedDispatcher(this@BatteryLevelManager).dispatch()
                            }
                        } else if (it.action == Intent.ACTION_POWER_DISCONNECTED) {
                            coroutineScope {
                                PowerDisconnectedDispatcher(this@BatteryLevelManager).dispatch()
                            }
                        }
                    }
                }
                timeMutex.unlock()
            }
        }
    }

    /**
     * 电量变化处理
     */
    private suspend fun handleBatteryChange(intent: Intent) {
        // The charge status comes from the broadcast intent, but the level comes from
        // BatteryLevel.
        val batteryStatus = intent.getChargeStatus()
        val batteryLevel = BatteryLevel.getBatteryLevel()

        // Broadcasts that do not change the level update nothing, so each row covers a real step,
        // for example 52 to 51.
        if (lastLevel != batteryLevel) {

            if (batteryStatus == ChargeStatus.CHARGING) {
                // A row needs both a previous time and a previous level; without them the first
                // change after start only sets the baseline.
                if (lastChangeTime != 0L && lastLevel != -1) {
                    val duration = ChargeEntity(
                        timestamp = System.currentTimeMillis(),
                        lastTimestamp = lastChangeTime,
                        level = batteryLevel,
                        lastLevel = lastLevel
                    )
                    App.getDatabase().appDao.insertCharge(duration)
                }
            } else if (batteryStatus == ChargeStatus.NOT_CHARGING) {
                // A screen that is on now also counts, even if no screen-on broadcast came during
                // the step.
                if (!screenOn) {
                    screenOn = powerManager.isInteractive
                }
                if (lastChangeTime != 0L && lastLevel != -1) {
                    val duration = DischargeEntity(
                        timestamp = System.currentTimeMillis(),
                        lastTimestamp = lastChangeTime,
                        level = batteryLevel,
                        lastLevel = lastLevel,
                        isScreenOn = if (screenOn) 1 else 0
                    )
                    App.getDatabase().residualDao.insertDischarge(duration)
                    EventLogger.logEvent(
                        "Battery_Change_Info", "timestamp" to duration.timestamp.toString(),
                        "lastTimestamp" to duration.lastTimestamp.toString(),
                        "level" to duration.level.toString(),
                        "lastLevel" to duration.lastLevel.toString(),
                        "isScreenOn" to duration.isScreenOn.toString()
                    )
                }
                // The flag is reset only after a discharge step, so steps in other states keep it.
                screenOn = false
            }
            // The time is updated on every level change, so after a charging step or a step in
            // another state the next row starts from that change.
            lastChangeTime = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                BatteryChangeDispatcher(this@BatteryLevelManager).dispatch()
            }
        }
        // The level is stored even when no row was written, so the next comparison uses the latest
        // reading.
        lastLevel = batteryLevel
    }


    /**
     * The new listener is called at once, so it gets the current state without waiting for the
     * next level change; any exception is printed and not passed on.
     */
    suspend fun addChangeListener(listener: ChargeRecord) {
        withContext(Dispatchers.Main) {
            try {
                listeners.add(listener)
                listener.onLevelChangeListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun removeChangeListener(listener: ChargeRecord) {
        withContext(Dispatchers.Main) {
            try {
                listeners.remove(listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null status from getBatteryStatus becomes UNKNOWN and gets the discharge estimate.
     */
    fun getBatteryStatus(): BatteryStatus {

        val level = BatteryLevel.getBatteryLevel()
        // 获取电池状态
        val batteryStatus = getBatteryStatus(App.appContext)?.let {
            it.getChargeStatus()
        } ?: ChargeStatus.UNKNOWN

        // The when covers all four statuses; only CHARGING uses the charge estimate.
        val t = when (batteryStatus) {
            ChargeStatus.CHARGING -> {
                instance.getChargeTimeEstimate()
            }
            ChargeStatus.CHARGING_FULL, ChargeStatus.NOT_CHARGING, ChargeStatus.UNKNOWN -> {
                instance.getDischargeTimeEstimate()
            }
        }
        return BatteryStatus(ChargingStatus.of(batteryStatus), level, t.hours, t.minutes)
    }

    ///////////////////////////////////////////////////////////////////////////////////


    /**
     * 充电速度
     */
    fun getChargeSpeed(): Double {

        // An empty list averages to NaN, and NaN, infinite or non-positive averages all give 0.0.
        val speed = chargeDurations.average()
        // The result is one percent of capacity divided by the hours per percent: capacity 4000
        // and an average of 108000 ms give 40 / 0.03 = 1333.3 capacity units per hour.
        return if (speed.isInfinite() || speed.isNaN() || speed <= 0.0) {
            0.0
        } else {
            (batteryCapacity / 100).toDouble() / (speed.toDouble() / 1000 / 60 / 60)
        }
    }

    /**
     * 放电速度
     */
    fun getDischargeSpeed(): Double {

        val speed = dischargeDurations.average()

        // The formula is the same as for charging; a larger average means a slower drain and a
        // smaller result.
        return if (speed.isInfinite() || speed.isNaN() || speed <= 0.0) {
            0.0
        } else {
            (batteryCapacity / 100).toDouble() / (speed.toDouble() / 1000 / 60 / 60)
        }
    }

    fun getRemainingDischargeMillis(): Long {
        val speed = dischargeDurations.average()
        val level = BatteryLevel.getBatteryLevel()

        // The current level times the milliseconds per percent: level 50 and an average of 600000
        // ms give 30000000 ms.
        return (level * (if (speed.isInfinite() || speed.isNaN()) {
            0.0
        } else {
            speed
        })).toLong()

    }


    fun getChargeTimeEstimate(): UsageSummary {

        val speed = chargeDurations.average()
        val level = BatteryLevel.getBatteryLevel()

        // The remaining percent is clamped at zero, so a level above 100 never gives a negative
        // time; level 80 and an average of 108000 ms give 20 × 108000 = 2160000 ms before
        // splitDuration.
        return (((100 - level).let { if (it < 0) 0 else it }) * (if (speed.isInfinite() || speed.isNaN()) {
            0.0
        } else {
            speed
        })).toLong().splitDuration()
    }

    /** Callers refresh before reading the averages; these follow the Room flows as rows arrive, so nothing is left to do. */
    fun update() = Unit

    fun getAverageChargeTime(): Double {
        val speed = chargeDurations.average()
        // The raw average is returned without the non-positive check the speed getters make.
        return if (speed.isInfinite() || speed.isNaN()) {
            0.0
        } else {
            speed
        }
    }

    /**
     * The same product as getRemainingDischargeMillis, passed to splitDuration so the result can
     * be read as hours and minutes.
     */
    fun getDischargeTimeEstimate(): UsageSummary {

        val speed = dischargeDurations.average()
        val level = BatteryLevel.getBatteryLevel()

        return ((if (speed.isInfinite() || speed.isNaN()) {
            0.0
        } else {
            speed
        }) * (level)).toLong().splitDuration()
    }


    /**
     * NaN from an empty list becomes 0.0; any other average is returned unchanged.
     */
    fun getAverageDischargeTime(): Double {
        val speed = dischargeDurations.average()
        return if (speed.isInfinite() || speed.isNaN()) {
            0.0
        } else {
            speed
        }
    }


}
