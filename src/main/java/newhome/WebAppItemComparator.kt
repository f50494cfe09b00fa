package newhome

/** Whether two loads of a site show the same thing: every field of the items is equal. */
object WebAppItemComparator {
    fun isSameItem(loaded: WebAppItem, current: WebAppItem): Boolean = loaded == current
}
