package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The createproject body of a project on a device folder. */
@Serializable
class DeviceProjectRequest(
    @SerialName("project_name") val projectName: String,
    @SerialName("project_type") val projectType: Int,
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_path") val devicePath: String,
)
