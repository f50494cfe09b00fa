/*
 * Forwards a panel message-delete event through the registry's sender. If no sender is registered,
 * it logs a warning and drops the event.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.foundation.sse.ControlServerEvent
import newhome.AppGraph
import newhome.ConnectionRegistry

fun forwardPanelMessageDel(connections: ConnectionRegistry, sessionId: String, messageId: String) {
    val sender = connections.eventSender
    if (sender != null) {
        // The reply slot is null here, and the message ID goes in the last argument.
        sender.sendEvent(ControlServerEvent.PANEL_MESSAGE_DEL.key, sessionId, null, messageId)
    } else {
        AppGraph.logger.w(tag = "HomeNativeEvent") {
            "收到 ${ControlServerEvent.PANEL_MESSAGE_DEL.key} 但下发句柄未就绪，已丢弃"
        }
    }
}
