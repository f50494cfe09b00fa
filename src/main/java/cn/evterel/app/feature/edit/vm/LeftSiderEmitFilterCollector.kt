package cn.evterel.app.feature.edit.vm

import newhome.FlowEmitter
import newhome.LeftSiderEvent

class LeftSiderEmitFilterCollector(
    private val downstream: FlowEmitter<LeftSiderEvent>,
) : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        // Drops values of any other type, including null, without error.
        if (value is LeftSiderEvent) {
            downstream.emit(value)
        }
    }
}
