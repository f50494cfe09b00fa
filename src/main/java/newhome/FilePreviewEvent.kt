package newhome

/** The page's request to open a file of a chat reply (OpenFileHandler), handed to [PushCallbacks.onFilePreviewEvent]. */
data class FilePreviewEvent(
    val sessionId: String,
    val replyId: String?,
    val artifactId: String?,
    val fsId: String?,
    val filename: String?,
)
