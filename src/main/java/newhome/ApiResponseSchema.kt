package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user-report reply: errno (0 reported, -1111 refused by the whitelist), the messages shown on
 * failure, and whether the server knew the user.
 */
@Serializable
data class ApiResponseSchema(
    val errno: Int? = null,
    @SerialName("errmsg") val message: String? = null,
    @SerialName("show_msg") val showMsg: String? = null,
    val authenticated: Boolean = false,
) : ApiResponse
