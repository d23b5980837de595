/*
 * Runs a home-screen check that can send the user to settings. It acts only when the fragment is
 * attached, the purchased flag is set and the notification listener is off; otherwise it returns
 * or decrements userIntoCount, and exceptions are swallowed.
 */
package app.home

import app.battery2.getNavController
import app.battery2.isNotificationListenerEnabled
import app.battery2.navigateTo
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment

internal class GuideNotificationCoroutine(private val nf: NewHomeFragment) {

    suspend fun run() {
        // requireContext below needs an attached fragment, so this check runs first.
        if (!nf.isAdded) return

        try {
            if (!App.getPrefs().isPurchased) return
            if (isNotificationListenerEnabled(nf.requireContext())) return

            if (App.getPrefs().isNotifyCollectEnable) {
                App.getPrefs().userIntoCount -= 1
                return
            }

            // On this branch isPurchased is cleared after navigating, so the next run stops at the
            // purchase check; isTemperatureUnitC is also forced to true.
            if (!nf.getChargeReportCondition()) {
                getNavController(nf)?.navigateTo(R.id.settings)
                App.getPrefs().isPurchased = false
                App.getPrefs().isTemperatureUnitC = true
            } else {
                App.getPrefs().userIntoCount -= 1
            }
        } catch (e: Exception) {
        }
    }
}
