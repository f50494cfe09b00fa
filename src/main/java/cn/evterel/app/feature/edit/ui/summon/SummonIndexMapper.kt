package cn.evterel.app.feature.edit.ui.summon

import newhome.SummonModel

internal class SummonIndexMapper(
    private val transform: (SummonModel) -> Any,
    private val items: List<SummonModel>
) : (Int) -> Any {
    /**
     * Index must lie within items, or the list lookup throws.
     */
    fun transformItemAt(index: Int): Any {
        val item = items[index]
        return transform(item)
    }

    override operator fun invoke(p1: Int): Any {
        return transformItemAt(p1)
    }
}
