package newhome

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Opens a chat session in the chat page (app to page `onOpenSession` {"sessionId", "asNewSession"}).
 * KukuChatWebView registers the one of its session in [sessionOpenerRegistry].
 */
class SessionOpener(private val bridge: FunctionInvoker) {
    fun open(sessionId: String, asNewSession: Boolean = false) {
        bridge.invoke(
            "onOpenSession",
            buildJsonObject {
                put("sessionId", sessionId)
                put("asNewSession", asNewSession)
            },
        )
    }
}
