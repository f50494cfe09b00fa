package newhome

import kotlinx.serialization.json.JsonObject

/** The chat page's own params ([PushCallbacks.onParams]), as the chat web view names them. */
typealias GenflowPageParams = JsonObject
