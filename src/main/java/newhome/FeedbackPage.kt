package newhome

/** One page of the user's feedback history, and whether another follows. */
class FeedbackPage(
    val items: List<FeedbackHistoryDto>,
    val hasMore: Boolean,
)
