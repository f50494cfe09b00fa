package newhome

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * The chat page's command channel (the home composer's [SessionCommandSender]): a send's params go
 * to the page as `sendAiMsg` (the event the page state handler sends its auto query as), a stop as
 * `stopAiMsg`.
 */
class ChatFlowSender(private val bridge: FunctionInvoker) : SessionCommandSender {
    override fun dispatch(paramsJson: String): Boolean {
        val params = runCatching { Json.parseToJsonElement(paramsJson) as? JsonObject }.getOrNull()
            ?: return false
        bridge.invoke("sendAiMsg", params)
        return true
    }

    override fun stop() {
        bridge.invoke("stopAiMsg", buildJsonObject {})
    }
}
