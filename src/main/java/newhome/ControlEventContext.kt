package newhome

import cn.evterel.app.foundation.sse.ControlServerEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One business frame of the control stream: its type and sub type, its data, the whole frame. */
class ControlMessage(
    val type: String,
    val subType: String,
    val data: JsonObject?,
    val frame: JsonObject,
    /** The client id of the stream this frame came in on ("" when not known). */
    val selfClientId: String = "",
)

/** What a control-stream listener gets beside the payload: the event and the frame it came in. */
class ControlEventContext(
    val event: ControlServerEvent,
    val message: ControlMessage,
) {
    /** The first of [keys] that holds a text value, looked up in the data and then in the frame. */
    fun resolveValue(keys: List<String>): String? {
        for (key in keys) {
            val value = message.data?.get(key).text() ?: message.frame[key].text()
            if (value != null) return value
        }
        return null
    }

    /** The first of [dataKeys] with a text value in the data, else the first of [frameKeys] in the frame. */
    fun resolveValue(dataKeys: List<String>, frameKeys: List<String>): String? =
        dataKeys.firstNotNullOfOrNull { message.data?.get(it).text() }
            ?: frameKeys.firstNotNullOfOrNull { message.frame[it].text() }

    /** Whether this client sent the event itself (the frame's client_session_id is this stream's). */
    val isFromSelf: Boolean
        get() = message.selfClientId.isNotEmpty() && message.frame["client_session_id"].text() == message.selfClientId

    private fun JsonElement?.text(): String? =
        (this as? JsonPrimitive)?.takeUnless { it.content == "null" }?.content?.takeIf { it.isNotEmpty() }
}
