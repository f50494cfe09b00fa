package cn.evterel.app.feature.left.side.library


/**
 * Converts the Number argument to an index and returns the mapper's result for that item; out of
 * range throws.
 */
class ListItemMapperB(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    fun mapItem(index: Int): Any? = mapper.invoke(items[index])
    override fun invoke(p1: Any?): Any? = mapItem((p1 as Number).toInt())
}
