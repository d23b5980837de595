/*
 * Wraps a two-argument suspending block and its receiver in a continuation with its own context:
 * the first resume runs the block, and a second resume delivers the result the block produced
 * after suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextReceiverCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {
    /**
     * The label is 0 before the start, 1 while the block runs or is suspended, and 2 once it has
     * finished.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // Rethrow if started with a failure, then run the block
                result.getOrThrow()
                block.invoke(receiver, this)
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
