package cn.evterel.app.feature.left.side.library


/**
 * Ignores its argument and always returns null, whatever it is given.
 */
object NoOpConsumer : (Any?) -> Any? {
    override fun invoke(it: Any?): Nothing? = null
}
