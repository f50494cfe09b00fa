package newhome

/**
 * The left-side channel's note that the client sent a message before the server confirmed the
 * session: the session id, the message text as a provisional title, and the project id.
 */
data class ClientMessage(
    val sessionId: String,
    val title: String,
    val projectId: String,
) : HomeIntentBase
