package newhome

import kotlinx.serialization.json.JsonObject

/** A queued message's uplink: the event [body] and the query parameters it is posted with. */
data class QueuedMessageRequest(val body: JsonObject, val params: Map<String, String>)
