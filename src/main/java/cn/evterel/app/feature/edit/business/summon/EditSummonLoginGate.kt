package cn.evterel.app.feature.edit.business.summon

import newhome.AppLocator
import newhome.Flow2
import newhome.LoginLauncher
import newhome.UserSessionProvider
import newhome.zipPair

internal object EditSummonLoginGate {
    /**
     * Resolved once, on first use of this object.
     */
    private val loginSession: UserSessionProvider =
        AppLocator.context()
            .container()
            .rootScope()
            .resolve(UserSessionProvider::class, qualifier = null, parameters = null)

    /**
     * True only when a user id exists but the token is null; having no user id counts as not
     * logged out.
     */
    val loggedOut: Flow2<Boolean> = zipPair(
        loginSession.hasUserId(),
        loginSession.userToken(),
    ) { hasUserId, userToken ->
        hasUserId && userToken == null
    }

    val isLoggedIn: Boolean
        get() = loginSession.isLoggedIn()

    fun startLogin() {
        AppLocator.context()
            .container()
            .rootScope()
            .resolve(LoginLauncher::class, qualifier = null, parameters = null)
            .login()
    }
}
