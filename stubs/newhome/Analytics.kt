package newhome

/**
 * Stand-in for the analytics SDK's event queue (not rebuilt here): this build queues no events,
 * so [flush] has nothing to send.
 */
object Analytics {
    fun flush() {}

    fun track() {}
}
