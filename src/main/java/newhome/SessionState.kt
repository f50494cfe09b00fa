package newhome

/**
 * A chat session's status as the chat page reports it (SessionStateMapper reads it from the event's
 * fields): the session, its project, the status now and before, when, the reply it concerns, whether
 * the message was accepted, and a failure's reason and code.
 */
data class SessionState(
    val sessionId: String,
    val sessionName: String?,
    val projectId: String?,
    val projectName: String?,
    val status: String,
    val prevStatus: String?,
    val timestamp: Long?,
    val replyId: String?,
    val accepted: Boolean?,
    val reason: String?,
    val code: String?,
)
