package newhome

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Hands the app's control-stream events to the chat page (`onNativeEvent` {"type", "subType",
 * "sessionId", ...}): messages added or deleted elsewhere (the message panel) and a site's
 * publish/online/offline/delete events (the site cards).
 */
class NativeEventSender(private val bridge: FunctionInvoker) : MessagePanelHandle, SiteEventHandle {
    override suspend fun onMessageAdded(sessionId: String, replyId: String?) {
        send("panel", "message_add", sessionId) { put("replyId", replyId) }
    }

    override suspend fun onMessageDeleted(sessionId: String, messageId: String?) {
        send("panel", "message_del", sessionId) { put("messageId", messageId) }
    }

    override suspend fun onSiteEvent(sessionId: String, siteId: String, context: ControlEventContext, payload: JsonObject) {
        send(context.event.group.value, context.event.subType, sessionId) {
            put("siteId", siteId)
            put("data", payload)
        }
    }

    private fun send(type: String, subType: String, sessionId: String, extra: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) {
        bridge.dispatchEvent(
            "onNativeEvent",
            buildJsonObject {
                put("type", type)
                put("subType", subType)
                put("sessionId", sessionId)
                extra()
            },
        )
    }
}
