package newhome

/**
 * Hands the side list's events on to the chat page: a session opened there is opened in the page
 * through the latest registered [SessionOpener].
 */
class LeftSiderEventListener(private val openers: SenderRegistry<SessionOpener>) {
    fun onEvent(event: Any?) {
        if (event is HomeIntent.OpenSession) {
            openers.current?.open(event.session.sessionId, event.asNewSession)
        }
    }
}
