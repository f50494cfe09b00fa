/*
 * Helpers built on kotlinx.coroutines flow internals. One wraps a collector so that emissions use
 * a given context, one views any Flow as a ChannelFlow, and one runs a suspend block with
 * thread-context elements switched in and then restored.
 */
package newhome

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector

/**
 * Collectors that are already a SendingCollector or a NoOpCollector are returned unchanged. Every
 * other collector is wrapped with the target context.
 */
private fun <T> ensureUndispatchedCollector(fe: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> =
    if (fe is SendingCollector<*> || fe is NoOpCollector) fe
    else UndispatchedContextCollector(fe, context)

public fun <T> preserveFlowContext(fe: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> =
    ensureUndispatchedCollector(fe, context)

/**
 * A Flow that is already a ChannelFlow is returned as it is, and any other Flow is wrapped in
 * BufferedFlowOperator.
 */
public fun <T> asChannelFlow(ee: Flow<T>): ChannelFlow<T> =
    ee as? ChannelFlow<T> ?: BufferedFlowOperator(ee)

public suspend fun <T, V> withContextUndispatched(
    context: CoroutineContext, value: V,
    oldValue: Any? = collectThreadContextElements(context),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { cont ->
    val oldState = updateThreadContext(context, oldValue)
    // The finally block restores the thread-context state whether the block throws, completes, or
    // suspends; in the last case startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED.
    try {
        val completion = DelegatingContinuation<T>(cont, context)
        block.startCoroutineUninterceptedOrReturn(value, completion)
    } finally {
        restoreThreadContext(context, oldState)
    }
}
