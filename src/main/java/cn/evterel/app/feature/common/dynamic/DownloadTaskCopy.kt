package cn.evterel.app.feature.common.dynamic

import newhome.DownloadTask

/** copy() with named, defaulted arguments for the download task record. */
fun DownloadTask.copy(
    id: String = this.id, pluginId: String = this.pluginId, pluginType: Int = this.pluginType,
    remoteUrl: String = this.remoteUrl, localPath: String = this.localPath, expectedSize: Long = this.expectedSize,
    expectedMd5: String = this.expectedMd5, downloadedBytes: Long = this.downloadedBytes, state: Int = this.state,
    updatedAt: Long = this.updatedAt,
): DownloadTask = copy(id, pluginId, pluginType, remoteUrl, localPath, expectedSize, expectedMd5, downloadedBytes, state, updatedAt)

/** The download task record built with named arguments; the last three start at zero. */
fun DownloadTask(
    id: String, pluginId: String, pluginType: Int, remoteUrl: String, localPath: String,
    expectedSize: Long = 0L, expectedMd5: String = "", downloadedBytes: Long = 0L, state: Int = 0, updatedAt: Long = 0L,
): DownloadTask = DownloadTask(id, pluginId, pluginType, remoteUrl, localPath, expectedSize, expectedMd5, downloadedBytes, state, updatedAt)
