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

    private fun JsonElement?.text(): String? =
        (this as? JsonPrimitive)?.takeUnless { it.content == "null" }?.content?.takeIf { it.isNotEmpty() }
}
