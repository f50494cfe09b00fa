package cn.evterel.app.started

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tap
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: the drawer's account row opens settings, which shows the profile the server holds now. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.started.settings"])
class SettingsFromDrawerTest : DevServerFixture() {
    @Test
    fun settingsShowTheServersProfile() {
        signInFromHome(server)
        // Renamed elsewhere (another device) since this sign-in: settings' profile request brings the new name.
        synchronized(server.state) { server.state.nickname = "小明同学" }
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        // The drawer's account row (its name, old or new as the sign-in's own profile request met the rename) opens settings.
        tap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "user" || it.text == "小明同学" } }
        await { "设置" in texts() && "小明同学" in texts() }
    }
}
