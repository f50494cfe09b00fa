package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The profile request's answer; [profile] is null when the server has none for the account. */
@Serializable
data class ProfileResponse(
    val profile: AccountProfile? = null,
)

/**
 * The profile endpoint's fields (as SettingsData reads them): the login gate hands [userName], [avatarUrl], [phone] and
 * [oauthType] to SessionUserInfo.copyWith(nickname, avatarUrl, uk, phone), so they are read from those keys.
 */
@Serializable
data class AccountProfile(
    @SerialName("nickname") val userName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("uk") val phone: String = "",
    @SerialName("phone") val oauthType: String? = null,
)
