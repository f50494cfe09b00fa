package newhome

/** The new-user gift popup: its texts and the rewards it lists. */
data class NewUserGiftPopup(
    val title: String,
    val subtitle: String,
    val rewards: List<NewUserGiftReward>,
)
