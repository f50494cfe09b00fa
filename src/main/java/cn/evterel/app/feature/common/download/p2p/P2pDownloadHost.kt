package cn.evterel.app.feature.common.download.p2p

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import newhome.AppEnvironment
import newhome.AppGraph
import newhome.PlatformParams
import newhome.NetworkStateMonitor
import newhome.P2pSdkConfiguration
import newhome.P2pSdkSession
import newhome.P2pSdkSessionCoordinator
import newhome.UserSessionProvider
import org.koin.mp.KoinPlatform

/**
 * Hosts the P2P download SDK in the app process. [config] is the SDK configuration built from the
 * app's environment; its downloadRoot is where the download cache keeps its files.
 */
object P2pDownloadHost {
    private const val TAG = "P2pDownloadHost"

    val config: P2pSdkConfiguration by lazy { AppEnvironment.createEnvironmentInfo() }

    /**
     * Initializes the session coordinator with [config] and the signed-in account's session, then
     * follows the account: a sign-in sets the new session, a sign-out clears it. A failed step is
     * logged; a failed initialize is retried on the next account change. Suspends for as long as
     * it follows the account.
     */
    suspend fun initAndSyncWithAccount() {
        val koin = KoinPlatform.getKoin()
        val coordinator = koin.getOrNull<P2pSdkSessionCoordinator>()
        if (coordinator == null) {
            AppGraph.logger.w(tag = TAG) { "no P2P session coordinator registered; P2P download stays off" }
            return
        }
        val accounts = koin.get<UserSessionProvider>()
        var initialized = false
        accounts.accountFlow.map { it?.userId }.distinctUntilChanged().collect { userId ->
            try {
                val session = if (userId == null) null else sessionOf(accounts)
                when {
                    !initialized -> {
                        coordinator.initialize(config, session)
                        initialized = true
                    }
                    session == null -> coordinator.clearSession()
                    else -> coordinator.updateSession(session)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppGraph.logger.e(throwable = e, tag = TAG) { "P2P session sync failed" }
            }
        }
    }

    // The account's credentials as the SDK takes them; null when the account has none (no bduss).
    private suspend fun sessionOf(accounts: UserSessionProvider): P2pSdkSession? {
        val credentials = accounts.currentCredentials() ?: return null
        return P2pSdkSession(
            credentials.sourceUserId,
            credentials.bduss,
            credentials.stoken,
            null,
            PlatformParams().userAgent,
            null,
            null,
            NetworkStateMonitor.INSTANCE.networkType,
        )
    }
}
