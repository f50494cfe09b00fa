package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A skill or expert picked in the composer: EditSendPayload carries lists of them under "skills"
 * and "experts", the chat payload writes their fields, and the composer's expert row shows them.
 */
@Serializable
data class ExpertItem(
    @SerialName("skill_id") val skillId: Int,
    val name: String,
    @SerialName("display_name") val displayName: String? = null,
    val scope: String,
    @SerialName("creator_uk") val creatorUk: String? = null,
    val avatar: String? = null,
    @SerialName("dark_avatar") val darkAvatar: String? = null,
    val nickname: String? = null,
) {
    val avatarUrl: String? get() = avatar
}
