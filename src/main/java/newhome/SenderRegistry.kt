package newhome

/**
 * The app-to-page senders of the chat web views now composed, the latest registered first
 * ([current]); a sender is listed only while its web view is composed.
 */
open class SenderRegistry<T : Any> {
    private val senders = java.util.concurrent.CopyOnWriteArrayList<T>()

    val current: T?
        get() = senders.lastOrNull()

    fun register(sender: T) {
        senders.add(sender)
    }

    fun unregister(sender: T) {
        senders.remove(sender)
    }
}

private object SessionOpenerRegistry : SenderRegistry<SessionOpener>()

/** The session openers of the chat web views now composed. */
fun sessionOpenerRegistry(): SenderRegistry<SessionOpener> = SessionOpenerRegistry
