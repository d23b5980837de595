/*
 * Loads every power report from the database, ranks each one and hands the list to the fragment's
 * adapter. Every view change is switched to the main dispatcher. If there are no reports, the
 * fragment's container is shown and the adapter is left untouched; otherwise the container is
 * hidden first. Each report starts as type 1. A charging report (status 1) becomes type 3 when it
 * reached full charge and stayed plugged in for 30 minutes, or type 2 when its charge rate beats
 * that of the next charging report in the list.
 */
package app.report.coroutine

import android.view.View
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.report.PowerReportListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class InitDataCoroutine(private val fragment: PowerReportListFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the list fragment launches it in. */
    constructor(fragment: PowerReportListFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Lets the class be launched directly as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val withContext = Dispatchers.Main
        // The query runs on whatever dispatcher launched this coroutine; only the view and adapter
        // writes move to Main.
        val allData = App.getDatabase().powerReportDao().allPowerReports
        if (allData.isEmpty()) {
            // No reports: show the container and stop here
            withContext(withContext) {
                fragment.binding?.container?.visibility = View.VISIBLE
            }
            return
        } else {
            withContext(withContext) {
                fragment.binding?.container?.visibility = View.GONE
            }
        }
        val newData: MutableList<DischargingReport> = ArrayList<DischargingReport>()
        for (report in allData) {
            newData.add(DischargingReport(report, 1))
        }
        for (i in newData.indices) {
            val discharging = newData.get(i)
            if (discharging.entity.chargingStatus == 1) {
                // Fully charged and left plugged in for at least 30 minutes
                if (discharging.entity.endPowerLevel >= 100 && discharging.entity.chargingFullTime != 0L &&
                    discharging.entity.endTime != 0L &&
                    discharging.entity.endTime - discharging.entity.chargingFullTime >= (30 * 60 * 1000).toLong()
                ) {
                    discharging.type = 3
                } else {
                    // Compare with the next charging report in the list
                    var j = i + 1
                    // Non-charging entries in between are skipped. If no later charging report
                    // exists, as for the last one in the list, the item keeps type 1.
                    while (j < newData.size && newData.get(j).entity.chargingStatus != 1) {
                        j++
                    }
                    if (j < newData.size) {
                        val other: DischargingReport = newData.get(j)
                        if (fragment.calculateChargeRate(discharging) > fragment.calculateChargeRate(other)) {
                            discharging.type = 2
                        }
                    }
                }
            }
        }
        // The adapter gets the whole new list and redraws everything through notifyDataSetChanged.
        withContext(withContext) {
            (fragment.adapter.value as PowerReportAdapter).setItems(newData)
            (fragment.adapter.value as PowerReportAdapter).notifyDataSetChanged()
        }
    }
}
