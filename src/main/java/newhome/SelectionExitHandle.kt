package newhome

/** The chat page's message selection, as the home top bar leaves it. */
interface SelectionExitHandle {
    fun exit(sessionId: String, mode: String)
}
