package cn.evterel.app.feature.left.side.library

import newhome.DownloadTask2

/** 尚无任务或任务已失败. */
private suspend fun isMissingOrFailed(task: DownloadTask2?): Boolean = task == null || task.isFailed
