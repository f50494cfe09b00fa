package cn.evterel.app.feature.webapp

import cn.evterel.app.feature.webapp.sync.WebAppSiteSync
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import newhome.AccountCredentials
import newhome.SessionInfo
import newhome.SseEnvironment
import newhome.UserSessionProvider

private object SignedOut : UserSessionProvider {
    override val accountFlow = MutableStateFlow<SessionInfo?>(null)
    override val loggedInFlow = MutableStateFlow(false)
    override val eventFlow = emptyFlow<newhome.AccountEvent>()
    override fun currentAccount(): SessionInfo? = null
    override fun isLoggedIn() = false
    override fun login() = Unit
    override fun refresh() = Unit
    override fun releaseSession() = Unit
    override suspend fun currentCredentials(): AccountCredentials? = null
    override suspend fun logout() = Unit
}

private object Offline : SseEnvironment {
    override val networkAvailable = emptyFlow<Boolean>()
    override val isPowerSaving = false
}

/** Subscribes the site sync (once per process) on a control stream that never connects. */
fun startSiteSyncOffline() {
    WebAppSiteSync.start(ControlStreamService(SignedOut, Offline))
}
