/*
 * Fragment-result callback that reads ClickFrom from the bundle and logs one success event for an
 * Int value of 3 to 6; other values log nothing.
 */
package com.mirevik.optimize.booster.junkcleaner.master.result

import android.os.Bundle
import app.battery2.EventLogger

val AnalyticsResultListener = { _: String, bundle: Bundle ->
    val from = bundle.get("ClickFrom")
    when (from) {
        3 -> EventLogger.logEvent2("NOTI_INS_SUC")
        4 -> EventLogger.logEvent2("NOTI_VIRUS_SUC")
        5 -> EventLogger.logEvent2("NOTI_JUNK_SUC")
        6 -> EventLogger.logEvent2("GUIDE_BAT_RES")
    }
}
