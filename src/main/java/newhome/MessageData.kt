package newhome

import kotlinx.serialization.json.JsonObject

/** The data of a chat message sent up the control stream. */
data class MessageData(val json: JsonObject)
