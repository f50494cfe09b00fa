/*
 * Runs SignInInviteLoginTaskRegistration against a local HTTP server that answers the taskcomplete
 * path. Koin supplies the real activity API and a LoginBehaviorReporter that only collects the
 * tasks handed to it. After execute(), exactly one task must be registered. The test then posts a
 * streaming chat status on the event bus, idles the main looper, and reads the request body the
 * server queued. Last, it polls the invite store until its params flow turns null.
 */
package cn.evterel.app.feature.thirtydayssignin

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.userreport.DefaultUserActivityApi
import cn.evterel.app.foundation.network.NetworkContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AppContextHolder
import newhome.ChatStatusEventBus
import newhome.LoginBehaviorReporter
import newhome.RandomQueryService
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The start-up task of the 30-day sign-in: once registered, a chat that starts streaming reports
// the stored invite-chat task to taskcomplete and, on errno 0, drops the stored params.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInInviteLoginTaskRegistrationTest {
    /**
     * The handler runs on the server's own threads, so request bodies pass through a blocking
     * queue that the test polls with a timeout.
     */
    private val bodies = LinkedBlockingQueue<String>()
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address when the
     * base URL is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/genflowpro/activity/taskcomplete") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            val body = """{"errno":0}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length passed is the byte count of the encoded body, not its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * This collects what the registration passes to register(). The test checks there is exactly
     * one task and never invokes it.
     */
    private val loginTasks = mutableListOf<suspend () -> Unit>()

    @After
    fun stop() {
        server.stop(0)
        stopKoin()
    }

    @Test
    fun streamingChatReportsStoredInviteChatTask() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                factory<RandomQueryService> { DefaultUserActivityApi() }
                single<LoginBehaviorReporter> {
                    object : LoginBehaviorReporter {
                        override fun register(task: suspend () -> Unit) { loginTasks += task }
                        override fun observeAccountChanges() = Unit
                    }
                }
            })
        }
        // The network base URL is set to the local server before anything is sent, so the report
        // arrives there.
        NetworkContext.init { setBaseUrl { "http://127.0.0.1:${server.address.port}" } }
        // The stored task id t9 is what the request body must carry.
        SignInInviteStore.storeInviteChatParams(mapOf("task_from" to "kuku_signin_30_na", "task_id_str" to "t9"))

        SignInInviteLoginTaskRegistration().execute()
        assertTrue(loginTasks.size == 1)
        // The session id has spaces around it. The body check only looks for s1 somewhere, so it
        // passes whether or not the id is trimmed.
        ChatStatusEventBus.INSTANCE.post(buildJsonObject { put("status", "streaming"); put("sessionId", " s1 ") })
        // This runs whatever the post queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // Waits up to 10 s for the server thread to record a request. A null result means nothing
        // was sent.
        val sent = bodies.poll(10, TimeUnit.SECONDS)
        assertNotNull(sent)
        assertTrue(sent, sent.contains("INVITE_CONVERSATION_TASK") && sent.contains("t9") && sent.contains("s1"))
        // The params may be cleared after the reply arrives, so the flow is polled for up to 5 s
        // rather than checked once.
        withTimeout(5_000) {
            while (SignInInviteStore.inviteChatParamsFlow.value != null) delay(20)
        }
    }
}
