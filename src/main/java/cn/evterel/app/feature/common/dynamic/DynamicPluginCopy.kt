package cn.evterel.app.feature.common.dynamic

import newhome.DynamicPlugin

/** copy() with named, defaulted arguments for the plugin record. */
fun DynamicPlugin.copy(
    id: String = this.id, state: Int = this.state, type: Int = this.type, version: Int = this.version,
    startTime: Long = this.startTime, endTime: Long = this.endTime, fileSize: Long = this.fileSize,
    fileMd5: String = this.fileMd5, downloadUrl: String = this.downloadUrl, tag: String = this.tag,
    info: String = this.info, extInfo: String? = this.extInfo, priority: Int = this.priority,
    localState: Int = this.localState, tempFileRes: Int = this.tempFileRes, tempFilePath: String = this.tempFilePath,
    installPath: String = this.installPath, autoDownload: Boolean = this.autoDownload, autoInstall: Boolean = this.autoInstall,
): DynamicPlugin = copy(
    id, state, type, version, startTime, endTime, fileSize, fileMd5, downloadUrl, tag, info, extInfo,
    priority, localState, tempFileRes, tempFilePath, installPath, autoDownload, autoInstall,
)
