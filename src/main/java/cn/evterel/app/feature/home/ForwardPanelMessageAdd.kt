/*
 * Forwards a panel message-add event, carrying session and reply IDs, through the registry's
 * sender. If no sender exists, it logs a warning and drops the event.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.foundation.sse.ControlServerEvent
import newhome.AppGraph
import newhome.ConnectionRegistry

fun forwardPanelMessageAdd(connections: ConnectionRegistry, sessionId: String, replyId: String) {
    // Read once into a local so the null check and the send use the same sender.
    val sender = connections.eventSender
    if (sender != null) {
        sender.sendEvent(ControlServerEvent.PANEL_MESSAGE_ADD.key, sessionId, replyId, null)
    } else {
        AppGraph.logger.w(tag = "HomeNativeEvent") {
            "收到 ${ControlServerEvent.PANEL_MESSAGE_ADD.key} 但下发句柄未就绪，已丢弃"
        }
    }
}
