package newhome

import kotlinx.serialization.json.JsonObject

/** A chat page's request to send a file (`sendFile`), with the page's params as it sent them. */
data class SendFileRequest(val params: JsonObject)
