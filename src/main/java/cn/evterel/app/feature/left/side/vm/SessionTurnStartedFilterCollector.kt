/*
 * Forwards values that are SessionTurnStarted to the wrapped collector and drops values of any
 * other type.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.SessionTurnStarted

internal class SessionTurnStartedFilterCollector(private val collector: FlowCollector<SessionTurnStarted>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) { (value as? SessionTurnStarted)?.let { collector.emit(it) } }
}
