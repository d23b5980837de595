/*
 * Keeps the foreground notification current: each pass refreshes the styled views, battery and RAM
 * panels and background checks, then reposts the rebuilt notification under id 1001.
 */
package batterymonitor

import android.content.Context
import app.battery2.EventLogger
import app.battery2.runBackgroundChecks
import com.mirevik.optimize.booster.junkcleaner.master.service.NotifyService
import kotlinx.coroutines.delay
import notifications.NotifyManager

suspend fun NotifyService.notifyLoopCoroutine(appContext:Context,service: NotifyService){
    while (true) {
        try {
            EventLogger.logEvent2("Notibar_Refresh")

            getStyledViews()
            refreshBatteryNotification()
            refreshRAMNotification()
            runBackgroundChecks(appContext)
            val notification = NotifyManager.refreshNotification(service.baseContext)
            service.startForeground(
                1001,
                notification
            )
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
        // Outside the try, so a failed pass still waits 900,000 ms (15 minutes), and cancelling
        // the coroutine ends the loop here.
        delay(900_000)

    }
}
