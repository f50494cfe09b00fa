package newhome

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** A composer send as the data of a queued message: the payload's JSON as the chat send encodes it. */
fun toMessageContent(payload: EditSendPayload): MessageData =
    MessageData(Json.parseToJsonElement(ChatPayloadBuilderKt.encodePayload(payload)).jsonObject)
