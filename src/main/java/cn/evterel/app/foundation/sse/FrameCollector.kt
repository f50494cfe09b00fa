/*
 * Wraps a suspending callback as a FlowCollector, forwarding each collected server-sent event to
 * it in order.
 */
package cn.evterel.app.foundation.sse

import io.ktor.sse.ServerSentEvent
import kotlinx.coroutines.flow.FlowCollector

class FrameCollector(
    private val onFrame: suspend (ServerSentEvent) -> Unit
) : FlowCollector<ServerSentEvent> {
    override suspend fun emit(value: ServerSentEvent) {
        onFrame(value)
    }
}
