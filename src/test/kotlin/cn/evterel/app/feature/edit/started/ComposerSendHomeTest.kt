package cn.evterel.app.feature.edit.started

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.Res
import newhome.SessionAllocation
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import newhome.send
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: signed in, home's composer holds the chat id idallochstr allocated; a typed message
 * sent goes to the chat page (sendAiMsg) in that chat; the page's message (sendmsg) opens the session on the server,
 * whose control-stream frames (session_add, message_add, close) the app reads: the open drawer lists the new session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.edit.started.send"])
class ComposerSendHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aSentMessageGoesToThePageAndItsStreamedSessionJoinsTheDrawer() {
        // The new session's row shows a running task's spinner: an endless frame loop.
        EndlessFrames.hold()
        signInFromHome(server)
        // Signed in, home has the next chat's id allocated (idallochstr).
        val chatId = awaitValue(extra = { "allocated ${server.state.allocatedChats} ${SessionAllocation.current().value}" }) {
            SessionAllocation.current().value.sessionId?.takeIf { it in synchronized(server.state) { server.state.allocatedChats } }
        }
        // The page has loaded: its bridge is ready.
        pageCall("chat", "pageReady", "{}")
        val field = editor()
        field.requestFocus()
        field.setText("Plan a trip to Kyoto")
        idle()
        // Home's buttons drop a tap within 500 ms (wall clock) of the last one they took.
        Thread.sleep(500)
        tapDescription(runBlocking { getString(Res.string.send) })
        val handed = awaitValue { shadowOf(chatPage()).lastEvaluatedJavascript?.takeIf { "sendAiMsg" in it && "Plan a trip to Kyoto" in it } }
        check(Regex("session_id[\\\\\"]*:[\\\\\"]*$chatId\\b").containsMatchIn(handed)) { handed }

        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        // The page's own request (its script is web content, which runs nowhere here): the message it was handed.
        val uplink = URL(server.baseUrl + "/wenchain/genflowpro/sendmsg").openConnection() as HttpURLConnection
        uplink.requestMethod = "POST"
        uplink.doOutput = true
        uplink.setRequestProperty("Content-Type", "application/json")
        uplink.outputStream.use { it.write("""{"type":"message","sub_type":"chat_create","data":{"session_id":"$chatId","text":"Plan a trip to Kyoto"}}""".toByteArray()) }
        assertEquals(200, uplink.responseCode)
        await { "Plan a trip to Kyoto" in texts() }
        assertEquals(listOf("user", "assistant"), synchronized(server.state) { server.state.sessions.getValue(chatId).messages.map { it.role } })
    }
}
