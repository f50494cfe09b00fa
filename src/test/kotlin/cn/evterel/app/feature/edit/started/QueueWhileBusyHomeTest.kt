package cn.evterel.app.feature.edit.started

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.devserver.DevQueuedMessage
import cn.evterel.app.feature.common.platform.signInFromHome
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import newhome.DevServerFixture
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.bridgeCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's chat page (its web view; under Robolectric it runs no script). */
internal fun chatPage(): WebView = awaitValue { ScreenNodes.webViews().firstOrNull() }

/** A bridge call of the chat page, as its script makes it: a main-frame load of a bdwpin:// URL. */
internal fun pageCall(module: String, action: String, params: String) {
    bridgeCall(chatPage(), module, action, params)
}

private fun textNode(text: String) = ScreenNodes.owned().last { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

private fun top(text: String) = textNode(text).second.positionInRoot.y

/**
 * From the started app: the chat page says a session is running (WPJS_aiChatStatusChange); home's composer shows
 * the messages queued for it (messagelist); a long press dragging the first below the second reorders the server's queue
 * (messagemove), and 删除 on one takes it out of the server's queue (messagedel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.edit.started.queue"])
class QueueWhileBusyHomeTest : DevServerFixture() {
    @Test
    fun theRunningSessionsQueueShowsAndADeleteLeavesTheServersQueue() {
        signInFromHome(server)
        val session = synchronized(server.state) {
            server.state.createSession("", "plan", 0).also { s ->
                s.status = 1
                listOf("first queued", "second queued").forEachIndexed { i, text ->
                    s.queue += DevQueuedMessage("r$i", buildJsonObject { put("text", text) }, i + 1L, 0)
                }
            }
        }
        pageCall("WPJS_aiChatStatusChange", "change", """{"sessionId":"${session.id}","status":"running"}""")
        await { "first queued" in texts() && "second queued" in texts() }
        fun serverOrder() = synchronized(server.state) { session.queue.sortedBy { it.score }.map { it.content["text"]!!.jsonPrimitive.content } }
        ScreenNodes.holdText("first queued", 400f)
        await(extra = { "server: ${serverOrder()}" }) { serverOrder() == listOf("second queued", "first queued") && top("second queued") < top("first queued") }
        // The last row's 删除.
        tapText("删除")
        await(extra = { "server: ${serverOrder()}" }) { "first queued" !in texts() && "second queued" in texts() && serverOrder() == listOf("second queued") }
    }
}
