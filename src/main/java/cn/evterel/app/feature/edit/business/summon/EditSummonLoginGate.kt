package cn.evterel.app.feature.edit.business.summon

import org.koin.mp.KoinPlatform
import kotlinx.coroutines.flow.Flow
import newhome.LoginNavigator as LoginLauncher
import newhome.UserSessionProvider
import kotlinx.coroutines.flow.combine as zipPair

internal object EditSummonLoginGate {
    /**
     * Resolved once, on first use of this object.
     */
    private val loginSession: UserSessionProvider =
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .get(UserSessionProvider::class, qualifier = null, parameters = null)

    /**
     * True only when the session is restored (a user is known) but holds no account; before the
     * session is restored it counts as not logged out.
     */
    val loggedOut: Flow<Boolean> = zipPair(
        loginSession.sessionRestored,
        loginSession.accountFlow,
    ) { hasUserId, userToken ->
        hasUserId && userToken == null
    }

    fun isLoggedIn(): Boolean = loginSession.isLoggedIn()

    fun startLogin() {
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .get<LoginLauncher>(LoginLauncher::class, qualifier = null, parameters = null)
            .login()
    }
}
