/*
 * Reduces three Boolean flags to a single suspending result that is true when any flag is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.observer

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PurchaseFlagsCombiner(completion: Continuation<Any?>?) : SuspendLambda(4, completion), Function4<Boolean, Boolean, Boolean, Continuation<Any?>, Any?> {
    var firstFlag: Boolean = false
    var secondFlag: Boolean = false
    var thirdFlag: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return firstFlag || secondFlag || thirdFlag
    }

    /**
     * Each call builds a fresh instance that holds the flags and runs it at once, so the shared
     * instance keeps no state. For example, false, true, false yields true.
     */
    override fun invoke(firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean, completion: Continuation<Any?>): Any? {
        val coroutine = PurchaseFlagsCombiner(completion)
        coroutine.firstFlag = firstFlag
        coroutine.secondFlag = secondFlag
        coroutine.thirdFlag = thirdFlag
        return coroutine.invokeSuspend(Result.success(Unit))
    }
}
