package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Reply of `share/copysession`: a status (code 0 = done), the shared session (sessionId) and its copy (replyId), which home opens. */
@Serializable
class CopySessionResponse(
    val status: CopySessionStatus? = null,
    val session: CopiedSession? = null,
) : BaseApiResponse

@Serializable
class CopySessionStatus(
    val code: Int = 0,
    val message: String = "",
)

@Serializable
class CopiedSession(
    @SerialName("session_id") val sessionId: String = "",
    @SerialName("reply_id") val replyId: String = "",
)
