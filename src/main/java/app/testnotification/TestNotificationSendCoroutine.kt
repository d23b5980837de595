package app.testnotification

import app.fullscreen.notify.FullScreenNotifyManager
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class TestNotificationSendCoroutine(
    private val fragment: TestNotificationFragment
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The form Java launches it in, as the block of launch: the completion launch passes is the one used.
    constructor(fragment: TestNotificationFragment, completion: Continuation<*>?) : this(fragment)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // A detached fragment has a null context, and then nothing is sent.
        fragment.context?.also {
            FullScreenNotifyManager.sendLowPowerNotification(it)
        }
    }
}
