package cn.evterel.app.feature.enterprise.started

import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the started app: a user of an enterprise signs in, opens the drawer, taps the identity label (个人) and
 * picks the enterprise: updateUserSide moves the user to the enterprise's side on the server, and the label follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.identity"])
class IdentitySwitchFromDrawerTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun pickingTheEnterpriseMovesTheUserToItsSide() {
        EndlessFrames.hold()
        server.state.enterprises[7L] = DevEnterprise("星河科技", "团队版", 0L, 10, 9)
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() && "个人" in texts() }
        tapText("个人")
        await { "星河科技" in texts() }
        tapText("星河科技")
        await { synchronized(server.state) { server.state.userSide } == "7" && "个人" !in texts() }
    }
}
