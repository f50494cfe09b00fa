package cn.evterel.app.feature.left.side.library.data

/** Where "view in chat" finds a library file's chat: the chat [sessionId], deleted, or none. */
sealed interface ViewInChatResult {
    data class Found(val sessionId: String) : ViewInChatResult
    data object Deleted : ViewInChatResult
    data object NotFound : ViewInChatResult
}
