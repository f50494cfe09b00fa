/*
 * Creates Android Handlers, optionally asynchronous, and wraps them as kotlinx coroutine
 * dispatchers. mainDispatcher is built once from an asynchronous handler on the main looper. It is
 * null if building that handler throws.
 */
@file:JvmName("MainHandlers")

package newhome

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching turns any exception from the reflective handler creation into a null dispatcher,
 * instead of a failure when the value is initialised.
 */
val mainDispatcher: HandlerDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

// Builds an async handler through reflection, falling back to a plain one.
fun createHandler(looper: Looper, async: Boolean): Handler = if (async) {
    // From API 28, Handler.createAsync is a static method, so it is called by reflection with a
    // null receiver. No exception is caught here; anything thrown propagates to the caller.
    if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, looper) as Handler
    } else {
        // Below API 28, this uses the three-argument constructor (Looper, Callback, boolean
        // async), passing a null callback and true.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Only a missing constructor falls back to a plain handler. Other reflection
            // exceptions still propagate.
            Handler(looper)
        }
    }
} else {
    Handler(looper)
}

/**
 * Wraps a caller-supplied handler with no async handling. The name, which may be null, is passed
 * straight to the context.
 */
fun wrapHandler(handler: Handler, name: String?): HandlerDispatcher {
    return HandlerContext(handler, name)
}
