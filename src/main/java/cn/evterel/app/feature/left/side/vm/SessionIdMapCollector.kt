/*
 * Forwards each session's sessionId, or null for a null session, to the wrapped id collector.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.GlobalSession

internal class SessionIdMapCollector(private val collector: FlowCollector<String?>) : FlowCollector<GlobalSession?> {
    override suspend fun emit(session: GlobalSession?) { collector.emit(session?.sessionId) }
}
