package newhome

import cn.evterel.app.feature.common.download.session.SessionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Drives the P2P SDK's lifecycle: initialize once with a configuration, then set or clear the
 * account session. Failures throw P2pSdkLifecycleException. (newhome.SessionController is the same
 * interface under other names.)
 */
interface P2pSdkSessionCoordinator {
    val state: StateFlow<SessionState>

    suspend fun initialize(configuration: P2pSdkConfiguration, session: P2pSdkSession?)

    suspend fun updateSession(session: P2pSdkSession)

    suspend fun clearSession()
}
