package cn.evterel.app.feature.edit.vm

import newhome.Flow2
import newhome.FlowEmitter

class SessionIdMapFlow(
    private val source: Flow2<Any?>,
) : Flow2<String?> {
    /**
     * Maps each source value to its session id, null included.
     */
    override suspend fun collect(collector: FlowEmitter<String?>) {
        source.collect(SessionIdMapCollector(collector))
    }
}
