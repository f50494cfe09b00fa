/*
 * Exposes a source flow as a flow of session ids, mapping each SessionAllocation through
 * SessionAllocationMapCollector each time it is collected.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionAllocationMapFlow(
    private val source: Flow<Any?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SessionAllocationMapCollector(collector))
    }
}
