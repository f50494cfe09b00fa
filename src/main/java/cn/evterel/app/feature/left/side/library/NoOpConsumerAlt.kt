package cn.evterel.app.feature.left.side.library


/**
 * Accepts any argument, including null, and always returns null.
 */
object NoOpConsumerAlt : (Any?) -> Any? {
    override fun invoke(it: Any?): Nothing? = null
}
