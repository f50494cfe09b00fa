package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The upload queue: tasks in enqueue order, their states, and their controls. */
interface UploadQueueService {
    val tasks: StateFlow<List<UploadTask>>
    val maxConcurrency: Int

    fun enqueue(model: UploadModel)
    fun enqueue(models: List<UploadModel>)
    fun cancel(transId: String)
    fun cancelAll()
    fun remove(transId: String)
    fun clearCompleted()
    fun find(transId: String): UploadTask?
    fun observe(transId: String): Flow<UploadTask?>
}

/** The home composer's name for the upload queue. */
typealias AttachmentUploadManager = UploadQueueService
