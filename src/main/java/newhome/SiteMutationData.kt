package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The site a rename or delete acted on: its id, name and state (deleting/deleted after a delete). */
@Serializable
class SiteMutationData(
    @SerialName("site_id") val id: String? = null,
    @SerialName("site_name") val name: String? = null,
    val state: String? = null,
)
