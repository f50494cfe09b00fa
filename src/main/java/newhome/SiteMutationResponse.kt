package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A site rename or delete reply: errno, show_msg, the status and the site as it now stands. */
@Serializable
class SiteMutationResponse(
    val errno: Int? = null,
    @SerialName("show_msg") val showMsg: String? = null,
    val status: String? = null,
    val data: SiteMutationData? = null,
) : BaseApiResponse
