package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * The `data` of a settings reply: the profile (account, uk, phone, avatar, nickname, switches where
 * 0 is off) or, for an avatar upload, the new image's url.
 */
@Serializable
data class SettingsData(
    val account: String? = null,
    val uk: JsonPrimitive? = null,
    val phone: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val nickname: String? = null,
    val switches: Map<String, Int>? = null,
    val url: String? = null,
)

/** A settings reply: errno (0 is success), the server's messages and the data. */
@Serializable
data class SettingsEnvelope(
    val errno: Int? = null,
    val errmsg: String? = null,
    @SerialName("show_msg") val showMsg: String? = null,
    val data: SettingsData? = null,
) : ApiResponse
