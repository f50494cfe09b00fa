package newhome

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Opens a chat session in the chat page (app to page `onOpenSession` {"sessionId", "asNewSession"}).
 * KukuChatWebView registers the one of its session in [sessionOpenerRegistry] and hands it to
 * `onSessionOpenerReady`: home holds the home chat page's as its [OpenedSession].
 */
class SessionOpener(private val bridge: FunctionInvoker) : OpenedSession {
    fun open(sessionId: String, asNewSession: Boolean = false) {
        bridge.invoke(
            "onOpenSession",
            buildJsonObject {
                put("sessionId", sessionId)
                put("asNewSession", asNewSession)
            },
        )
    }

    /** A new task: the page opens a new session. */
    override fun activate() = open("", asNewSession = true)

    /** The page opens [sessionId]; the protocol takes no project, message or artifact. */
    override fun openArtifact(sessionId: String, projectId: String, messageId: String, artifactId: String) = open(sessionId)
}
