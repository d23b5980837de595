/*
 * Maps a placement id to a function label, logs AD_NAT_TIMEOK and shows an ad for known ids, and
 * hides the summary card for any other id.
 */
package app.result

import android.view.View
import app.battery2.EventLogger
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment

suspend fun maxNativeAdCoroutine(placementId: Int, fragment: ResultFragment) {
    // Ids 1 to 5 get named labels; for example, 3 gives "power". Every other id, including 9,
    // takes the else value.
    val context = when (placementId) {
        1 -> "boost"
        2 -> "cpu"
        3 -> "power"
        4 -> "qipao"
        5 -> "junk"
        else -> ""
    }

    when (placementId) {
        1, 2, 3, 4, 5 -> {
            EventLogger.logEvent(
                "AD_NAT_TIMEOK",
                Pair("function", context)
            )

            fragment.showNativeAd(context)

            return
        }

        // Id 9 logs with the else label and shows the fallback ad instead of a native one.
        9 -> {
            EventLogger.logEvent(
                "AD_NAT_TIMEOK",
                Pair("function", context)
            )

            fragment.showFallbackAd()
            return
        }

        else -> {
            fragment.binding?.summaryCard?.visibility = View.GONE
        }
    }
}
