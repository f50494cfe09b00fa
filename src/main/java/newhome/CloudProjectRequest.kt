package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The createproject body of a project on a cloud-disk folder. */
@Serializable
class CloudProjectRequest(
    @SerialName("project_name") val projectName: String,
    @SerialName("project_type") val projectType: Int,
    @SerialName("cloud_path") val cloudPath: String,
    @SerialName("cloud_fsid") val cloudFsid: Long,
    @SerialName("storage_server_type") val storageServerType: String,
)
