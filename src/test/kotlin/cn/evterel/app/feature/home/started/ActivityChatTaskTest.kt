/*
 * Drives the started app, signed in against the dev server, to the sign-in activity page through a
 * type 106 link. It then calls the page's WPJS_activity bridge with goto_task for the chat task
 * and waits until that web view is gone from the screen's web views. Frames are held while the
 * test runs and released after it.
 */
package cn.evterel.app.feature.home.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.SchemaLinkDispatcher
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.webViews
import newhome.bridgeCall
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in activity page's chat task (goto_task task_chat_query) closes the page over home. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.activitychat"])
class ActivityChatTaskTest : DevServerFixture() {
    /**
     * Pairs with the hold at the test's start; JUnit runs it even when the test fails.
     */
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun theChatTaskLeavesTheActivityPage() {
        EndlessFrames.hold()
        signInFromHome(server)
        SchemaLinkDispatcher.dispatchRawUri(
            "sampleapp://sampleapp.example/operation?type=106&url=https%3A%2F%2Fportal.example%2Foperation%2Factivitys%2FsignInAct%2Fmain",
        )
        // Polls until a web view whose last loaded URL contains signInAct appears; a null URL
        // counts as empty.
        val page = awaitValue { webViews().firstOrNull { "signInAct" in shadowOf(it).lastLoadedUrl.orEmpty() } }
        bridgeCall(page, "WPJS_activity", "goto_task", """{"activity_task":"task_chat_query","task_id_str":"102","task_from":"kuku_signin_30_na"}""")
        await { page !in webViews() }
    }
}
