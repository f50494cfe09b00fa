package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The profile request's answer; [profile] is null when the server has none for the account. */
@Serializable
data class ProfileResponse(
    val profile: AccountProfile? = null,
)

/** The profile endpoint's fields (as SettingsData reads them): the login gate stores [userName] as the account's nickname. */
@Serializable
data class AccountProfile(
    @SerialName("nickname") val userName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val phone: String = "",
    val oauthType: String? = null,
)
