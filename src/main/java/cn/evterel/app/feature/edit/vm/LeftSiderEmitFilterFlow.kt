package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.Flow
import newhome.FlowEmitter
import newhome.LeftSiderEvent

class LeftSiderEmitFilterFlow(
    private val source: Flow<Any?>,
) : Flow<LeftSiderEvent> {
    /**
     * Passes through only LeftSiderEvent values; everything else from the source is dropped.
     */
    override suspend fun collect(collector: FlowEmitter<LeftSiderEvent>) {
        source.collect(LeftSiderEmitFilterCollector(collector))
    }
}
