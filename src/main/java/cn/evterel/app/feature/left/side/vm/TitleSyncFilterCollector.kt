/*
 * Forwards only TitleSync intents to the wrapped collector and drops values of any other type
 * without error.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.HomeIntent.TitleSync as TitleSyncEvent

internal class TitleSyncFilterCollector(private val collector: FlowCollector<TitleSyncEvent>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) { (value as? TitleSyncEvent)?.let { collector.emit(it) } }
}
