package cn.evterel.app.feature.edit.vm

import newhome.FlowEmitter
import newhome.SessionAllocation

class SessionAllocationMapCollector(
    private val downstream: FlowEmitter<String?>,
) : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        // Unlike the SessionInfo mapper, null or other types throw here.
        downstream.emit((value as SessionAllocation).sessionId)
    }
}
