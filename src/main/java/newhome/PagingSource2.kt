package newhome

/** Refreshes a balance the page shows (the token and VIP refresh protocols); true when it succeeded. */
interface PagingSource2 {
    suspend fun loadNext(): Boolean
}
