/*
 * Passes a task's progress to the callback only while it is Downloading; a null task reports
 * nothing.
 */
package cn.evterel.app.feature.left.side.library

import newhome.DownloadStatus
import newhome.FileDownloadTask

/** 任务处于下载中时上报其进度. */
private suspend fun reportFileProgress(task: FileDownloadTask?, onFileProgress: (Float) -> Unit) {
    val p = task?.state
    if (p is DownloadStatus.Downloading) onFileProgress(p.progress)
}
