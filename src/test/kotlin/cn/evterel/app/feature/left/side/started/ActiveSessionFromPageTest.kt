package cn.evterel.app.feature.left.side.started

import cn.evterel.app.devserver.DevQueuedMessage
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.started.pageCall
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: the chat page's status change (chat.onStatusChange) makes its session home's active
 * one, so home's composer reads that session's queue (messagelist) and takes its queue_refresh frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.started.active"])
class ActiveSessionFromPageTest : DevServerFixture() {
    @Test
    fun thePagesStatusChangeSetsTheActiveSession() {
        signInFromHome(server)
        val session = synchronized(server.state) {
            server.state.createSession("", "plan", 0).also { s ->
                s.status = 1
                s.queue += DevQueuedMessage("r1", buildJsonObject { put("text", "waiting its turn") }, 1L, 0)
            }
        }
        pageCall("chat", "onStatusChange", """{"sessionId":"${session.id}","status":"running"}""")
        await { "waiting its turn" in texts() }
        // Queued meanwhile: the server's queue_refresh for the active session is taken, not dropped.
        synchronized(server.state) { session.queue += DevQueuedMessage("r2", buildJsonObject { put("text", "queued next") }, 2L, 0) }
        server.streams.broadcast("message", "queue_refresh", buildJsonObject { put("session_id", session.id) })
        await { "queued next" in texts() }
    }
}
