/*
 * Wraps sending the low-remaining-time full screen notification as a suspend block that can be
 * passed to launch as a Function2. invoke starts run directly on the completion it is given, with
 * no interceptor, and returns run's result or the suspension marker.
 */
package app.testnotification

import app.fullscreen.notify.FullScreenNotifyManager
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class TestNotificationPreviewCoroutine(
    private val testNotificationFragment: TestNotificationFragment
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The form Java launches it in, as the block of launch: the completion launch passes is the one used.
    constructor(testNotificationFragment: TestNotificationFragment, completion: Continuation<*>?) : this(testNotificationFragment)

    /**
     * run executes on the calling thread until it first suspends; the result is Unit or
     * COROUTINE_SUSPENDED, and scope is not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // A detached fragment has a null context, so run returns without sending anything.
        FullScreenNotifyManager.sendLessRemainingTimeNotification(
            testNotificationFragment.context ?: return
        )
    }
}
