package newhome

/** Refreshes the enterprise list after the page reports a VIP change for enterprise [cid] (looked up in Koin, optional). */
interface EnterpriseListRefresher {
    suspend fun refresh(cid: String)
}
