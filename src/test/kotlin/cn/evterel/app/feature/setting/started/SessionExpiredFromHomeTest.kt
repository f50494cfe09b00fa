package cn.evterel.app.feature.setting.started

import cn.evterel.app.feature.common.platform.signInFromHome
import kotlinx.coroutines.runBlocking
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.UserSessionProvider
import newhome.drawerOpen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: the server takes the account's BDUSS as expired; the settings page's profile request is answered
 * errno -6, the app's network layer signals it, the session-expired dialog shows, and its 退出登录 signs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.expired"])
class SessionExpiredFromHomeTest : HeldFramesFixture() {
    @Test
    fun anExpiredReplyPromptsAndSignsOut() {
        signInFromHome(server)
        val session = KoinPlatform.getKoin().get<UserSessionProvider>()
        val credentials = runBlocking { session.currentCredentials()!! }
        // A signed-in request carries the common params and the account's cookies.
        val profile = awaitValue { server.state.lastRequest["/api/genflowpro/settings/profile"]?.takeIf { "BDUSS" in it.cookies } }
        assertEquals(listOf("404", true, true, true, credentials.bduss, credentials.stoken), listOf(profile.str("clienttype"),
            !profile.str("app_id").isNullOrBlank(), !profile.str("version").isNullOrBlank(), !profile.str("cuid").isNullOrBlank(),
            profile.cookies["BDUSS"], profile.cookies["STOKEN"]))
        server.state.expiredBduss += credentials.bduss
        // Home's buttons drop a tap that comes within 500 ms (wall clock) of the last one they took.
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        tapText("user")
        await { "登录已过期，请重新登录" in texts() }
        tapText("退出登录")
        // Signed out and back on home: the settings page is popped.
        await { "登录" in texts() && session.currentAccount() == null && "设置" !in texts() && "登录已过期，请重新登录" !in texts() }
    }
}
