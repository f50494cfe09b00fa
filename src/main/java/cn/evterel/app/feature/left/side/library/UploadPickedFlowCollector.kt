/*
 * Filters each upstream task list down to the picked ids before passing it on.
 */
package cn.evterel.app.feature.left.side.library

import kotlinx.coroutines.flow.FlowCollector
import newhome.UploadTask

/**
 * 只向下游发出 modelId 在 [ids] 中的上传任务。
 */
internal class UploadPickedFlowCollector(
    private val downstream: FlowCollector<List<UploadTask>>,
    private val ids: LinkedHashSet<String>,
) : FlowCollector<List<UploadTask>> {
    override suspend fun emit(value: List<UploadTask>) {
        // List order is kept, and a list with no matches is still emitted as an empty list rather
        // than skipped.
        downstream.emit(value.filter { it.modelId in ids })
    }
}
