/*
 * Wraps a flow of upload task lists so that each collect subscribes to the source through a
 * filtering collector bound to ids.
 */
package cn.evterel.app.feature.left.side.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import newhome.UploadTask

internal class UploadPickedFlow(
    private val source: Flow<List<UploadTask>>,
    private val ids: LinkedHashSet<String>,
) : Flow<List<UploadTask>> {
    override suspend fun collect(collector: FlowCollector<List<UploadTask>>) {
        source.collect(UploadPickedFlowCollector(collector, ids))
    }
}
