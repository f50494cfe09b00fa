/*
 * Implements the user session contract by delegating login, refresh and account queries to the
 * authentication service, and by passing through the flows of the account state store. Credentials
 * are built under a mutex from the current account and bduss. The stoken is fetched once and then
 * cached until the bduss changes. Logout is serialized by a second mutex: the store claims the
 * current account, the authentication service logs it out, and the credential cache is dropped
 * afterwards.
 */
package cn.evterel.app.feature.common.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AccountCredentials
import newhome.AccountNetworkModel
import newhome.PlatformParams
import newhome.UserSessionProvider
import newhome.AuthenticationService
import newhome.Account

class AccountManagementServiceImpl(
    private val authenticationService: AuthenticationService,
    private val accountStateStore: AccountStateStore,
    private val loginGate: AccountLoginGate,
) : UserSessionProvider {

    // Reused while the bduss stays the same and a stoken is present.
    private var cachedCredentials: AccountCredentials? = null
    override val accountFlow = accountStateStore.accountFlow
    override val loggedInFlow = accountStateStore.loggedInFlow
    override val sessionRestored = accountStateStore.sessionRestored
    override val eventFlow = accountStateStore.eventFlow
    private val networkHolder = PlatformParams()
    private val loginMutex = Mutex()
    private val logoutMutex = Mutex()

    override fun login() {
        if (!isLoggedIn()) {
            authenticationService.startLogin()
        }
    }

    fun getNetworkHolder(): PlatformParams = networkHolder

    /**
     * Does nothing when no account is present, so user info is only set up for a logged-in
     * session.
     */
    override fun refresh() {
        if (!isLoggedIn()) {
            return
        }
        authenticationService.setupUserInfo()
    }

    override fun releaseSession() {
        accountStateStore.clearAccount()
    }

    override fun currentAccount(): Account? = authenticationService.currentAccount()

    override fun isLoggedIn(): Boolean = authenticationService.hasAccount()

    /**
     * A profile from loginGate wins outright and bypasses the cache. A missing account or a blank
     * bduss resets the cache and yields null.
     */
    override suspend fun currentCredentials(): AccountCredentials? = loginMutex.withLock {
        loginGate.currentProfile?.let { return it }
        val account = authenticationService.currentAccount()
        val bduss = authenticationService.currentBduss()
        if (account == null || bduss.isNullOrBlank()) {
            cachedCredentials = null
            return@withLock null
        }
        // A cached entry whose stoken is null is never reused, so each call for the same bduss
        // fetches the stoken again until one is returned.
        cachedCredentials
            ?.takeIf { it.bduss == bduss && it.stoken != null }
            ?.let { return@withLock it }
        // The stoken is fetched while the lock is still held, so concurrent callers wait here
        // instead of fetching it twice.
        AccountCredentials(
            bduss = bduss,
            stoken = authenticationService.fetchStoken(),
            sourceUserId = account.userId,
        ).also { cachedCredentials = it }
    }

    /**
     * When nobody is logged in, the model still carries the shared network holder, with null
     * bduss, stoken and user id.
     */
    suspend fun buildNetworkModel(): AccountNetworkModel {
        val credentials = currentCredentials()
        return AccountNetworkModel(
            getNetworkHolder(),
            credentials?.bduss,
            credentials?.stoken,
            credentials?.sourceUserId,
        )
    }

    override suspend fun logout() {
        logoutMutex.withLock {
            // beginLogout yields null when there is no account or a logout is already pending, so
            // a repeated call returns without doing anything.
            val account = accountStateStore.beginLogout() ?: return
            try {
                authenticationService.logout(account)
            } finally {
                // Runs even if the logout call throws, so stale credentials cannot outlive the
                // logout attempt.
                cachedCredentials = null
            }
        }
    }
}
