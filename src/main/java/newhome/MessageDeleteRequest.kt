package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of the boot sequence's delete call: which queued message of which session. */
@Serializable
data class MessageDeleteRequest(
    @SerialName("session_id") val sessionId: String,
    @SerialName("message_id") val messageId: String,
)
