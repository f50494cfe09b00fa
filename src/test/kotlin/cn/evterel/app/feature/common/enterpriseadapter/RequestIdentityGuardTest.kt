/*
 * Registers an identity source in Koin, builds a client with requestIdentityGuardPlugin, and
 * counts the requests that the /probe route receives. Three requests are made: one with the
 * current token, one with no identity element in the context, and one with an older token. Only
 * the first two may reach the server.
 */
package cn.evterel.app.feature.common.enterpriseadapter

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.get
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.IdentityContextElement
import newhome.IdentityContextToken
import newhome.ResolvedIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A request made for an identity that is no longer the current one is cancelled before it is
// sent; one made for the current identity, or for none, goes out.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestIdentityGuardTest : DevServerFixture() {
    @Test
    fun aRequestOfAStaleIdentityIsCancelledBeforeItIsSent() = runBlocking {
        var sent = 0
        // sent counts only requests that actually arrive at the server.
        server.route("/probe") { sent++; DevServer.reply(DevServer.ok()) }
        // The current token pairs enterprise-1 with 2; the stale token below differs only by
        // having 1 in that place.
        val current = IdentityContextToken("enterprise-1", 2)
        val identity = MutableStateFlow<ResolvedIdentity?>(ResolvedIdentity(current, isLoggedIn = true))
        startKoin {
            modules(module {
                single<EditComposerStateSource> {
                    object : EditComposerStateSource {
                        override fun current() = identity.value
                        /**
                         * getChanges returns the same flow that current reads from.
                         */
                        override fun getChanges() = identity
                    }
                }
            })
        }
        val client = NetworkContext.createClientWithPlugin(server.baseUrl, requestIdentityGuardPlugin())

        // Carries the current token in the coroutine context, so this request is sent.
        withContext(IdentityContextElement(current)) { client.get("probe") }
        // No identity element in the context; this request is sent as well.
        client.get("probe")
        try {
            // Same enterprise with 1 instead of 2: the call must throw CancellationException,
            // which is caught below, and fail runs only if it returns normally.
            withContext(IdentityContextElement(IdentityContextToken("enterprise-1", 1))) { client.get("probe") }
            fail("a request of a stale identity was sent")
        } catch (expected: CancellationException) {
        }
        // Two arrivals, so the stale request never reached the server.
        assertEquals(2, sent)
    }
}
