/*
 * Runs the push controller against the dev server and waits for one published message to come out
 * of the handler. The handler copies only the message ids into a blocking queue, so the test
 * thread can wait on a callback that runs inside a coroutine; markOffline and bindAccount do
 * nothing. The order matters: the controller is started, the test waits for the server to hold an
 * open push stream, and only then is the message published. The scope is cancelled after each
 * test, so the connection does not stay open into later tests.
 */
package cn.evterel.app.shared.kukupush

import android.app.Application
import cn.evterel.app.devserver.DevPushMessage
import cn.evterel.app.devserver.PushRoutes
import cn.evterel.app.foundation.network.NetworkContext
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import newhome.AppContextHolder
import newhome.DevServerFixture
import newhome.KukuPushHandler
import newhome.PushMessage
import newhome.TestSession
import newhome.TestUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The push long connection end to end: signed in, the controller opens the connection; a message
// the operator publishes is signalled over it, fetched from the list and handed to the handler.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KukuPushConnectionTest : DevServerFixture() {
    /**
     * SupervisorJob keeps one failing child from cancelling the others, and Dispatchers.Default
     * runs the controller off the test thread, which blocks in poll and sleep.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private object SignedIn : TestSession(TestUser)

    @After
    fun stop() {
        scope.cancel()
    }

    @Test
    fun publishedMessageReachesTheHandler() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val received = LinkedBlockingQueue<List<String>>()
        val handler = object : KukuPushHandler {
            override suspend fun enqueue(messages: List<PushMessage>, serverTime: Long?) {
                received.add(messages.map { it.msgId })
            }
            override suspend fun markOffline(msgId: String?, eventName: String?) = Unit
            override suspend fun bindAccount(userId: String?) = Unit
        }
        KukuPushController(scope, SignedIn, handler).start()
        val deadline = System.currentTimeMillis() + 10_000
        // Publishing before any stream is open would signal nobody, so this polls every 20 ms for
        // up to 10 s; after the deadline the test goes on and fails at the poll.
        while (server.pushStreams.all().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        PushRoutes.publish(server, DevPushMessage("m1", "welcome", "Hello"))

        // poll returns null after 10 s with nothing queued, so a lost message fails the assertion
        // instead of hanging the test.
        assertEquals(listOf("m1"), received.poll(10, TimeUnit.SECONDS))
    }
}
