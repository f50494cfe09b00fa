package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.Flow
import newhome.FlowEmitter

class SessionIdMapFlow(
    private val source: Flow<Any?>,
) : Flow<String?> {
    /**
     * Maps each source value to its session id, null included.
     */
    override suspend fun collect(collector: FlowEmitter<String?>) {
        source.collect(SessionIdMapCollector(collector))
    }
}
