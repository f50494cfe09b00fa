package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of the cloud disk's download-link request: the files whose dlinks are asked for. */
@Serializable
data class DownloadRequest(
    @SerialName("fsids") val fsIds: List<Long>,
)
