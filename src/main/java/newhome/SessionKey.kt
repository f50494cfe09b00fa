package newhome

/** Whose results are cached: the signed-in account and the enterprise identity chosen for it. */
data class SessionKey(val accountId: String, val identityId: Long?)

val SessionStateSnapshot.sessionKey: SessionKey
    get() = SessionKey(account?.userId.orEmpty(), identity?.id)
