package cn.evterel.app.feature.common.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AccountCredentials
import newhome.AccountNetworkModel
import newhome.DeviceInfo2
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
    override val eventFlow = accountStateStore.eventFlow
    private val networkHolder = DeviceInfo2()
    private val loginMutex = Mutex()
    private val logoutMutex = Mutex()

    override fun login() {
        if (!isLoggedIn()) {
            authenticationService.login()
        }
    }

    fun getNetworkHolder(): DeviceInfo2 = networkHolder

    override fun refresh() {
        if (!isLoggedIn()) {
            return
        }
        authenticationService.refresh()
    }

    override fun releaseSession() {
        authenticationService.clear()
    }

    override fun currentAccount(): Account? = authenticationService.account()

    override fun isLoggedIn(): Boolean = authenticationService.isLoggedIn()

    /**
     * Held under loginMutex so callers run one at a time and a later caller finds the credentials
     * an earlier one cached instead of fetching the stoken again.
     */
    override suspend fun currentCredentials(): AccountCredentials? = loginMutex.withLock {
        // A profile from the login gate wins and returns from the function directly, leaving the
        // cache untouched.
        loginGate.currentProfile()?.let { return it }
        val account = authenticationService.account()
        val bduss = authenticationService.bduss()
        if (account == null || bduss.isNullOrBlank()) {
            cachedCredentials = null
            return@withLock null
        }
        // A cached entry with a null stoken is never reused, so the next call fetches again.
        cachedCredentials
            ?.takeIf { it.bduss == bduss && it.stoken != null }
            ?.let { return@withLock it }
        AccountCredentials(
            bduss = bduss,
            stoken = authenticationService.fetchStoken(),
            sourceUserId = account.userId,
        ).also { cachedCredentials = it }
    }

    suspend fun buildNetworkModel(): AccountNetworkModel {
        val credentials = currentCredentials()
        return AccountNetworkModel(
            packge = getNetworkHolder(),
            bduss = credentials?.bduss,
            stoken = credentials?.stoken,
            uid = credentials?.sourceUserId,
        )
    }

    override suspend fun logout() {
        logoutMutex.withLock {
            // Null when no account is set or a logout is already pending; then nothing is done.
            val account = accountStateStore.beginLogout() ?: return
            try {
                authenticationService.logout(account)
            } finally {
                // Cleared even if logout throws, so a later call builds fresh credentials.
                cachedCredentials = null
            }
        }
    }
}
