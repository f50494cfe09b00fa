package cn.evterel.app.feature.left.side.library

import newhome.FileDownloadTask

/** 尚无任务或任务已失败. */
private suspend fun isMissingOrFailed(task: FileDownloadTask?): Boolean = task == null || task.isFailed
