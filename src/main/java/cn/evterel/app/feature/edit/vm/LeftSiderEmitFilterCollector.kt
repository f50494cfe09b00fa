package cn.evterel.app.feature.edit.vm

import newhome.FlowEmitter
import newhome.LeftSiderEmit

class LeftSiderEmitFilterCollector(
    private val downstream: FlowEmitter<LeftSiderEmit>,
) : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        // Drops values of any other type, including null, without error.
        if (value is LeftSiderEmit) {
            downstream.emit(value)
        }
    }
}
