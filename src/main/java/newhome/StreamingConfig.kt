package newhome

/** How a cloud file streams: the play URL, the cookie it needs and the key of its source. */
data class StreamingConfig(
    val playUrl: String,
    val cookie: String?,
    val sourceKey: String?,
)
