package cn.evterel.app.feature.left.side.library


/**
 * Discards whatever it receives and returns null on every call.
 */
object NoOpConsumerB : (Any?) -> Any? {
    override fun invoke(it: Any?): Nothing? = null
}
