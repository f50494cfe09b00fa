package newhome

/** The chat page's message panel, as the home page tells it of messages added or deleted elsewhere. */
interface MessagePanelHandle {
    suspend fun onMessageAdded(sessionId: String, replyId: String?)

    suspend fun onMessageDeleted(sessionId: String, messageId: String?)
}
