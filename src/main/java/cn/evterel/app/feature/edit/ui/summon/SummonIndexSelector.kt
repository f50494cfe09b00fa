/*
 * Turns an item transform with a nullable result into a lookup by index, reading items[index] and
 * returning the transform's value, which may be null.
 */
package cn.evterel.app.feature.edit.ui.summon

import newhome.EditSummonItem

internal class SummonIndexSelector(
    private val transform: (EditSummonItem) -> Any?,
    private val items: List<EditSummonItem>
) : (Int) -> Any? {
    fun transformItemAt(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }

    override operator fun invoke(p1: Int): Any? {
        return transformItemAt(p1)
    }
}
