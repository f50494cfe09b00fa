package newhome

/**
 * The chat page's command channel, once the page is connected (HomeSessionController.chatFlow, the
 * home composer's bridge): [dispatch] hands it a send's params JSON (false when not taken), [stop]
 * stops the reply being generated.
 */
interface SessionCommandSender {
    fun dispatch(paramsJson: String): Boolean

    fun stop()
}
