package newhome

/** Turns the history page's entries into list items; missing fields read as empty. */
object FeedbackHistoryMapper {
    fun map(items: List<FeedbackHistoryDto>): List<FeedbackItem> = items.map {
        FeedbackItem(
            id = it.feedbackId.orEmpty(),
            content = it.content.orEmpty(),
            images = it.imageUrls.orEmpty(),
            reply = it.reply.orEmpty(),
        )
    }
}
