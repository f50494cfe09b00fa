/*
 * Saves and restores per-thread values for the ThreadContextElements in a coroutine context.
 * updateThreadContext installs each element's value and returns the old state, which must later be
 * passed to restoreThreadContext. That state is NO_THREAD_ELEMENTS when there are no such
 * elements, the element's own old value when there is exactly one, and a ThreadContextState stack
 * when there are several.
 */
package newhome

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Marker state meaning the context holds no thread context elements.
private val NO_THREAD_ELEMENTS: Any = BracketedText("NO_THREAD_ELEMENTS")

private val countAll: (Any?, CoroutineContext.Element) -> Any? = { acc, element ->
    countThreadContextElements(
        acc = acc,
        element = element,
    )
}

private val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    findOneThreadContextElement(
        found = found,
        element = element,
    )
}

private val updateState: (ThreadContextState, CoroutineContext.Element) -> ThreadContextState = { threadStateToRestore, element ->
    updateThreadContextToRestore(
        state = threadStateToRestore,
        element = element,
    )
}

// Yields the only thread context element itself, or the element count once there are several.
private fun countThreadContextElements(acc: Any?, element: CoroutineContext.Element): Any? {
    if (element !is ThreadContextElement<*>) return acc
    // Folding from 0, the first element turns 0 into that element. The second turns it into 2,
    // because a non-Int acc counts as 1, and the third turns it into 3.
    val state: Int? = acc as? Int
    val count: Int = if (state == null) 1 else state
    if (count == 0) {
        return element
    }
    return count + 1
}

/**
 * Keeps the first ThreadContextElement met during the fold and ignores every later one.
 */
private fun findOneThreadContextElement(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    var result: ThreadContextElement<*>? = found
    if (found != null) {
        return result
    }
    if (element is ThreadContextElement<*>) {
        result = element
    }
    return result
}

private fun updateThreadContextToRestore(state: ThreadContextState, element: CoroutineContext.Element): ThreadContextState {
    val result: ThreadContextState = state
    if (element is ThreadContextElement<*>) {
        // Each element is pushed with its previous value so that restore can undo it.
        result.push(element, element.updateThreadContext(state.context))
    }
    return result
}

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    val result: Any? = oldState
    if (result === NO_THREAD_ELEMENTS) {
        return
    }
    if (result is ThreadContextState) {
        result.restore(context)
        return
    }
    // Here oldState is the single element's previous value, so the element is found again and
    // asked to restore it.
    val found: ThreadContextElement<*>? = context.fold(null, findOne)
    @Suppress("UNCHECKED_CAST")
    val foundElement: ThreadContextElement<Any?> = found as ThreadContextElement<Any?>
    foundElement.restoreThreadContext(context, result)
    return
}

public fun collectThreadContextElements(context: CoroutineContext): Any {
    // The fold result is never null, since it starts at 0 and only ever becomes an Int or an
    // element.
    return context.fold<Any?>(0, countAll)!!
}

// Returns the state that has to be handed to restoreThreadContext afterwards.
@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "UNCHECKED_CAST")
public fun updateThreadContext(context: CoroutineContext, state: Any?): Any? {
    // A non-null state is a count or element from an earlier collectThreadContextElements call,
    // which saves repeating the fold.
    val nsteps: Any = if (state == null) collectThreadContextElements(context) else state
    var result: Any? = NO_THREAD_ELEMENTS
    if (nsteps === 0) {
        return result
    }
    if (nsteps is Int) {
        result = context.fold(ThreadContextState(context, nsteps), updateState)
    } else {
        val element: ThreadContextElement<Any?> = nsteps as ThreadContextElement<Any?>
        result = element.updateThreadContext(context)
    }
    return result
}
