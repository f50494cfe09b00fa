package newhome

/** Refreshes a list after an identity-dependent change ([id] names what changed). */
interface ListRefreshAction {
    suspend fun refresh(id: String)
}
