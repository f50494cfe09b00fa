package newhome

import cn.evterel.app.foundation.sse.ControlClientEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The body of an event the app sends up the control stream: the event's type and sub type, the
 * sending channel, the data, and the conversation it belongs to (cid, uk, whether it is an
 * enterprise one, the sender's avatar and nickname); from and to only when given.
 */
object ControlUplinkBuilder {
    fun build(
        event: ControlClientEvent,
        clientId: String,
        data: JsonObject?,
        context: ControlUplinkContext,
        from: String?,
        to: String?,
    ): JsonObject = buildJsonObject {
        put("type", event.group.value)
        put("sub_type", event.subType)
        put("client_session_id", clientId)
        if (data != null) put("data", data)
        put("cid", context.cid)
        context.uk?.let { put("uk", it) }
        put("is_enterprise", context.isEnterpriseConversation())
        context.avatarUrl?.let { put("avatar_url", it) }
        context.nickname?.let { put("nickname", it) }
        from?.let { put("from", it) }
        to?.let { put("to", it) }
    }
}
