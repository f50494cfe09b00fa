package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The created cloud-disk entry: its path and fs id. */
@Serializable
class CloudDiskCreateData(
    val path: String? = null,
    @SerialName("fs_id") val fsId: Long = 0,
    val isdir: Int = 0,
) {
    object CloudDiskCreateDataSerializer : KSerializer<CloudDiskCreateData> by serializer()
}
