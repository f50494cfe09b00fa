package cn.evterel.app.feature.left.side.started

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.left.side.library.started.typeAndSubmit
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tap
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import newhome.markOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: a project named in the drawer's 新项目 is listed under the typed name, as the control
 * stream's panel:project_add frame (project_name) gives it, not as the unnamed-project placeholder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side.started.projectadd"])
class DrawerProjectAddTest : DevServerFixture() {
    @Test
    fun aProjectMadeFromTheDrawerIsListedUnderItsTypedName() {
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        markOnline()
        tap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == "新项目" } }
        typeAndSubmit("海棠调研X7")
        await { "海棠调研X7" in texts() }
    }
}
