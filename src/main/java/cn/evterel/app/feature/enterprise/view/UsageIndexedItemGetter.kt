/*
 * Reads the item at an index and returns whatever content produces from that index and item.
 */
package cn.evterel.app.feature.enterprise.view

class UsageIndexedItemGetter(
    private val content: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws before content is called.
     */
    override fun invoke(index: Int) = content(index, items[index])
}
