/*
 * Drives a signed-in home through the chat page's bridge calls. chat.openFullScreenWithId makes a
 * second web view load the given url, and navigation moves off home. That page's
 * WPJS_chat.openChat then puts home back on top of the back stack.
 */
package cn.evterel.app.feature.edit.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.NavigatorHolder
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.webViews
import newhome.bridgeCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat page's navigation calls from the started app: chat.openFullScreenWithId opens the page's url full screen over
 * home, and that page's WPJS_chat.openChat brings the user back to home's chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.edit.started.navigation"])
class ChatPageNavigationTest : DevServerFixture() {
    @Test
    fun aFullScreenPageOpensAndItsOpenChatReturnsHome() {
        signInFromHome(server)
        val url = server.baseUrl + "/report"
        val home = chatPage()
        bridgeCall(home, "chat", "openFullScreenWithId", """{"url":"$url","id":"report"}""")
        // The opened page is the web view whose last loaded url starts with the report url. If
        // none appears, the failure shows home's last evaluated script.
        val page = awaitValue(extra = { "js=" + shadowOf(home).lastEvaluatedJavascript }) {
            webViews().firstOrNull { shadowOf(it).lastLoadedUrl.orEmpty().startsWith(url) }
        }
        // Waiting for the route to leave home confirms the full-screen page was navigated to
        // before its own call is made.
        await { route() != "home" }
        bridgeCall(page, "WPJS_chat", "openChat", "{}")
        await(extra = { "js=" + shadowOf(page).lastEvaluatedJavascript + " route=" + route() }) { route() == "home" }
    }

    /**
     * Null while no navigator is set or the back stack is empty, so both awaits keep waiting until
     * one exists.
     */
    private fun route() = NavigatorHolder.INSTANCE.navigator?.navController?.currentBackStackEntry?.destination?.route
}
