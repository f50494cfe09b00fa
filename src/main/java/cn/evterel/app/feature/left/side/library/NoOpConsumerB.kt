package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper

object NoOpConsumerB : ErrorMapper {
    /**
     * The return type Nothing? means the result is always null.
     */
    override fun invoke(it: Any?): Nothing? = null
}
