/*
 * Checks how the network layer reacts to the dev server's errno codes. The test starts Koin with
 * the app's core modules and routes two dev-server paths: one answers errno 0 and one answers
 * errno -6. It points NetworkContext at the dev server and calls both paths through one scoped
 * client. The errno 0 call must leave the session's expired state false. The errno -6 call must
 * set it to true and emit a signal on SessionExpiredSignalBus within 5 seconds.
 */
package cn.evterel.app.feature.setting.ui

import android.app.Application
import cn.evterel.app.devserver.DevReply
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.get
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.CoreModules
import newhome.DevServerFixture
import newhome.SessionExpiredSignalBus
import newhome.UserSessionProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A JSON reply with the server's "login expired" errno marks the session expired before the
// session-expired signal goes out, which SessionExpiredDialogHost reads.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionExpiryTest : DevServerFixture() {
    @Test
    fun expiredReplyMarksTheSessionAndSignals() = runBlocking {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(CoreModules.modules)
        }.koin
        val session = koin.get<UserSessionProvider>()
        server.route("/test/ok") { DevReply.Body(buildJsonObject { put("errno", 0) }) }
        server.route("/test/expired") { DevReply.Body(buildJsonObject { put("errno", -6) }) }
        // The base URL is read through a lambda, so requests go to the dev server that this
        // fixture started.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val client = NetworkContext.scopedClient("")

        // The errno 0 reply comes first, so a later expired state can be put down to the -6 reply
        // alone.
        client.get("/test/ok")
        assertFalse(session.expiredState.value)

        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // subscribed before the expired request goes out.
        val signal = async(start = CoroutineStart.UNDISPATCHED) { SessionExpiredSignalBus.eventFlow.first() }
        client.get("/test/expired")
        // If no signal arrives within 5 seconds, the test fails instead of hanging.
        withTimeout(5_000) { signal.await() }
        assertTrue(session.expiredState.value)
    }
}
