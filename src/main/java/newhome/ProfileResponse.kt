package newhome

import kotlinx.serialization.Serializable

/** The profile request's answer; [profile] is null when the server has none for the account. */
@Serializable
data class ProfileResponse(
    val profile: AccountProfile? = null,
)

@Serializable
data class AccountProfile(
    val userName: String? = null,
    val avatarUrl: String? = null,
    val phone: String = "",
    val oauthType: String? = null,
)
