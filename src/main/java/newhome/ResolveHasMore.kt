package newhome

/**
 * Whether a page follows page [page]: with a known total, while the pages so far hold fewer
 * items; without one, while a page comes back full.
 */
fun resolveHasMore(total: Int?, page: Int, fetched: Int, pageSize: Int): Boolean =
    if (total != null) page.toLong() * pageSize < total else fetched >= pageSize
