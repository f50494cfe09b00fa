package cn.evterel.app.feature.common.share

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.share.copysession.SessionState
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import newhome.AccountCredentials
import newhome.CopiedSession
import newhome.CopySessionResponse
import newhome.CopySessionStatus
import newhome.SessionCopier
import newhome.SessionInfo
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Back from a share link: once the gate opens and the user is signed in, the shared conversation
// is copied and the coordinator reports the new session; a rejected copy reports a failure.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareSessionCopyCoordinatorTest {
    private object User : SessionInfo {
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

    private object SignedIn : UserSessionProvider {
        override val accountFlow = MutableStateFlow<SessionInfo?>(User)
        override val loggedInFlow = MutableStateFlow(true)
        override val eventFlow = emptyFlow<newhome.AccountEvent>()
        override fun currentAccount() = User
        override fun isLoggedIn() = true
        override fun login() = Unit
        override fun refresh() = Unit
        override fun releaseSession() = Unit
        override suspend fun currentCredentials(): AccountCredentials? = null
        override suspend fun logout() = Unit
    }

    private class Copier(val reply: CopySessionResponse) : SessionCopier {
        val calls = mutableListOf<String>()
        override suspend fun copySession(shareId: String, deviceType: Int, clientVersion: String, clientSessionId: String): Flow<ApiResult<CopySessionResponse>> {
            calls += "$shareId/$deviceType"
            return flowOf(ApiResult.ApiSuccess(reply))
        }
    }

    private fun startKoinWithSession() {
        startKoin {
            modules(module {
                single<UserSessionProvider> { SignedIn }
                single { ControlStreamService(SignedIn) }
                single { CopySessionEventChannel() }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun copiesTheSharedSessionOnceTheGateOpens() {
        startKoinWithSession()
        val copier = Copier(CopySessionResponse(CopySessionStatus(0, ""), CopiedSession("s1", "r1")))
        val coordinator = ShareSessionCopyCoordinator(copier)
        val gate = MutableStateFlow(false)
        var opened = 0

        coordinator.start(1, "share-9", gate) { opened++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), copier.calls)

        gate.value = true
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("share-9/404"), copier.calls)
        assertEquals(1, opened)
        assertEquals(SessionState.SessionReady("s1", "r1"), coordinator.state.value)
    }

    @Test
    fun aReplyWithoutSessionCountsAsFailure() {
        startKoinWithSession()
        val coordinator = ShareSessionCopyCoordinator(Copier(CopySessionResponse(CopySessionStatus(0, ""), null)))

        coordinator.start(1, "share-9", flowOf(true)) { }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SessionState.Idle.INSTANCE, coordinator.state.value)
        assertEquals(1, coordinator.copyFailedTick.value)
    }
}
