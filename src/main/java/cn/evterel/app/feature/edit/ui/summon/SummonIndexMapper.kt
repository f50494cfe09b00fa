/*
 * Adapts a per-item transform into a function of index for lazy lists, reading items[index] and
 * applying the transform; out-of-range indexes throw.
 */
package cn.evterel.app.feature.edit.ui.summon

import newhome.EditSummonItem

internal class SummonIndexMapper(
    private val transform: (EditSummonItem) -> Any,
    private val items: List<EditSummonItem>
) : (Int) -> Any {
    fun transformItemAt(index: Int): Any {
        val item = items[index]
        return transform(item)
    }

    override operator fun invoke(p1: Int): Any {
        return transformItemAt(p1)
    }
}
