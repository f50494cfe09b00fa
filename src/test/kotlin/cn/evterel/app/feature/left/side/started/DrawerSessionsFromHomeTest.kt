package cn.evterel.app.feature.left.side.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import newhome.ScreenNodes.tap
import cn.evterel.app.feature.left.side.library.started.typeAndSubmit
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import newhome.markOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: signed in, home's drawer lists the user's chats as the server's getsessionlist gives them;
 * its 新项目 names a new plain project (project_type 1) that createproject makes on the server.
 */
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
        markOnline()
        tap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == "新项目" } }
        typeAndSubmit("出差计划")
        await { synchronized(server.state) { server.state.projects.values.any { it.name == "出差计划" && it.type == 1 } } }
    }
}
