package batterymonitor

import app.battery.BatteryLevelManager
import app.battery2.ScanTimers
import app.battery2.getFreeMemoryRatio
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.service.NotifyService
import notifications.NotifyManager

// The parts of the status notification that the notification loop refreshes before posting it.

/** A fresh notification view with its buttons and their click targets. */
fun NotifyService.getStyledViews() = NotifyManager.initButtons(baseContext)

/** Level, time left, charging state and level icon. */
fun NotifyService.refreshBatteryNotification() =
    NotifyManager.updateProgressView(baseContext, BatteryLevelManager.instance.getBatteryStatus())

/** Free memory, shown warm while memory alerts are on and five minutes have passed since the last cool. */
fun NotifyService.refreshRAMNotification() = NotifyManager.updateMemoryView(
    App.getPrefs().isMemoryAlertEnabled() && ScanTimers.isFiveMinutesSinceLastCool(),
    (getFreeMemoryRatio(baseContext) * 100f).toInt()
)
