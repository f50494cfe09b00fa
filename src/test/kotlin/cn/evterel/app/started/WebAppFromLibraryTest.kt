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

/**
 * Job 40 from the started app: a site on the library's App tab opens its web app page (site/detail); 发布 and the
 * publish sheet's 发布 put its preview version online on the server (site/updatestatus PUBLISH).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.started.webapp"])
class WebAppFromLibraryTest : DevServerFixture() {
    @Test
    fun aLibrarySiteOpensAndPublishes() {
        val site = server.state.createSite("旅行攻略站")
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        tapText("资料库")
        await { "资料库文" in texts() }
        tapText("资料库文")
        // The App chip: sixth in the sub tab row (placeholder labels, all alike).
        val chips = ScreenNodes.owned().filter { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "资料" } }
            .groupBy { it.second.boundsInRoot.top }.values.maxBy { it.size }.sortedBy { it.second.boundsInRoot.left }
        ScreenNodes.tapAt(chips[5].first, chips[5].second.boundsInRoot.center)
        await { "旅行攻略站" in texts() }
        tapText("旅行攻略站")
        await { "访问站点" in texts() }
        tapText("发布")
        await { site.id in texts() }
        tapText("发布")
        await { synchronized(server.state) { site.status == "online" && site.publishedVersion == site.previewVersion } }
    }
}
