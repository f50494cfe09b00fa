package cn.evterel.app.started

import cn.evterel.app.feature.left.side.library.started.openMyFiles
import cn.evterel.app.feature.left.side.library.started.tapSubTab
import androidx.compose.ui.semantics.SemanticsActions
import cn.evterel.app.feature.left.side.library.started.typeAndSubmit
import newhome.DevServerFixture
import kotlinx.coroutines.runBlocking
import newhome.Res
import newhome.WebappStrings
import org.jetbrains.compose.resources.getString
import newhome.bridgeCall
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: a site on the library's App tab opens its web app page (site/detail); a page's
 * openWebAppEditPanel renames it through the name sheet (site/update); 发布 opens the
 * publish sheet, where the visibility row's sheet makes the site visible to all (site/update), the address row's
 * domain sheet gives it a new domain prefix (site/update), and the sheet's 发布
 * puts its preview version online on the server (site/updatestatus PUBLISH).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.started.webapp"])
class WebAppFromLibraryTest : DevServerFixture() {
    @Test
    fun aLibrarySiteOpensAndPublishes() {
        val site = server.state.createSite("旅行攻略站")
        openMyFiles(server)
        tapSubTab(5)
        await { "旅行攻略站" in texts() }
        tapText("旅行攻略站")
        await { "访问站点" in texts() }
        // A page's openWebAppEditPanel (name; here the chat page under the preview: the Manage tab has no page, manageUrl
        // is null) opens the name sheet on this preview: the new name reaches site/update.
        val page = ScreenNodes.webViews().first()
        bridgeCall(page, "chat", "openWebAppEditPanel", """{"siteId":"${site.id}","type":"name"}""")
        typeAndSubmit("海岛攻略站")
        await { synchronized(server.state) { site.name == "海岛攻略站" } && "海岛攻略站" in texts() }
        tapText("发布")
        await { site.id in texts() }
        // The visibility row (only the owner sees it), its sheet's other option (all): site/update, then back here.
        tapText(runBlocking { getString(WebappStrings.getVisibilityPrivate(Res.string)) })
        val public = runBlocking { getString(WebappStrings.getVisibilityPublic(Res.string)) }
        await { public in texts() }
        tapText(public)
        await { synchronized(server.state) { site.visibility == "all" } && site.id in texts() }
        // The address row opens the domain sheet: the new prefix goes out as the site's remark (site/update).
        tapText(site.id)
        typeAndSubmit("island-trip")
        await { synchronized(server.state) { site.remark == "island-trip" } }
        // Opened from the publish sheet, the domain sheet goes back to it once the server has the prefix: the publish
        // sheet (whose 发布 is the last) shows the new address, and no input is left.
        await { "island-trip" in texts() && nodes().none { SemanticsActions.SetText in it.config } }
        tapText("发布")
        await { synchronized(server.state) { site.status == "online" && site.publishedVersion == site.previewVersion } }
    }
}
