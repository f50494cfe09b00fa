package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer of getprojectinfo: errno, errmsg and data (the project name and its device). */
@Serializable
data class ProjectInfoResponse(
    val errno: Int? = null,
    val errmsg: String? = null,
    @SerialName("data") val body: ProjectInfoBody? = null,
) : BaseApiResponse

/** A project as getprojectinfo sends it; device is absent for a project with no device. */
@Serializable
data class ProjectInfoBody(
    @SerialName("project_name") val projectName: String? = null,
    val device: DeviceListItem? = null,
)
