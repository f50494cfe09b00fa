package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import newhome.HomeIntent as LeftSiderEvent

class LeftSiderEmitFilterFlow(
    private val source: Flow<Any?>,
) : Flow<LeftSiderEvent> {
    /**
     * Passes through only LeftSiderEvent values; everything else from the source is dropped.
     */
    override suspend fun collect(collector: FlowCollector<LeftSiderEvent>) {
        source.collect(LeftSiderEmitFilterCollector(collector))
    }
}
