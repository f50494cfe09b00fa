package newhome

/** A window of a list to fetch: offset items in, at most limit items. */
data class PageRange(val offset: Int, val limit: Int)
