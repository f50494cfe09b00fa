package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The download queue: tasks keyed by transId (a file's fsId), each moving Queued → Starting →
 * Downloading → Finished. DefaultDownloadService implements it.
 */
interface DownloadManager {
    val tasks: StateFlow<List<FileDownloadTask>>

    val maxConcurrency: Int

    /** Queues [file] unless a task for it is still running; a finished task is replaced. */
    fun beginDownload(file: CloudFileModel)

    fun find(transId: String): FileDownloadTask?

    /** The task under [transId] on every change; null while there is none. */
    fun observe(transId: String): Flow<FileDownloadTask?>

    /** Stops a running task, which then ends as Finished.Cancelled. */
    fun cancel(transId: String)

    /** Stops the task if it runs and drops it from [tasks]. */
    fun remove(transId: String)

    suspend fun retainFile(fsId: String): RetainedFile
}
