/*
 * Runs BootSequenceRepository against the dev server: a chat session is created there,
 * NetworkContext is pointed at the server and Koin gets the control stream service and the
 * enterprise queued-message request factory, all before the repository is built. The test then
 * adds two messages, reorders, refreshes and deletes, checking the repository's items after each
 * step, and ends with a message for an unknown session.
 */
package cn.evterel.app.feature.edit.bootsequence

import android.app.Application
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseQueuedMessageRequestFactory
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import newhome.ControlUplinkContext
import newhome.ControlUplinkContextProvider
import newhome.DevServerFixture
import newhome.EditSendPayload
import newhome.QueuedMessageRequestFactory
import newhome.SessionProvider
import newhome.TestSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The composer's message queue on the server: queued messages are listed, reordered and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageQueueServerTest : DevServerFixture() {
    /**
     * The session handed to ControlStreamService, built with TestSession's defaults.
     */
    private val signedOut = TestSession()
    private val uplinkContext = object : ControlUplinkContextProvider {
        // Returns the same context for every combination of sessionScoped and enterprise.
        override fun provide(sessionScoped: Boolean, enterprise: Boolean) = ControlUplinkContext(0L, "", false, null, null)
    }

    /**
     * Only the session id, text and reply id vary between messages; delete and the last checks
     * identify messages by the reply id.
     */
    private fun payload(sessionId: String, text: String, replyId: String) = EditSendPayload(
        sessionId, null, text, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
        null, null, 2, null, null, null, null, 2, null, null, null, replyId, null,
    )

    @Test
    fun queuedMessagesAreListedReorderedAndDeleted() = runBlocking {
        val session = server.state.createSession("p1", "chat", 0)
        // The base URL is read from the running fixture's server.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin {
            modules(module {
                single { ControlStreamService(signedOut) }
                single<QueuedMessageRequestFactory> { EnterpriseQueuedMessageRequestFactory(uplinkContext) }
            })
        }
        val active = object : SessionProvider { override val activeSessionId = MutableStateFlow<String?>(session.id) }
        val queue = BootSequenceRepository(active, DefaultBootSequenceApi())
        fun texts() = queue.items.value.map { it.content.text }

        queue.add(payload(session.id, "first", "r1"))
        queue.add(payload(session.id, "second", "r2"))
        assertEquals(listOf("first", "second"), texts())

        // Moves the item at index 1 to index 0; the refresh comes before the check, so ["second",
        // "first"] must still hold after the items are reloaded, not only after the local move.
        queue.commitReorder(1, 0)
        queue.refresh()
        assertEquals(listOf("second", "first"), texts())

        // Deleted by reply id: "r2" is now the first item, so only "first" with reply id "r1"
        // remains.
        queue.delete("r2")
        assertEquals(listOf("first"), texts())
        assertEquals(listOf("r1"), queue.items.value.map { it.replyId })

        // A message for a session the server doesn't know is refused with its code.
        assertEquals(404, queue.add(payload("gone", "third", "r3"))?.code)
    }
}
