package app.report.coroutine

import app.battery.PowerReportEntity
import app.battery2.BatteryLevel
import app.observer.DeviceUtils
import com.mirevik.optimize.booster.junkcleaner.master.App

/** One screen-state sample of a session: 1 = screen on, 0 = off, from [time] on. */
data class ChargeRecord(val time: Long, val screenState: Int)

/** The open charging or discharging session that PowerReportCollector fills and saves as a report. */
object FileItem {
    @JvmField var isCharging = false
    @JvmField var startTime = 0L
    @JvmField var startPowerLevel = 0
    @JvmField var fullChargeTime = 0L
    @JvmField var screenOnChangeCount = 0
    @JvmField var lastLevel = 0
    @JvmField val chargingRecords: MutableList<ChargeRecord> = mutableListOf()
    @JvmField val dischargingRecords: MutableList<ChargeRecord> = mutableListOf()

    /** Screen-on and screen-off time of the samples: each sample's state lasts until the next sample. */
    fun computeRates(records: List<ChargeRecord>): Pair<Long, Long> {
        var on = 0L
        var off = 0L
        val sorted = records.sortedBy { it.time }
        for (i in 0 until sorted.size - 1) {
            val span = sorted[i + 1].time - sorted[i].time
            if (sorted[i].screenState == 1) on += span else off += span
        }
        return Pair(on, off)
    }

    fun saveChargeReport(
        timestamp: Long, startTime: Long, endTime: Long, chargingFullTime: Long, startPowerLevel: Int,
        endPowerLevel: Int, screenOnTime: Long, screenOffTime: Long, screenOnChangeLevel: Int, chargingStatus: Int
    ) {
        App.getDatabase().powerReportDao().insertPowerReport(
            PowerReportEntity(
                timestamp, startTime, endTime, chargingFullTime, startPowerLevel, endPowerLevel,
                screenOnTime, screenOffTime, screenOnChangeLevel, chargingStatus
            )
        )
    }
}

internal val BatteryLevel.batteryLevel: Int get() = getBatteryLevel()

internal fun DeviceUtils.isScreenOn(): Boolean = isScreenOn2
