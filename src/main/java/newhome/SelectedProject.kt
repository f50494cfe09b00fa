package newhome

import cn.evterel.app.feature.common.channel.project.model.ProjectSource

/**
 * The project the composer sends into: its id and name, where it lives (a device folder or a
 * cloud folder) and that folder's path; a cloud folder also has its fsid.
 */
data class SelectedProject(
    val projectId: String,
    val name: String,
    val source: ProjectSource = ProjectSource.Unknown,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val path: String? = null,
    val rootFsid: Long = 0L,
)
