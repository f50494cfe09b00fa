package cn.evterel.app.feature.setting.started

import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: settings main's 积分 row shows the points the user holds on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.points"])
class PointsFromSettingsTest : HeldFramesFixture() {
    @Test
    fun theSettingsShowTheUsersPoints() {
        server.state.points = 120
        openSettings(server)
        await { "积分" in texts() && "120" in texts() }
    }
}
