package newhome

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Tells the chat page to leave message selection (`exitSelection` {"sessionId", "mode"}). */
class SelectionExitSender(private val bridge: FunctionInvoker) : SelectionExitHandle {
    override fun exit(sessionId: String, mode: String) {
        bridge.invoke(
            "exitSelection",
            buildJsonObject {
                put("sessionId", sessionId)
                put("mode", mode)
            },
        )
    }
}
