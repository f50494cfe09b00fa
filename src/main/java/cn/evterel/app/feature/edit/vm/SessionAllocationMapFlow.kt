package cn.evterel.app.feature.edit.vm

import newhome.Flow2
import newhome.FlowEmitter

class SessionAllocationMapFlow(
    private val source: Flow2<Any?>,
) : Flow2<String?> {
    /**
     * Yields each allocation's session id, which may be null.
     */
    override suspend fun collect(collector: FlowEmitter<String?>) {
        source.collect(SessionAllocationMapCollector(collector))
    }
}
