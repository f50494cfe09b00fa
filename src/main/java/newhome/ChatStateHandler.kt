package newhome

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * `onStatusChange` (chat): the chat page reports a session's status; it goes to the listener as a
 * [GenflowChatStatusUpdate] ([PushCallbacks.onUpdate]) and, as its payload ([SessionEventUtils.toPayload]),
 * to [ChatStatusEventBus] (the active session's provider reads it there), and the call is answered with accepted.
 * A call without "sessionId" or "status" is refused.
 */
class ChatStateHandler(private val events: PushCallbacks) : ResultProvider {
    override val items: List<ProtocolId> = listOf(ProtocolId("chat", "onStatusChange"))

    override fun resolve(context: CallContext): CallResult {
        val params = context.params
        val sessionId = params.getString("sessionId")
        val status = params.getString("status")
        if (sessionId.isBlank() || status.isBlank()) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "sessionId 与 status 不能为空"))
        }
        fun text(key: String): String? = params.getString(key).ifBlank { null }
        val update =
            GenflowChatStatusUpdate(
                sessionId,
                text("sessionName"),
                text("projectId"),
                text("projectName"),
                status,
                text("replyId"),
                (params["accepted"] as? JsonPrimitive)?.booleanOrNull,
                text("prevStatus"),
                (params["timestamp"] as? JsonPrimitive)?.longOrNull,
                text("reason"),
                text("code"),
                (params["retryable"] as? JsonPrimitive)?.booleanOrNull,
                params,
            )
        ChatStatusEventBus.INSTANCE.post(SessionEventUtils.toPayload(update))
        events.onUpdate(update)
        return context.respond(NetdiskHybridResponse.Companion.success(buildJsonObject { put("accepted", true) }))
    }
}
