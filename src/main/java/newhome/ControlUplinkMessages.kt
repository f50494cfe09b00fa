package newhome

import cn.evterel.app.foundation.sse.ControlClientEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Builds a message uplink: [ControlUplinkBuilder]'s body, with the session id and extra in the data when given. */
object ControlUplinkMessages {
    @JvmStatic
    fun build(
        event: ControlClientEvent,
        clientSessionId: String,
        data: MessageData,
        context: ControlUplinkContext,
        sessionId: String?,
        extra: String?,
        to: String? = null,
    ): JsonObject {
        val fields = data.json.toMutableMap()
        sessionId?.let { fields["session_id"] = JsonPrimitive(it) }
        extra?.let { fields["extra"] = JsonPrimitive(it) }
        return ControlUplinkBuilder.build(event, clientSessionId, JsonObject(fields), context, null, to)
    }
}
