package newhome

import kotlinx.serialization.Serializable

/** One reward line of the new-user gift popup (an item of GiftPopupData's reward_list). */
@Serializable
data class PopupItem(
    val points: Int = 0,
    val description: String = "",
)
