package cn.evterel.app.feature.home.started

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.started.chatPage
import cn.evterel.app.feature.edit.started.pageCall
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.SchemaLinkDispatcher
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app, signed in: a share link (type 100) copies the conversation, home's chat page is told to
 * open the copy (onOpenSession) and the 复制中 cover leaves; home's 新建会话 then starts a new task in the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.sharecopy"])
class ShareLinkCopyFromHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aShareLinkOpensTheCopyInThePageWithNoCoverLeftAndNewSessionReachesThePage() {
        val shared = synchronized(server.state) {
            server.state.createSession("", "Trip plan", 0).also {
                server.state.addMessage(it, "assistant", "here is a plan")
                server.state.shares["share-5"] = it.id
            }
        }
        // The cover's spinner turns while it shows.
        EndlessFrames.hold()
        signInFromHome(server)
        pageCall("chat", "pageReady", "{}")
        SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/home?type=100&share_id=share-5")
        val copy = awaitValue { synchronized(server.state) { server.state.sessions.values.firstOrNull { it !== shared && it.title == "Trip plan" } } }
        awaitValue(extra = { "js=" + shadowOf(chatPage()).lastEvaluatedJavascript }) {
            shadowOf(chatPage()).lastEvaluatedJavascript?.takeIf { "onOpenSession" in it && copy.id in it }
        }
        await(extra = { texts().toString() }) { "复制中" !in texts() }
        // Home's 新建会话 starts a new task in the page.
        tapDescription("新建会话")
        awaitValue { shadowOf(chatPage()).lastEvaluatedJavascript?.takeIf { """asNewSession\":true""" in it } }
    }
}
