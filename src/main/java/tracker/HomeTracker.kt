package tracker

import com.mirevik.optimize.booster.junkcleaner.master.App

/**
 * Counts the user's visits to the home screen (prefs userIntoCount, which the notification-guide
 * check counts back down).
 */
object HomeTracker {
    fun onHomeResumed() {
        val prefs = App.getPrefs()
        prefs.setUserIntoCount(prefs.userIntoCount + 1)
    }
}
