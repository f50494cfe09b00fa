/*
 * Runs ControlStreamService against the dev server over loopback with a signed-in session and an
 * environment that never changes. Listeners for panel-add and close events are registered before
 * start, and the test waits for CONNECTED before sending a chat-create event. The answer to
 * sendEvent holds the session id the server assigned, and every pushed event must carry that id. A
 * blocking queue hands events from the stream's thread to the test thread.
 */
package cn.evterel.app.foundation.sse

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.DevServerFixture
import newhome.TestSession
import newhome.TestUser
import newhome.SseEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The control stream end to end over loopback: signed in, the service opens the stream; a chat
// message sent up through sendEvent comes back down as panel and close events for its session.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControlStreamServiceTest : DevServerFixture() {
    private object SignedIn : TestSession(TestUser)

    private object Online : SseEnvironment {
        /**
         * emptyFlow never emits, so no network change ever reaches the service, and power saving
         * stays off.
         */
        override val networkAvailable = emptyFlow<Boolean>()
        override val isPowerSaving = false
    }

    @Test
    fun chatMessageComesBackAsPanelAndCloseEvents() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val service = ControlStreamService(SignedIn, Online)
        val events = LinkedBlockingQueue<Pair<ControlServerEvent, String>>()
        // Registered before start so no early frame is missed. The cast throws if session_id is
        // not a JSON primitive.
        service.addServerEventListeners(setOf(ControlServerEvent.PANEL_MESSAGE_ADD, ControlServerEvent.MESSAGE_CLOSE)) { data, context ->
            events.add(context.event to (data["session_id"] as JsonPrimitive).content)
        }
        service.start()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s; the assertion after it reports a timeout as a state
        // mismatch.
        while (service.channelState.value != SseConnectionState.CONNECTED && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(SseConnectionState.CONNECTED, service.channelState.value)

        val answer = service.sendEvent(ControlClientEvent.MESSAGE_CHAT_CREATE, buildJsonObject { put("query", "hello") })
        assertNotNull(answer)
        // The answer is parsed as a JSON object, and the session id is read from its
        // data.session_id.
        val sessionId = DevServer.json.parseToJsonElement(answer!!).let { (it as kotlinx.serialization.json.JsonObject)["data"] as kotlinx.serialization.json.JsonObject }
            .let { (it["session_id"] as JsonPrimitive).content }

        // poll returns null after 10 s, so a missing event shows up as null in the list instead of
        // hanging the test.
        val received = List(3) { events.poll(10, TimeUnit.SECONDS) }
        assertEquals(
            listOf(ControlServerEvent.PANEL_MESSAGE_ADD, ControlServerEvent.PANEL_MESSAGE_ADD, ControlServerEvent.MESSAGE_CLOSE),
            received.map { it?.first },
        )
        assertTrue(received.all { it?.second == sessionId })
        // Reached only when every assertion passed.
        service.stop()
    }
}
