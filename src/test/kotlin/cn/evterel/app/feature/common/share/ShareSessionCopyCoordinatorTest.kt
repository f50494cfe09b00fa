package cn.evterel.app.feature.common.share

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.share.copysession.DefaultShareCopySessionApi
import cn.evterel.app.feature.common.share.copysession.SessionState
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import newhome.DevServerFixture
import newhome.TestUser
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Back from a share link: once the gate opens and the user is signed in, the shared conversation
// is copied on the server into a new chat and the coordinator reports it; a share the server
// doesn't know reports a failure.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareSessionCopyCoordinatorTest : DevServerFixture() {

    private val signedIn = TestSession(TestUser)

    /** Idles the main looper until [done] holds (the copy goes over real HTTP). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun startKoinWithSession() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin {
            modules(module {
                single<UserSessionProvider> { signedIn }
                single { ControlStreamService(signedIn) }
                single { CopySessionEventChannel() }
            })
        }
    }

    @Test
    fun copiesTheSharedSessionOnceTheGateOpens() {
        startKoinWithSession()
        val shared = server.state.createSession("", "Trip plan", 0)
        server.state.addMessage(shared, "user", "plan a trip")
        server.state.addMessage(shared, "assistant", "here is a plan")
        server.state.shares["share-9"] = shared.id
        val coordinator = ShareSessionCopyCoordinator(DefaultShareCopySessionApi())
        val gate = MutableStateFlow(false)
        var opened = 0

        coordinator.start(1, "share-9", gate) { opened++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.state.sessions.size)

        gate.value = true
        idleUntil { coordinator.state.value is SessionState.SessionReady }

        // The copy is a new chat of the user's, holding the shared messages.
        val copy = server.state.sessions.values.last()
        assertEquals(listOf("plan a trip", "here is a plan"), copy.messages.map { it.text })
        assertEquals(1, opened)
        assertEquals(SessionState.SessionReady(shared.id, copy.id), coordinator.state.value)
    }

    @Test
    fun anUnknownShareCountsAsFailure() {
        startKoinWithSession()
        val coordinator = ShareSessionCopyCoordinator(DefaultShareCopySessionApi())

        coordinator.start(1, "share-gone", flowOf(true)) { }
        idleUntil { coordinator.copyFailedTick.value > 0 }

        assertEquals(SessionState.Idle.INSTANCE, coordinator.state.value)
        assertEquals(1, coordinator.copyFailedTick.value)
    }
}
