package newhome

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * `open_histiory_status` (chat): answers the last status the chat page reported for the session
 * ("sessionId"), from [ChatStatusRegistry]; empty when none was reported.
 */
class StatusHandler : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.OPEN_HISTORY_STATUS_CHAT)

    override fun resolve(context: CallContext): CallResult {
        val sessionId = context.params.getString("sessionId")
        val status = ChatStatusRegistry.statuses.value[sessionId].orEmpty()
        return context.respond(
            NetdiskHybridResponse.Companion.success(buildJsonObject {
                put("sessionId", sessionId)
                put("status", status)
            }),
        )
    }
}
