package newhome

/** Refreshes a balance the page shows (the token and VIP refresh protocols); true when it succeeded. */
interface VipRefreshProvider {
    suspend fun loadNext(): Boolean
}
