package cn.evterel.app.feature.left.side.library


/**
 * Maps an index to mapper(items[index]); the argument must be a Number within range.
 */
class ListItemMapper(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    fun mapItem(index: Int): Any? = mapper.invoke(items[index])
    override fun invoke(p1: Any?): Any? = mapItem((p1 as Number).toInt())
}
