package newhome

/** One Server-Sent Events frame: its data (lines joined by '\n'), event name, id and retry time. */
data class SseEvent(
    val data: String?,
    val event: String?,
    val id: String?,
    val retryMs: Long?,
)
