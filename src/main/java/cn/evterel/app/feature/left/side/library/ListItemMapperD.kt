package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper

class ListItemMapperD(private val mapper: ErrorMapper, private val items: List<Any?>) : ErrorMapper {
    fun mapItem(index: Int): Any? = mapper.invoke(items[index])
    /**
     * A non-Number argument fails the cast before any lookup happens.
     */
    override fun invoke(p1: Any?): Any? = mapItem((p1 as Number).toInt())
}
