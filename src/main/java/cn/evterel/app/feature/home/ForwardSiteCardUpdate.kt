/*
 * Relays a site card update to the event channel for the current session only. It copies the
 * payload, adds IDs, normalizes the status, and sends the result as a whitelisted event.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.foundation.sse.ControlServerEvent
import newhome.CurrentSessionStore as Analytics
import newhome.AppGraph
import newhome.ConnectionRegistry
import newhome.ControlEventContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

fun forwardSiteCardUpdate(
    sessionId: String,
    context: ControlEventContext,
    connections: ConnectionRegistry,
    data: JsonObject?,
    siteId: String,
) {
    // A null current session also drops the update.
    if (Analytics.session.value?.sessionId != sessionId) return

    // SITE_ONLINE goes out under the SITE_PUBLISH key, while every other event keeps its own key.
    val key = if (context.event == ControlServerEvent.SITE_ONLINE) {
        ControlServerEvent.SITE_PUBLISH.key
    } else context.event.key

    val injected = buildJsonObject {
        data?.forEach { (k, v) -> put(k, v) }
        // These are put after the copied fields, so they replace any site_id or session_id in
        // data.
        put("site_id", JsonPrimitive(siteId))
        put("session_id", JsonPrimitive(sessionId))
        // A resolved status is upper-cased and ONLINE becomes PUBLISHED, so online gives PUBLISHED
        // and offline gives OFFLINE. With no resolved status, data's own status stays.
        context.resolveValue(listOf("status"), listOf("status"))
            ?.uppercase()
            ?.let { raw ->
                put("status", JsonPrimitive(if (raw == "ONLINE") "PUBLISHED" else raw))
            }
    }

    val sender = connections.eventSender
    if (sender != null) {
        sender.sendWhitelistedEvent(key, injected)
    } else {
        AppGraph.logger.w(tag = "HomeNativeEvent") {
            "网站卡片更新通道未就绪 event=$key"
        }
    }
}
