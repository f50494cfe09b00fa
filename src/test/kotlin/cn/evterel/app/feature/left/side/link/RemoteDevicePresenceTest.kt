/*
 * Checks that a device removed on the server arrives over the control stream as an offline
 * presence update. A ControlStreamService with a signed-in session and an environment that reports
 * no changes is bound in Koin with that session, for ControlStreamRemoteDevicePresenceSource to
 * use. The test begins collecting the first presence update, starts the stream and waits for it to
 * connect. It also waits, by reflection, for the presence listener to register, then removes the
 * device over HTTP and awaits the update. The service is stopped in the @After.
 */
package cn.evterel.app.feature.left.side.link

import android.app.Application
import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.feature.left.side.link.data.ControlStreamRemoteDevicePresenceSource
import cn.evterel.app.feature.left.side.link.data.DefaultRemoteDeviceApi
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.sse.SseConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.DevServerFixture
import newhome.RemoveDeviceRequest
import newhome.TestSession
import newhome.TestUser
import newhome.SseEnvironment
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A desktop device removed from the remote connection page reaches the side bar's presence source
 * over the control stream as that device going offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDevicePresenceTest : DevServerFixture() {
    private var service: ControlStreamService? = null

    private object SignedIn : TestSession(TestUser)

    /**
     * networkAvailable emits nothing and power saving is off.
     */
    private object Online : SseEnvironment {
        override val networkAvailable = emptyFlow<Boolean>()
        override val isPowerSaving = false
    }

    @After
    fun stop() {
        service?.stop()
    }

    @Test
    fun removedDeviceGoesOffline() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        synchronized(server.state) { server.state.devices["d1"] = DevDevice("d1", "desk", "pc") }
        val stream = ControlStreamService(SignedIn, Online).also { service = it }
        startKoin { modules(module { single { stream }; single<UserSessionProvider> { SignedIn } }) }
        // Collection starts before stream.start so the first update cannot be missed.
        // Dispatchers.Default keeps it off the runBlocking thread, which the polling loops below
        // occupy.
        val presence = async(Dispatchers.Default) { ControlStreamRemoteDevicePresenceSource().presence().first() }
        stream.start()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for at most 10 s. If the deadline passes, the loop just exits, and the
        // later timeouts fail the test instead.
        while (stream.channelState.value != SseConnectionState.CONNECTED && System.currentTimeMillis() < deadline) delay(20)
        // The presence listener registers on its own thread once the account is seen: wait until the stream holds it.
        val hub = ControlStreamService::class.java.getDeclaredField("eventHub").apply { isAccessible = true }.get(stream)
        // Reflection reads the private eventHub and its entries collection; the loop below spins
        // until the collection is non-empty, for at most 10 s.
        val listeners = hub.javaClass.getDeclaredField("entries").apply { isAccessible = true }.get(hub) as Collection<*>
        withTimeout(10_000) { while (listeners.isEmpty()) delay(20) }

        // The removal goes through the real API, so the server itself sends the control-stream
        // frame.
        DefaultRemoteDeviceApi().removeDevice(RemoveDeviceRequest("d1", false))

        // Fails after 10 s if no update arrives.
        val update = withTimeout(10_000) { presence.await() }
        assertEquals("d1", update.deviceId)
        assertFalse(update.online)
    }
}
