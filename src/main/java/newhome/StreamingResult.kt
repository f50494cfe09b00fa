package newhome

/**
 * A transcoding answer: the playlist body, the URL it was finally served from, and the cookie,
 * user agent and sandbox headers the player must send with the same requests.
 */
data class StreamingResult(
    val body: String,
    val url: String,
    val cookie: String?,
    val userAgent: String?,
    val sandboxHeaders: Map<String, String>,
) : BaseApiResponse
