/*
 * Maps each value in an untyped stream to its SessionAllocation's nullable session id; any other
 * value, null included, fails the cast.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.SessionAllocation

class SessionAllocationMapCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as SessionAllocation).sessionId)
    }
}
