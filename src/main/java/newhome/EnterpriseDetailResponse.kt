package newhome

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The getoneentinfo answer: errno/msg and the enterprise detail as plain JSON. */
@Serializable
data class EnterpriseDetailResponse(
    val errno: Int = -1,
    val msg: String? = null,
    val data: JsonElement? = null,
) : ApiResponse3
