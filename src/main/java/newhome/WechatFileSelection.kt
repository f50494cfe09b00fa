package newhome

/**
 * The files the WeChat file mini program hands back for one pick request, with the request's ids.
 * A selection may hold no file: every entry of the answer was dropped, or the user chose none.
 */
data class WechatFileSelection(
    val fileItems: List<WechatFilePickItem>,
    val requestId: String?,
    val from: String?,
    val sessionId: String?,
    val projectId: String?,
)

/** A pick succeeded when it brought back at least one file. */
val WechatFileSelection.isSuccessful: Boolean
    get() = fileItems.isNotEmpty()
