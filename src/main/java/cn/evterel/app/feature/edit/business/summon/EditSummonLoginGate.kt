package cn.evterel.app.feature.edit.business.summon

import org.koin.mp.KoinPlatform
import kotlinx.coroutines.flow.Flow
import newhome.LoginLauncher
import newhome.UserSessionProvider
import newhome.zipPair

internal object EditSummonLoginGate {
    /**
     * Resolved once, on first use of this object.
     */
    private val loginSession: UserSessionProvider =
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .get(UserSessionProvider::class, qualifier = null, parameters = null)

    /**
     * True only when a user id exists but the token is null; having no user id counts as not
     * logged out.
     */
    val loggedOut: Flow<Boolean> = zipPair(
        loginSession.hasUserId(),
        loginSession.userToken(),
    ) { hasUserId, userToken ->
        hasUserId && userToken == null
    }

    val isLoggedIn: Boolean
        get() = loginSession.isLoggedIn()

    fun startLogin() {
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .get(LoginLauncher::class, qualifier = null, parameters = null)
            .login()
    }
}
