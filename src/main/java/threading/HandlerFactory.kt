/*
 * Builds Android Handlers, optionally asynchronous, so their messages are not held behind sync
 * barriers. On API 28 and above, createHandler uses Handler.createAsync through reflection. Below
 * that, it reflects on the (Looper, Callback, boolean) constructor and falls back to a plain
 * Handler. When the object initializes, it builds a coroutine dispatcher on the main looper
 * through that path and turns any throwable into null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor
import java.util.Objects
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Dispatcher on the main looper, or null when it can't be created
        val delayedDispatcher: HandlerDispatcher? = try {
            val handler = createHandler(Looper.getMainLooper(), true)
            HandlerContext(handler, null)
        } catch (th: Throwable) {
            null
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // A static method invoked with a null receiver. Reflection failures here are not
            // caught and propagate to the caller.
            val invoke = Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java) as Array<out Class<*>>).invoke(null, *arrayOf<Any>(looper) as Array<out Any>)
            Objects.requireNonNull(invoke, "null cannot be cast to non-null type android.os.Handler")
            return invoke as Handler
        }
        val declaredConstructor: Constructor<Handler>
        return try {
            // Only NoSuchMethodException falls back to a synchronous Handler; other reflection
            // errors propagate.
            declaredConstructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            declaredConstructor.newInstance(*arrayOf<Any?>(looper, null, true) as Array<out Any?>)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }

}
