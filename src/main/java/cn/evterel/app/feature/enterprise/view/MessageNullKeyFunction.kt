/*
 * Yields null for every index, but items[index] is still read, so an out-of-range index throws.
 */
package cn.evterel.app.feature.enterprise.view

class MessageNullKeyFunction(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int) = items[index]?.let { null }
}
