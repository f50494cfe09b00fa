package newhome

import kotlinx.serialization.Serializable

/** The feedback history request: which page, and how many items a page holds. */
@Serializable
class ListFeedbackRequest(
    val page: Int,
    val limit: Int,
)
