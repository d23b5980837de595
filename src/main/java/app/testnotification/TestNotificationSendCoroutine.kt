package app.testnotification

import app.fullscreen.notify.FullScreenNotifyManager
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment

internal class TestNotificationSendCoroutine(
    private val fragment: TestNotificationFragment
) {

    suspend fun run() {
        // A detached fragment has a null context, and then nothing is sent.
        fragment.context?.also {
            FullScreenNotifyManager.sendLowPowerNotification(it)
        }
    }
}
