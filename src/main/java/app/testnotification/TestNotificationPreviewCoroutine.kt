package app.testnotification

import app.fullscreen.notify.FullScreenNotifyManager
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment

internal class TestNotificationPreviewCoroutine(
    private val testNotificationFragment: TestNotificationFragment
) {

    suspend fun run() {
        // The elvis return leaves run() without sending when the fragment has no context.
        FullScreenNotifyManager.sendLessRemainingTimeNotification(
            testNotificationFragment.context ?: return
        )
    }
}
