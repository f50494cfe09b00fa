package newhome

/** A cross-page event channel: [send] suspends until the event is handed to the subscribers. */
interface EventChannel<E> {
    suspend fun send(event: E)
}
