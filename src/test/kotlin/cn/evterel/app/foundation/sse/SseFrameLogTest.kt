/*
 * Captures what the control stream logs for the frames it receives. A LogWriter added to
 * AppGraph.logger keeps only messages tagged SseFrame. A ControlStreamService is then started
 * against the dev server, and once it is connected the server broadcasts a frame whose JSON holds
 * an access_token. The test waits for a logged line naming that key and checks that its value
 * appears as *** and the raw value nowhere. waitFor is the polling helper for both waits.
 */
package cn.evterel.app.foundation.sse

import android.app.Application
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AppGraph
import newhome.DevServerFixture
import newhome.SseEnvironment
import newhome.TestSession
import newhome.TestUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The control stream logs each frame it receives (SseFrameLogger), with token values masked.
// Own sandbox: the test adds a writer to the app's one logger.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.foundation.sse"])
class SseFrameLogTest : DevServerFixture() {
    @Test
    fun receivedFramesAreLoggedWithTokensMasked() {
        // Log calls can come from the stream's thread while the test thread reads, hence a
        // copy-on-write list.
        val lines = CopyOnWriteArrayList<String>()
        AppGraph.logger.addLogWriter(object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                // Other tags are dropped so that unrelated log output cannot satisfy or break the
                // checks.
                if (tag == "SseFrame") lines.add(message)
            }
        })
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val service = ControlStreamService(TestSession(TestUser), object : SseEnvironment {
            override val networkAvailable = emptyFlow<Boolean>()
            override val isPowerSaving = false
        })
        service.start()
        waitFor { service.channelState.value == SseConnectionState.CONNECTED }

        server.streams.broadcast("test", "token", buildJsonObject { put("access_token", "secret-value") })
        // The wait matches on the key, not the value, so it passes whether or not masking
        // happened; the two assertions below decide.
        waitFor { lines.any { "access_token" in it } }
        assertTrue(lines.any { "\"access_token\":\"***\"" in it })
        assertFalse(lines.any { "secret-value" in it })
        service.stop()
    }

    /**
     * Polls every 20 ms for up to 10 s, then asserts the condition once more, so a timeout fails
     * the test instead of returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(condition())
    }
}
