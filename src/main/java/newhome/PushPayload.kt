package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A push or offline signal of the push stream: which message it concerns (by id or event name) and,
 * for a push, the most milliseconds to wait at random before fetching it, so clients spread out.
 */
@Serializable
class PushPayload(
    @SerialName("msg_id") val msgId: String = "",
    @SerialName("event_name") val eventName: String = "",
    @SerialName("delay_max") val delayMax: Long = 0L,
)
