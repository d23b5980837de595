package app.report.coroutine

import app.battery.PowerReportEntity

/**
 * One row of the report list: a stored report and its kind (1 normal, 2 charged slower than the
 * next charge, 3 full and left plugged in for 30 minutes or more).
 */
class DischargingReport(@JvmField val entity: PowerReportEntity, @JvmField var status: Int) {
    var type: Int
        get() = status
        set(value) {
            status = value
        }
}
