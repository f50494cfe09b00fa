package newhome

/** One entry of the feedback history list: the text sent, its image urls and the team's reply. */
data class FeedbackItem(
    val id: String,
    val content: String,
    val images: List<String>,
    val reply: String,
)
