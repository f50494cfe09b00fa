package cn.evterel.app.feature.edit.composer

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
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

        tapWhenShown("选择项目")
        tapWhenShown("新建项目")
        tapWhenShown("完成")
        await { server.state.projects.size == 2 && "项目1" in texts() && "选择项目" !in texts() }
        assertEquals(listOf("项目1"), server.state.projects.values.map { it.name } - "周报")

        tapWhenShown("项目1")
        tapWhenShown("最近使用")
        tapWhenShown("周报")
        await { "周报" in texts() && "项目1" !in texts() }
    }

    /** Home's buttons drop a tap within 500 ms (wall clock) of the last one they took; sheets open after a delay. */
    private fun tapWhenShown(text: String) {
        Thread.sleep(500)
        await { text in texts() }
        tapText(text)
    }
}
