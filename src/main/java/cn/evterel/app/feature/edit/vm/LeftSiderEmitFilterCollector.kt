/*
 * Narrows an untyped stream to HomeIntent values, imported here as LeftSiderEvent. Matching values
 * are forwarded to the downstream collector; everything else is silently dropped, null included.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.HomeIntent as LeftSiderEvent

class LeftSiderEmitFilterCollector(
    private val downstream: FlowCollector<LeftSiderEvent>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LeftSiderEvent) {
            downstream.emit(value)
        }
    }
}
