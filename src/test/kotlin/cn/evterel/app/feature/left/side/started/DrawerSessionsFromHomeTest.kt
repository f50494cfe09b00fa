package cn.evterel.app.feature.left.side.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 31 from the started app: signed in, home's drawer lists the user's chats as the server's getsessionlist gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side.started"])
class DrawerSessionsFromHomeTest : DevServerFixture() {
    @Test
    fun theDrawerListsTheServersChats() {
        server.state.createSession("", "周报整理", 0)
        server.state.createProject("季度复盘", 1)
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        await { "周报整理" in texts() && "季度复盘" in texts() }
    }
}
