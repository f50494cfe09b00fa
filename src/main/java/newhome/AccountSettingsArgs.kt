package newhome

import kotlinx.serialization.Serializable

/** What the account settings page opens with: where it was opened from ("sidebar"), if known. */
@Serializable
data class AccountSettingsArgs(
    val source: String? = null,
)
