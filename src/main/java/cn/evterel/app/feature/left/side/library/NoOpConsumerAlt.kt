package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper

object NoOpConsumerAlt : ErrorMapper {
    /**
     * Accepts any value, including null, and always returns null.
     */
    override fun invoke(it: Any?): Nothing? = null
}
