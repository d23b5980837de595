/*
 * Lazily yields a chain of values: the first comes from source, each later one from transform
 * applied to the previous value, and the chain ends at the first null. Every iterator keeps its
 * own state, so each iteration calls source again.
 */
package app.sequence

class GeneratorSequence<T>(
    val source: () -> T?,
    val transform: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T>{
            var value: T? = null
            /**
             * -2 means not started, -1 means the next value is still pending, 0 means ended and 1
             * means a value is ready.
             */
            var state = -2
            fun calcNext() {
                value = if (state == -2) source() else transform(value!!)
                state = if (value==null) 0 else 1
            }
            override fun hasNext(): Boolean {
                if (state < 0) calcNext()
                return state == 1
            }
            override fun next(): T {
                if (state < 0) calcNext()
                if (state == 0) throw kotlin.NoSuchElementException()
                val result = value as T
                // The following value is only computed when it is requested
                state = -1
                return result
            }
        }
    }
}
