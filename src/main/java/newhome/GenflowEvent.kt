package newhome

/** A commercial event the chat page reports (chat.onBusinessEvent), as parsed from its params. */
data class GenflowEvent(
    val sessionId: String,
    val replyId: String?,
    val eventType: String,
    val reason: String,
    val timestamp: Long,
    val action: String,
)
