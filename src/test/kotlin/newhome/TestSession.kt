package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/** Test fixture: the session of [account] (signed out when null), whose sign-in calls change nothing. */
open class TestSession(
    account: Account? = null,
    override val eventFlow: Flow<AccountEvent> = emptyFlow(),
) : UserSessionProvider {
    override val accountFlow = MutableStateFlow(account)
    override val loggedInFlow = MutableStateFlow(account != null)
    override fun currentAccount() = accountFlow.value
    override fun isLoggedIn() = loggedInFlow.value
    override fun login() = Unit
    override fun refresh() = Unit
    override fun releaseSession() = Unit
    override suspend fun currentCredentials(): AccountCredentials? = null
    override suspend fun logout() = Unit
}

/** Test fixture: a signed-in user (id "1", name "u"). */
object TestUser : SessionInfo {
    override val userName = "u"
    override val sourceUserName = "u"
    override val userId = "1"
    override val oauthType = ""
    override val oauthAvatarUrl = ""
    override val nickname = "u"
    override val avatarUrl = ""
    override val uk = "1"
    override val phone = ""
    override val userIdHash = ""
}

/** Test fixture: the passport sign-in of [session]: its account, and calls that change nothing. */
open class TestSignIn(private val session: UserSessionProvider) : AuthenticationService {
    override fun configure(configuration: AppConfiguration) = Unit
    override fun warmUp() = Unit
    override fun currentAccount(): SessionInfo? = session.currentAccount()
    override fun hasAccount() = session.isLoggedIn()
    override suspend fun logout(account: SessionInfo) = Unit
    override fun openAccountCenter() = Unit
    override fun setupUserInfo() = Unit
    override suspend fun fetchStoken(): String? = null
    override fun currentBduss(): String? = null
    override fun startLogin() = Unit
}
