package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of a device folder's entries (dirlist), in DirCreateRequest's field names. */
@Serializable
class DirListRequest(
    @SerialName("device_id") val deviceId: String,
    val path: String,
    val page: Int,
    @SerialName("page_size") val pageSize: Int,
    @SerialName("folder_id") val folderId: Long,
    @SerialName("only_dir") val onlyDir: Boolean,
)
