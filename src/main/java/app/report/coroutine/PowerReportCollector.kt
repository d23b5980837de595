/*
 * Tracks battery sessions from a stream of broadcast action strings and turns each finished
 * session into a saved report. All state lives in shared FileItem fields: the charging flag, the
 * session's start time and level, the full-charge time, a counter, and two lists of timestamped
 * screen-state samples. Plugging in closes the discharge session and opens a charging one.
 * Unplugging closes the charging session, starts a new discharge session and may post a
 * notification. The battery, screen and boot actions only update the running session, so actions
 * must arrive in the order they happened.
 */
package app.report.coroutine

import android.content.Context
import android.content.Intent
import app.state.BatteryStatus
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.flow.FlowCollector
import app.fullscreen.notify.showUnplugNotification
import app.observer.ChargeReportUIModel
import app.observer.DeviceUtils
import app.battery2.BatteryLevel
import app.battery2.UiHelpers
import app.battery2.getBatteryStatus
import app.battery2.FormatUtils.getBatteryStatus

class PowerReportCollector(
    tag: String?,
    private val context: Context
) : FlowCollector<String?> {

    /**
     * A null or unknown action matches no branch and does nothing. The FileItem fields are changed
     * without locking, so this relies on emits arriving one at a time.
     */
    override suspend fun emit(action: String?) {
        val thread = Thread.currentThread()
        val threadName = thread.name

        when (action) {
            Intent.ACTION_POWER_CONNECTED -> {
                FileItem.isCharging = true
                val records = FileItem.dischargingRecords
                val now = System.currentTimeMillis()
                // A closing screen-state sample ends the discharge session before its rates are
                // computed.
                val itemX = ChargeRecord(now, if (DeviceUtils.isScreenOn()) 1 else 0)
                records.add(itemX)
                val resultX = FileItem.computeRates(records)
                val hourlyChargeLevelX = resultX.first
                val hourlyDrainX = resultX.second
                val currentLevelX = BatteryLevel.batteryLevel
                val nowXX = System.currentTimeMillis()
                // A discharge report is saved only when a session was started and the level fell
                // by at least one point. For example, a start of 80 and a current level of 79
                // qualifies, while 80 and 80 does not. A startPowerLevel of 0 counts as no
                // session.
                if (FileItem.startTime != 0L && FileItem.startPowerLevel != 0
                    && (FileItem.startPowerLevel - currentLevelX) >= 1
                ) {
                    // A discharge report passes 0 as the full-charge time and 0 as the status; the
                    // first and third arguments are both the current time.
                    FileItem.saveChargeReport(
                        nowXX,
                        FileItem.startTime,
                        nowXX,
                        0L,
                        FileItem.startPowerLevel,
                        currentLevelX,
                        hourlyChargeLevelX,
                        hourlyDrainX,
                        FileItem.screenOnChangeCount,
                        0
                    )
                }
                // A charging session starts now
                val nowX = System.currentTimeMillis()
                // The new charging session starts at the current level, with both lists emptied
                // and the charging list seeded with one sample of the present screen state.
                FileItem.startTime = nowX
                val levelStart = BatteryLevel.batteryLevel
                FileItem.startPowerLevel = levelStart
                FileItem.fullChargeTime = 0L
                FileItem.screenOnChangeCount = 0
                FileItem.dischargingRecords.clear()
                FileItem.chargingRecords.clear()
                FileItem.chargingRecords.add(
                    ChargeRecord(System.currentTimeMillis(), if (DeviceUtils.isScreenOn()) 1 else 0)
                )
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                FileItem.isCharging = false
                val records = FileItem.chargingRecords
                val now = System.currentTimeMillis()
                val item = ChargeRecord(now, if (DeviceUtils.isScreenOn()) 1 else 0)
                records.add(item)
                val resultX = FileItem.computeRates(records)
                val hourlyChargeLevelX = resultX.first
                val hourlyDrainX = resultX.second
                val currentLevelX = BatteryLevel.batteryLevel
                val nowX = System.currentTimeMillis()
                // This mirrors the plug-in check in the other direction: a charging report needs a
                // rise of at least one point, for example from 40 to 41.
                if (FileItem.startTime != 0L && FileItem.startPowerLevel != 0
                    && (currentLevelX - FileItem.startPowerLevel) >= 1
                ) {
                    // Status 1 marks a charging report, and it carries the time full charge was
                    // first seen, or 0 if it never was.
                    FileItem.saveChargeReport(
                        nowX,
                        FileItem.startTime,
                        nowX,
                        FileItem.fullChargeTime,
                        FileItem.startPowerLevel,
                        currentLevelX,
                        hourlyChargeLevelX,
                        hourlyDrainX,
                        FileItem.screenOnChangeCount,
                        1
                    )
                }
                resetAndNotify()
            }

            Intent.ACTION_BATTERY_CHANGED -> {
                val currentLevelX = BatteryLevel.batteryLevel
                // Only a change of level is handled, or the first reading while lastLevel is still
                // 0; repeated broadcasts at the same level are ignored.
                if (FileItem.lastLevel == 0 || FileItem.lastLevel != currentLevelX) {
                    val nowX = System.currentTimeMillis()
                    val currentTimeX = nowX
                    if (FileItem.isCharging) {
                        // fullChargeTime is set once per session, at the first change that reaches
                        // 100 while charging; later changes keep it because it is no longer 0.
                        if (currentLevelX >= 100 && FileItem.fullChargeTime == 0L) {
                            FileItem.fullChargeTime = currentTimeX
                        }
                    }
                    FileItem.lastLevel = currentLevelX
                    if (DeviceUtils.isScreenOn()) {
                        // The counter grows on each level change seen while the screen is on, not
                        // on the screen events themselves.
                        FileItem.screenOnChangeCount++
                    }
                }
            }

            Intent.ACTION_SCREEN_ON -> {
                // Screen events add a sample to the list of the current session, with 1 for on and
                // 0 for off.
                if (FileItem.isCharging) {
                    FileItem.chargingRecords.add(ChargeRecord(System.currentTimeMillis(), 1))
                } else {
                    FileItem.dischargingRecords.add(ChargeRecord(System.currentTimeMillis(), 1))
                }
            }

            Intent.ACTION_SCREEN_OFF -> {
                if (FileItem.isCharging) {
                    FileItem.chargingRecords.add(ChargeRecord(System.currentTimeMillis(), 0))
                } else {
                    FileItem.dischargingRecords.add(ChargeRecord(System.currentTimeMillis(), 0))
                }
            }

            "com.mirevik.optimize.booster.junkcleaner.master.boot" -> {
                // On the boot action the charging flag is worked out again from the battery
                // status; a missing or unknown status counts as not charging.
                val refreshedBatteryStatus = getBatteryStatus(context)
                val isPlugged = (refreshedBatteryStatus
                    ?.getBatteryStatus() ?: BatteryStatus.UNKNOWN) == BatteryStatus.CHARGING
                FileItem.isCharging = isPlugged
                if (FileItem.isCharging) {
                    // Only the list for the current mode is reset and seeded; the other list keeps
                    // its contents.
                    FileItem.chargingRecords.clear()
                    FileItem.chargingRecords.add(
                        ChargeRecord(System.currentTimeMillis(), if (DeviceUtils.isScreenOn()) 1 else 0)
                    )
                } else {
                    FileItem.dischargingRecords.clear()
                    FileItem.dischargingRecords.add(
                        ChargeRecord(System.currentTimeMillis(), if (DeviceUtils.isScreenOn()) 1 else 0)
                    )
                }
                // A fresh session starts here, and nothing from before the boot is saved as a
                // report.
                FileItem.startTime = System.currentTimeMillis()
                FileItem.startPowerLevel = BatteryLevel.batteryLevel
                FileItem.fullChargeTime = 0L
                FileItem.screenOnChangeCount = 0
            }
        }
    }

    /**
     * Resets the shared state to a new discharge session. Then, if the reminder preference is on,
     * it loads the two most recent charging reports and shows the unplug notification at most once
     * per report timestamp.
     */
    private suspend fun resetAndNotify() {
        FileItem.startTime = System.currentTimeMillis()
        FileItem.startPowerLevel = BatteryLevel.batteryLevel
        FileItem.fullChargeTime = 0L
        FileItem.screenOnChangeCount = 0
        FileItem.chargingRecords.clear()
        FileItem.dischargingRecords.clear()
        FileItem.dischargingRecords.add(
            ChargeRecord(System.currentTimeMillis(), if (DeviceUtils.isScreenOn()) 1 else 0)
        )
        try {
            if (App.getPrefs().chargingReportReminderNotificationEnable) {
                // The last element of this result is the one compared and stored, so which report
                // that is depends on the DAO's ordering.
                val latestTwoItems = App.getDatabase()
                    .powerReportDao()
                    .getRecentChargingReports(2)
                    .map { ChargeReportUIModel(it) }

                if (latestTwoItems.any()) {
                    val currentTs = latestTwoItems.last().entity.timestamp
                    val lastShownTs = App.getPrefs().latestChargeReportTimestamp

                    // Notify only about a report that has not been shown yet
                    if (currentTs > lastShownTs) {
                        // The timestamp is stored before the notification is shown. A repeat call
                        // for the same report, for example a stored 1000 and a current 1000,
                        // therefore shows nothing.
                        App.getPrefs().latestChargeReportTimestamp =
                            latestTwoItems.last().entity.timestamp

                        showUnplugNotification(
                            context,
                            UiHelpers.computeOutcome(latestTwoItems)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // A failure in the preference read, the query or the notification is only printed, and
            // the session reset above still stands.
            e.printStackTrace()
        }
    }
}
