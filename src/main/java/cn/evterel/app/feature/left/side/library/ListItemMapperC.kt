package cn.evterel.app.feature.left.side.library


/**
 * Looks up items at the given Number index, which must be in range, and returns mapper applied to
 * it.
 */
class ListItemMapperC(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    fun mapItem(index: Int): Any? = mapper.invoke(items[index])
    override fun invoke(p1: Any?): Any? = mapItem((p1 as Number).toInt())
}
