package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.Flow
import newhome.FlowEmitter

class SessionAllocationMapFlow(
    private val source: Flow<Any?>,
) : Flow<String?> {
    /**
     * Yields each allocation's session id, which may be null.
     */
    override suspend fun collect(collector: FlowEmitter<String?>) {
        source.collect(SessionAllocationMapCollector(collector))
    }
}
