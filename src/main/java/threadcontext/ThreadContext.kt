/*
 * Installs and later restores the thread-local values of every ThreadContextElement in a coroutine
 * context. updateThreadContext returns NO_THREAD_ELEMENTS when there are none, the single
 * element's old value when there is one, or a ThreadState of old values when there are several;
 * restoreThreadContext takes that state with the same context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Folding from 0 yields 0 for no elements, the element for one, and a count for more: with A and
 * B, 0 becomes A, then A counts as 1 and becomes 2.
 */
private val countAccumulator =
    { oldCount: Any?, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            val oldInt = if (oldCount is Int) oldCount else 1
            if (oldInt == 0) element
            else oldInt + 1
        } else {
            oldCount
        }
    }

/**
 * Keeps the first ThreadContextElement found and ignores later ones.
 */
private val elementFinder =
    { e: ThreadContextElement<Any?>?, element: CoroutineContext.Element ->
        e ?: if (element is ThreadContextElement<*>) element as ThreadContextElement<Any?> else null
    }

private val stateUpdater = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        element as ThreadContextElement<Any?>
        // Each old value goes in the slot of its element, and index advances so the next element
        // takes the next slot.
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        state.elements[state.index++] = element
    }
    state
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // restore in the reverse order of the updates
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // we have only a single element to restore
    @Suppress("UNCHECKED_CAST")
    val element = context.fold(null, elementFinder) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.countThreadElements(): Any? =
    fold(0, countAccumulator)!!

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A non-null oldState is a count already computed by countThreadElements, which saves a second
    // fold.
    val state = if (oldState != null) oldState else countThreadElements()
    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int ->
            fold(ThreadState(this, state), stateUpdater)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (state as ThreadContextElement<Any?>).updateThreadContext(this)
        }
    }
}

/** The old values of several ThreadContextElements, at the same index as their elements. */
private class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
