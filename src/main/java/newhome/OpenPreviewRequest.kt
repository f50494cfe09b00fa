package newhome

/**
 * The chat page's request to open the image/video preview: the message's session and id, the file
 * tapped (fsid), and for a query the fsids it lists.
 */
data class OpenPreviewRequest(
    val sessionId: String,
    val messageId: String,
    val fsid: String,
    val isQuery: Boolean = false,
    val queryFsids: List<String> = emptyList(),
)
