package cn.evterel.app.started

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.feature.left.side.library.started.longPress
import cn.evterel.app.feature.left.side.library.started.openMyFiles
import cn.evterel.app.feature.left.side.library.started.tapNthText
import cn.evterel.app.feature.left.side.library.started.typeAndSubmit
import cn.evterel.app.feature.left.side.library.started.tapSubTab
import newhome.DevServerFixture
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: the drawer's 资料库, my files, the App tab lists the sites the server's site/list gives;
 * a long-pressed site's 重命名 renames it there (site/update), its 删除, once acknowledged, deletes it (site/updatestatus).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.started.sites"])
class LibrarySitesFromDrawerTest : DevServerFixture() {
    @Test
    fun theAppTabListsTheServersSitesAndARenameAndDeleteReachIt() {
        val site = server.state.createSite("旅行攻略站")
        openMyFiles(server)
        tapSubTab(5)
        await { "旅行攻略站" in texts() }
        // The App tab's actions: 重命名, 删除 (after the row's name).
        longPress("旅行攻略站")
        tapNthText("旅行攻略站", 1)
        typeAndSubmit("海岛攻略站")
        await { "海岛攻略站" in texts() && synchronized(server.state) { site.name == "海岛攻略站" } }
        longPress("海岛攻略站")
        tapNthText("海岛攻略站", 2)
        // The delete dialog (its own window): title, message, the acknowledgement to tick, cancel, delete.
        val dialog = { i: Int -> ScreenNodes.owned().filter { (o, n) -> o !== ScreenNodes.owners().first() && n.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() }.takeIf { it.size == 5 }?.get(i) }
        ScreenNodes.tapFound { dialog(2) }
        ScreenNodes.tapFound { dialog(4) }
        await { "海岛攻略站" !in texts() && synchronized(server.state) { site.status == "deleted" } }
    }
}
