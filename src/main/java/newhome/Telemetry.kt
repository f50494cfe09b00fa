package newhome

import kotlinx.serialization.json.JsonObject

/**
 * The tracker for the chat page's commercial events (CommerceEventHandler). No analytics event id
 * for them is named in the tree, so each tracked event goes to the app log.
 */
object Telemetry {
    fun track(params: JsonObject) {
        AppGraph.logger.i(tag = "Telemetry") { "commercial event: $params" }
    }
}
