/*
 * Loads the charge report list from the home fragment's view model. If the first entry's timestamp
 * is newer than the one stored in prefs, it stores that timestamp, logs popup events and, after
 * half a second, navigates to the full charging report screen. The stored timestamp lets each
 * report open the popup once, and any exception ends run without a trace.
 */
package app.home

import app.battery2.EventLogger
import app.battery2.Outcome
import app.battery2.getNavController
import app.battery2.navigateTo
import app.battery2.UiHelpers.computeOutcome as pickAnimationDirection
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment
import kotlinx.coroutines.delay

internal class ChargeReportCoroutine(private val nf: NewHomeFragment) {

    suspend fun run() {
        try {
            val latestList = nf.getViewModel().loadChargeReport()
            if (!latestList.isNullOrEmpty() &&
                latestList.first().entity.timestamp.apply {
                    // The apply lambda is inline, so this return leaves run itself: a timestamp
                    // equal to or older than the stored one skips all logging and navigation. The
                    // new value is stored before navigating, so a later failure still counts the
                    // report as seen.
                    if (this <= App.getPrefs().latestChargeReportTimestamp) return
                    App.getPrefs().latestChargeReportTimestamp = this
                }.apply {
                    // computeOutcome on the list chooses an extra event: Running and Done each log
                    // their own name, any other outcome logs nothing extra.
                    when (pickAnimationDirection(latestList)) {
                        Outcome.Running.instance -> EventLogger.logEvent2("LastChargingReport_Over_Popup")
                        Outcome.Done.instance -> EventLogger.logEvent2("LastChargingReport_dec_Popup")
                        else -> {}
                    }
                }.let {
                    EventLogger.logEvent2("LastChargingReport_Popup")
                    // The let always yields true, so the if depends only on a non-empty list and a
                    // newer timestamp.
                    true
                }
            ) {
                // Waits 500 ms before navigating; a null nav controller means no navigation.
                delay(500)
                getNavController(nf)?.navigateTo(R.id.chargingReportFullFragment)
            }
        } catch (e: Exception) {
        }
    }
}
