package newhome

/** A playable transcoded stream: the m3u8 URL and what the player must send along with it. */
data class ResolvedStream(
    val playUrl: String,
    val cookie: String?,
    val userAgent: String?,
    val sandboxHeaders: Map<String, String>,
)

/** Waits between requests while the server is still transcoding (errno 31341), in ms. */
object TranscodingRetry {
    val delays: List<Long> = listOf(1_000L, 2_000L, 3_000L)
}

/** The host of a URL, for logs; an empty string when it has none or cannot be parsed. */
object UrlHostParser {
    @JvmStatic
    fun extractHost(url: String): String =
        runCatching { java.net.URI(url.trim()).host }.getOrNull().orEmpty()
}
