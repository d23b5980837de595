@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class ReceiverCoroutine(
    completion: Continuation<Any?>?,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 means not started, 1 means the block suspended and its result is awaited, 2 means
     * finished; any later resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // Advanced before the block runs so a resume after suspension takes branch 1.
                label = 1
                // Rethrow if started with a failure, then run the block
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                // The block had suspended; this is its result
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
