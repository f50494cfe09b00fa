package cn.evterel.app.feature.dailypoints.activity

import cn.evterel.app.devserver.putConfigArea
import cn.evterel.app.feature.common.webview.WebViewSessionRegistry
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AmisDismissAction
import newhome.DevServerFixture
import newhome.FullScreenWebViewRoute
import newhome.NavigatorHolder
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import cn.evterel.app.feature.common.webview.WebViewSessionSpec
import newhome.startAndAgree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home's top activity entry from the started app: the remote config's activity node (fetched by the
 * start's config task) gives the entry a page link; a tap opens that page in the full-screen web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.activityentry.home"])
class HomeActivityEntryTest : DevServerFixture() {
    private val page = "https://portal.example/operation/activitys/signInAct/main"

    @Test
    fun configuredEntryOpensItsPage() {
        server.state.putConfigArea("kuku_home_activity", listOf(buildJsonObject {
            put("node_key", "kuku_home_top_activity_entry")
            put("entry_show", "1")
            put("jump_url", page)
            put("need_login", "0")
        }))
        startAndAgree(server)
        // The start's config task, again now that the app talks to the dev server (the start's own run
        // went to the placeholder host).
        runBlocking { AmisDismissAction().execute() }
        await { HomeActivityEntryConfigStore.config.value?.target is newhome.EntryTarget.Link }
        tapDescription("每日积分入口")
        val controller = NavigatorHolder.INSTANCE.navigator!!.navController
        await { controller.currentDestination?.route.orEmpty().startsWith(FullScreenWebViewRoute.ROUTE) }
        val spec = WebViewSessionRegistry.sessions[controller.currentBackStackEntry!!.id] as WebViewSessionSpec.FullScreen
        assertEquals(page, spec.url)
    }
}
