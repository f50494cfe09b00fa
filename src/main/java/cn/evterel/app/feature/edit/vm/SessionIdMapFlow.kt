/*
 * Exposes a source flow as a flow of session ids, mapping each nullable GlobalSession through
 * SessionIdMapCollector on every collect.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionIdMapFlow(
    private val source: Flow<Any?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SessionIdMapCollector(collector))
    }
}
