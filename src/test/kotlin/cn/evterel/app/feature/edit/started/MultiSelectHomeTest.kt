package cn.evterel.app.feature.edit.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.tapDescription
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: the chat page enters message multi-select for delete (chat.selection.enter ->
 * MessageMultiSelectHandler); home turns its top bar into the selection's (退出选择, no side bar); the user's exit
 * tells the page to leave it, and the page's exit call ends it on home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.edit.started.select"])
class MultiSelectHomeTest : DevServerFixture() {
    @Test
    fun thePagesDeleteSelectionShowsOnHomeAndItsExitGoesBack() {
        signInFromHome(server)
        val session = server.state.createSession("", "plan", 0)
        // The page has loaded: its bridge is ready.
        pageCall("chat", "pageReady", "{}")
        pageCall("chat.selection", "enter", """{"sessionId":"${session.id}","messageId":"m1","mode":"delete"}""")
        await { "退出选择" in descriptions() && "打开侧边栏" !in descriptions() }
        tapDescription("退出选择")
        // The page is told to leave the selection (exitSelection); its answer (chat.selection.exit) ends it on home.
        awaitValue { shadowOf(chatPage()).lastEvaluatedJavascript?.takeIf { "exitSelection" in it && session.id in it } }
        pageCall("chat.selection", "exit", """{"sessionId":"${session.id}","mode":"delete"}""")
        await { "打开侧边栏" in descriptions() }
    }
}
