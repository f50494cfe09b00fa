package cn.evterel.app.feature.edit.vm

import newhome.Flow2
import newhome.FlowEmitter
import newhome.LeftSiderEmit

class LeftSiderEmitFilterFlow(
    private val source: Flow2<Any?>,
) : Flow2<LeftSiderEmit> {
    /**
     * Passes through only LeftSiderEmit values; everything else from the source is dropped.
     */
    override suspend fun collect(collector: FlowEmitter<LeftSiderEmit>) {
        source.collect(LeftSiderEmitFilterCollector(collector))
    }
}
