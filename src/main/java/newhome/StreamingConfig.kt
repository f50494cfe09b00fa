package newhome

/** How a cloud file streams: the play URL, the cookie it needs and the key of its source. */
data class StreamingConfig(
    val playUrl: String,
    val cookie: String?,
    val sourceKey: String?,
    val userAgent: String? = null,
) {
    /** The player's names: the stream's URL, and the cookie as an HTTP header line. */
    val onlineUrl: String get() = playUrl
    val customHttpHeader: String? get() = cookie?.let { "Cookie: $it\r\n" }
}
