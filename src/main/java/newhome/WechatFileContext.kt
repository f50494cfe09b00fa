package newhome

/**
 * What the WeChat file pick needs from the composer: how many files it already holds (the pick
 * may add up to twelve in all) and the conversation the files go to.
 */
data class WechatFileContext(
    val count: Int,
    val sessionId: String? = null,
    val projectId: String? = null,
    val projectType: Int? = null,
    val replyId: String? = null,
)
