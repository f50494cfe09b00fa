package newhome

import cn.evterel.app.feature.common.channel.project.model.ProjectSource

/**
 * What a new project is made from: its name and source; a device project names the device and its
 * folder path, a cloud project the folder's path, fsid and storage.
 */
data class CreateProjectParams(
    val name: String,
    val source: ProjectSource,
    val deviceId: String = "",
    val deviceName: String = "",
    val path: String = "",
    val rootFsid: Long = 0L,
    val storageSource: String = "",
)
