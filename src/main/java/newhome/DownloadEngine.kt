package newhome

import cn.evterel.app.feature.common.dynamic.DownloadEvent
import kotlinx.coroutines.flow.Flow

/** Transfers a plugin package to its task's local path. */
interface DownloadEngine {
    /** Deletes a downloaded file or directory; a missing path is no error. */
    suspend fun clearPackage(path: String)

    fun download(task: DownloadTask, onlyWifi: Boolean): Flow<DownloadEvent>

    suspend fun cancel(taskId: String)

    fun isDownloading(taskId: String): Boolean
}
