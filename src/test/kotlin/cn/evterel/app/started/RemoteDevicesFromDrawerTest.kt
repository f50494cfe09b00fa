package cn.evterel.app.started

import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 39 from the started app: signed in, the drawer's 远程连接 lists the account's desktops as getdevicelist gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.started.remote"])
class RemoteDevicesFromDrawerTest : DevServerFixture() {
    @Test
    fun theDrawersRemoteConnectionListsTheServersDevices() {
        server.state.devices["d1"] = DevDevice("d1", "书房台式机", "windows", "Windows", "11", "1.0")
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        tapText("远程连接")
        await { "书房台式机" in texts() && "Windows 11" in texts() }
    }
}
