package newhome

/** A notice being shown: the request, and which show() it came from (each show counts up). */
data class PendingNoticeRequest(
    val request: GenflowNoticeRequest,
    val requestId: Int,
)
