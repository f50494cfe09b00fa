package cn.evterel.app.feature.left.side.started

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.holdText
import newhome.ScreenNodes.owned
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import newhome.markOnline
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opens home's drawer again once a chat's edit has closed it (the edit's panel event reaches home's drawer channel). */
private fun reopenDrawer() {
    await { !drawerOpen() }
    tapDescription("打开侧边栏")
    await { drawerOpen() }
}

/**
 * From the started app: the drawer's edits reach the server. A chat renamed through 重命名 is listed under its
 * new name (renamesession), one removed through 移除 is gone (deletesession), and a project pinned through 置顶 is the
 * server's pinned project (setprojecttop) and listed above the projects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side.started.edits"])
class DrawerEditsTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aChatsRenameAndRemovalAndAProjectsPinReachTheServer() {
        EndlessFrames.hold()
        val renamed = server.state.createSession("", "周报整理", 0)
        val removed = server.state.createSession("", "会议纪要", 0)
        val pinned = server.state.createProject("季度复盘", 1)
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        await { "周报整理" in texts() && "会议纪要" in texts() && "季度复盘" in texts() }
        markOnline()
        holdText("周报整理")
        tapText("重命名")
        val field = awaitValue { owned().lastOrNull { (_, n) -> n.config.getOrNull(SemanticsActions.SetText) != null }?.second }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("周报终稿"))
        tapText("完成")
        await { "周报整理" !in texts() && "周报终稿" in texts() && renamed.title == "周报终稿" }
        reopenDrawer()
        holdText("会议纪要")
        tapText("移除")
        tapText("删除")
        await { "会议纪要" !in texts() && removed.id !in synchronized(server.state) { server.state.sessions.keys } }
        reopenDrawer()
        holdText("季度复盘")
        tapText("置顶")
        await { pinned.pinned && texts().indexOf("季度复盘") < texts().indexOf("项目") }
    }
}
