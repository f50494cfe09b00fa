/*
 * Deletes the distinct file paths of the given apps one at a time, in list order. It emits one
 * DeleteResult per path as soon as that path is done and checks for cancellation before each path.
 */
package cn.evterel.app.feature.left.side.library.data

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import newhome.CloudFileModel
import newhome.DeleteResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

private class DeleteAppsFlow(
    private val apps: List<CloudFileModel>,
    private val repository: DefaultLibraryRepository,
) : suspend (FlowCollector<DeleteResult>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<DeleteResult>) {
        apps.map { it.filePath }.distinct().forEach { path ->
            currentCoroutineContext().ensureActive()
            // 路径为空时不发起删除请求，直接记为失败
            val state: BatchResult = if (path.isBlank()) {
                BatchResult.Failure(null, null)
            } else {
                // Only the first emission of deleteSite is awaited, and failureStateOf turns it
                // into the BatchResult.
                repository.api.deleteSite(path).first().failureStateOf()
            }
            emitter.emit(DeleteResult(filePath = path, state = state))
        }
    }
}
