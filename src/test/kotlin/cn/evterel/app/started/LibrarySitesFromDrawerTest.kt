package cn.evterel.app.started

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 38 from the started app: the drawer's 资料库, my files, the App tab lists the sites the server's site/list gives. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.started.sites"])
class LibrarySitesFromDrawerTest : DevServerFixture() {
    @Test
    fun theAppTabListsTheServersSites() {
        server.state.createSite("旅行攻略站")
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        tapText("资料库")
        await { "资料库文" in texts() }
        tapText("资料库文")
        // The sub tab chips (placeholder labels, all alike) in their row: All, Recent, Project, Chat, Minutes, App, ...
        val chips = ScreenNodes.owned().filter { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "资料" } }
            .groupBy { it.second.boundsInRoot.top }.values.maxBy { it.size }.sortedBy { it.second.boundsInRoot.left }
        ScreenNodes.tapAt(chips[5].first, chips[5].second.boundsInRoot.center)
        await { "旅行攻略站" in texts() }
    }
}
