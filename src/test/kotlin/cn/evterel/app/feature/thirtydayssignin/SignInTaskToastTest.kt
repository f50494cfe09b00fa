package cn.evterel.app.feature.thirtydayssignin

import cn.evterel.app.feature.common.webview.WebViewSessionRegistry
import cn.evterel.app.feature.common.webview.WebViewSessionSpec
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.ChatQueryEntryNavigator
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ChatStatusEventBus
import newhome.FullScreenWebViewRoute
import newhome.NavigatorHolder
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.startAndAgree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The 30-day sign-in's chat task in the started app: the activity page's chat task (goto_task's chat query) is
 * handed to the chat, the chat starts streaming, the start's reporter reports the task done, and the app root's
 * SignInTaskToastHost shows the success toast, whose 去抽奖 opens the sign-in activity page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.thirtydayssignin.toast"])
class SignInTaskToastTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun chatTaskDoneShowsTheToastAndItsDrawOpensTheActivityPage() {
        EndlessFrames.hold()
        // Unpaused, each vsync moves the clock on, and the toast's 3 s would run out within one wait step.
        ShadowChoreographer.setPaused(true)
        startAndAgree(server)
        val task = mapOf("task_from" to "kuku_signin_30_na", "task_id_str" to "102")
        // Taken once the start's sign-in task registration has run.
        await { ChatQueryEntryNavigator.INSTANCE.openChatWithQuery(task) }
        ChatStatusEventBus.INSTANCE.post(buildJsonObject { put("status", "streaming"); put("sessionId", "s1") })

        await { "去抽奖" in texts() }
        tapText("去抽奖")
        val controller = NavigatorHolder.INSTANCE.navigator!!.navController
        await { controller.currentDestination?.route.orEmpty().startsWith(FullScreenWebViewRoute.ROUTE) }
        val spec = WebViewSessionRegistry.sessions[controller.currentBackStackEntry!!.id] as WebViewSessionSpec.FullScreen
        assertEquals("https://portal.example/operation/activitys/signInAct/main?executerefresh=1", spec.url)
    }
}
