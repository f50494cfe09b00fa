package newhome

import kotlinx.serialization.Serializable

/** A feedback submission: its text and the fs ids of the images uploaded with it. */
@Serializable
class SubmitFeedbackRequest(
    val content: String,
    val images: List<String>,
)
