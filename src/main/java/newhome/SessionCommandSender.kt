package newhome

/**
 * The chat page's command channel, once the page is connected (HomeSessionController.chatFlow, the
 * home composer's bridge): [dispatch] (also called [send]) hands it a send's params JSON (false when
 * not taken), [stop] stops the reply being generated. [steer] hands it a message while a reply is
 * being generated: the page has no event of its own named for it, so it goes the way of a send and
 * the page decides.
 */
interface SessionCommandSender {
    fun dispatch(paramsJson: String): Boolean

    fun send(paramsJson: String): Boolean = dispatch(paramsJson)

    fun steer(paramsJson: String): Boolean = dispatch(paramsJson)

    fun stop()
}
