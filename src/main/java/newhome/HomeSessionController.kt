/*
 * Lets the home screen drive the chat page's session through suppliers that are read on each call,
 * so a controller built once still reaches the latest opener and command channel. An action's step
 * on the page is skipped while the opener supplier yields null.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

class HomeSessionController(
    private val sessionOpener: () -> OpenedSession?,
    private val onClearComposerInput: () -> Unit,
    private val chatFlowSender: () -> SessionCommandSender?,
) {
    fun openNewTaskOnly() {
        val opener = sessionOpener()
        AppGraph.logger.i(tag = "HomeSession") { "openNewTaskOnly openerReady=${opener != null}" }
        opener?.activate()
    }

    /**
     * Unlike openNewTaskOnly, it also clears the composer, and does so even when no opener is
     * ready.
     */
    fun createNewSession() {
        val opener = sessionOpener()
        AppGraph.logger.i(tag = "HomeSession") { "createNewSession openerReady=${opener != null}" }
        opener?.activate()
        onClearComposerInput()
    }

    /**
     * An empty session id returns at once. The opener takes the project id before the message id,
     * which differs from this method's order.
     */
    fun openArtifactInSession(sessionId: String, messageId: String = "", projectId: String = "", artifactId: String = "") {
        if (sessionId.isEmpty()) return
        sessionOpener()?.openArtifact(sessionId, projectId, messageId, artifactId)
    }

    /**
     * Read on each access, so it stays null until the page binds its channel.
     */
    val chatFlow: SessionCommandSender? get() = chatFlowSender()
}

/** The home screen's session controller, built once; the suppliers it calls are the latest ones passed. */
@Composable
fun rememberHomeSessionController(
    sessionOpener: () -> OpenedSession?,
    onClearComposerInput: () -> Unit,
    chatFlowSender: () -> SessionCommandSender?,
): HomeSessionController {
    val opener = rememberUpdatedState(sessionOpener)
    val clear = rememberUpdatedState(onClearComposerInput)
    val sender = rememberUpdatedState(chatFlowSender)
    // Each lambda reads its state's value only when called. Passing the suppliers themselves would
    // keep the first ones for the controller's lifetime.
    return remember { HomeSessionController({ opener.value() }, { clear.value() }, { sender.value() }) }
}
