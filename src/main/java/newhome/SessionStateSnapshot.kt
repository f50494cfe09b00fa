package newhome

/**
 * What the account session store (TaskController) holds: the signed-in account (null while signed
 * out), the enterprise identity chosen for it, and whether the start-up restore of the account has
 * finished.
 */
data class SessionStateSnapshot(
    val account: Account? = null,
    val identity: Identifiable? = null,
    val isReady: Boolean = false,
) {
    val isLoggedIn: Boolean get() = account != null
}
