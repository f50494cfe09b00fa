package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.Flow
import newhome.FlowEmitter
import newhome.LeftSiderEmit

class LeftSiderEmitFilterFlow(
    private val source: Flow<Any?>,
) : Flow<LeftSiderEmit> {
    /**
     * Passes through only LeftSiderEmit values; everything else from the source is dropped.
     */
    override suspend fun collect(collector: FlowEmitter<LeftSiderEmit>) {
        source.collect(LeftSiderEmitFilterCollector(collector))
    }
}
