/*
 * Merges coroutine contexts, adds a default dispatcher when none is present, and walks caller
 * frames to update an undispatched caller's thread context. plus and withDefaultDispatcher both go
 * through merge0, which returns plain context addition when neither side reports a preserving
 * element. updateCallerContext relies on findCallerContinuation to find the frame to update.
 */
package newhome

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.UndispatchedCoroutine

fun CoroutineContext.hasPreservingElement(): Boolean {
    return fold(false) { acc, _ -> acc }
}

fun CoroutineContext.contextName(): String? = null

fun CoroutineContext.merge0(context: CoroutineContext, overridingElement: Boolean): CoroutineContext {
    val leftExist = hasPreservingElement()
    val rightExist = context.hasPreservingElement()

    if (!leftExist && !rightExist) return this + context

    var leftoverContext = context
    val folded = fold<CoroutineContext>(EmptyCoroutineContext) { acc, element -> acc + element }

    if (rightExist) {
        leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element -> acc + element }
    }

    return folded + leftoverContext
}

operator fun CoroutineContext.plus(context: CoroutineContext): CoroutineContext {
    // Member functions win over extensions, so this + context calls CoroutineContext's own plus
    // and does not recurse into this operator.
    if (!context.hasPreservingElement()) return this + context

    return merge0(context, overridingElement = false)
}

fun kotlinx.coroutines.CoroutineScope.withDefaultDispatcher(context: CoroutineContext): CoroutineContext {
    val merged = coroutineContext.merge0(context, overridingElement = true)
    // Default is added only when the merged context has no interceptor, so a context that already
    // holds a dispatcher keeps it.
    return if (merged !== kotlinx.coroutines.Dispatchers.Default && merged[ContinuationInterceptor] == null) {
        merged + kotlinx.coroutines.Dispatchers.Default
    } else {
        merged
    }
}

fun CallerFrame.findCallerContinuation(): UndispatchedCoroutine? {
    var caller = this

    // Climbs callerFrame links: reaching a DispatchedCoroutine or the end of the chain gives null,
    // and the first UndispatchedCoroutine above the start is returned, never the start frame
    // itself.
    while (true) {
        if (caller is DispatchedCoroutine<*>)
            break

        caller = caller.callerFrame ?: return null

        if (caller is UndispatchedCoroutine)
            return caller
    }

    return null
}

fun kotlin.coroutines.Continuation<*>.updateCallerContext(context: CoroutineContext, value: Any?): UndispatchedCoroutine? {
    if (this !is CallerFrame) return null

    // Only a context holding a Preserving element reaches the caller, whose thread context is then
    // updated with value.
    if (context[ContextKeys.Preserving] != null) {
        return findCallerContinuation()?.also { caller ->
            caller.updateThreadContext(context, value)
        }
    }

    return null
}
