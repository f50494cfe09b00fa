package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper

object NoOpConsumer : ErrorMapper {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(it: Any?): Nothing? = null
}
