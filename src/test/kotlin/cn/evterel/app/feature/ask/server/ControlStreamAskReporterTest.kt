package cn.evterel.app.feature.ask.server

import android.app.Application
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AskCallContext
import newhome.ControlUplinkContext
import newhome.DevServerFixture
import newhome.TestSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// An ask card answered "reject" on a video card goes up the control stream as MESSAGE_CLOSE for
// its session: the server closes that session's reply (status 0).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControlStreamAskReporterTest : DevServerFixture() {
    private val signedOut = TestSession()

    @Test
    fun videoRejectClosesTheSession() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val session = server.state.createSession("p1", "video", 0).also { it.status = 1 }
        val context = AskCallContext(session.id, "r1", "r1", "t1", null, null, "video_generation", true)

        ControlStreamAskReporter(ControlStreamService(signedOut), this) { ControlUplinkContext(0L, "", false, null, null) }
            .reportToolResult(context, "", "ask")
        // reportToolResult returns before the send; runBlocking waits for the launched send.
        withTimeout(30_000) { while (session.status != 0) delay(20) }
        assertEquals(0, session.status)
    }
}
