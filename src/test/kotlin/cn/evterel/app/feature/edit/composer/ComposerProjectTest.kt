package cn.evterel.app.feature.edit.composer

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The composer's project row in the started app: 选择项目 -> 新建项目 -> 完成 creates the project on the server
 * (createproject) and the row shows it; the row's menu then offers 最近使用, whose list is the server's
 * (getprojectnamelist), and picking another project there puts it on the row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.composer.project"])
class ComposerProjectTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun newProjectIsCreatedAndARecentOneIsPicked() {
        // The project menu is a popup whose position poll never ends: held back, as the page's own spinners.
        EndlessFrames.hold()
        signInFromHome(server)
        server.state.createProject("周报", 1)

        tapShown("选择项目")
        tapShown("新建项目")
        tapShown("完成")
        await { server.state.projects.size == 2 && "项目1" in texts() && "选择项目" !in texts() }
        assertEquals(listOf("项目1"), server.state.projects.values.map { it.name } - "周报")

        tapShown("项目1")
        tapShown("最近使用")
        tapShown("周报")
        // The chip shows 周报; 项目1 stays listed in the drawer alone.
        await { "周报" in texts() && texts().count { it == "项目1" } == 1 }
    }
}
