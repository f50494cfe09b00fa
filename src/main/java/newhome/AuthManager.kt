package newhome

/**
 * The sign-in state a link starts over from: HomeSchema (type 100) resets it before a shared
 * conversation is copied, so the copy flow's own replies decide whether the login counts as
 * expired (NetworkContext marks it again when a reply says so).
 */
interface AuthManager {
    fun reset()
}

/** The app's [AuthManager]: resetting clears the "login expired" mark of [UserSessionProvider]. */
class SessionExpiryAuthManager : AuthManager {
    override fun reset() {
        UserSessionProvider.clearExpired()
    }
}
