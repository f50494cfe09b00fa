package newhome

import cn.evterel.app.feature.home.forwardPanelMessageAdd
import cn.evterel.app.feature.home.forwardPanelMessageDel
import cn.evterel.app.feature.home.forwardSiteCardUpdate
import kotlinx.serialization.json.JsonObject

/**
 * Hands the app's control-stream events to the chat page through its GenflowEventSender: messages
 * added or deleted elsewhere (the message panel) and a site's publish/online/offline/delete events
 * (the site cards, for the current session only).
 */
class NativeEventSender(bridge: FunctionInvoker) : MessagePanelHandle, SiteEventHandle {
    private val connections = ConnectionRegistry().apply { eventSender = GenflowEventSender(bridge) }

    override suspend fun onMessageAdded(sessionId: String, replyId: String?) {
        forwardPanelMessageAdd(connections, sessionId, replyId.orEmpty())
    }

    override suspend fun onMessageDeleted(sessionId: String, messageId: String?) {
        forwardPanelMessageDel(connections, sessionId, messageId.orEmpty())
    }

    override suspend fun onSiteEvent(sessionId: String, siteId: String, context: ControlEventContext, payload: JsonObject) {
        forwardSiteCardUpdate(sessionId, context, connections, payload, siteId)
    }
}
