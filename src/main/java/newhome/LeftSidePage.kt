package newhome

/**
 * One page of a drawer list: the items fetched and whether another page may follow.
 */
data class LeftSidePage<out T>(val items: List<T>, val hasMore: Boolean)
