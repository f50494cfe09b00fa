/*
 * Returns transform applied to the list element at the requested index; an index outside the list
 * throws.
 */
package cn.evterel.app.feature.expertskill.ui

private class GridItemByIndex(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemAt(index)
    }

    private fun itemAt(index: Int): Any? {
        return transform(items[index])
    }
}
