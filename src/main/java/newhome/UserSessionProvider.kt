package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in account and its changes, as the app sees them. AccountManagementServiceImpl
 * implements it; CoreModules registers that instance under this type.
 */
interface UserSessionProvider {
    /** The current account, null while signed out. */
    val accountFlow: StateFlow<Account?>

    val loggedInFlow: StateFlow<Boolean>

    /** True once the start-up restore of the account is over; a source with none is restored. */
    val sessionRestored: StateFlow<Boolean> get() = MutableStateFlow(true)

    /** WILL_LOGIN / LOGIN / WILL_LOGOUT / LOGOUT changes, each with the account concerned. */
    val eventFlow: Flow<AccountEvent>

    fun currentAccount(): Account?

    fun isLoggedIn(): Boolean

    /** Starts the sign-in flow unless an account is signed in. */
    fun login()

    fun refresh()

    fun releaseSession()

    suspend fun currentCredentials(): AccountCredentials?

    suspend fun logout()

    /**
     * True once a server reply said the login expired (NetworkContext marks it, just before it
     * signals SessionExpiredSignalBus), until the next sign-in.
     */
    val expiredState: StateFlow<Boolean> get() = expired

    companion object {
        private val expired = MutableStateFlow(false)

        fun markExpired() {
            expired.value = true
        }

        fun clearExpired() {
            expired.value = false
        }
    }
}
