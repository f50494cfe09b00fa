package cn.evterel.app.feature.home.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: a project's chat, listed in the drawer with its project, opens on home with the project as getprojectinfo answers it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.home.started.history"])
class ProjectChatFromDrawerTest : DevServerFixture() {
    @Test
    fun aProjectsChatOpensUnderTheServersProject() {
        val project = server.state.createProject("季度复盘", 1)
        server.state.createSession(project.id, "方案评审", 0)
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        await { "季度复盘" in texts() }
        tapText("季度复盘")
        await { "方案评审" in texts() }
        // Renamed meanwhile on the server: the opened chat's top bar names the project as the server has it now.
        project.name = "季度复盘终版"
        Thread.sleep(600)
        tapText("方案评审")
        await { !drawerOpen() && "季度复盘终版" in texts() }
    }
}
