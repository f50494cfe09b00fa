package cn.evterel.app.started

import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.feature.common.platform.signInFromHome
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.Res
import newhome.ScreenNodes
import newhome.StringResources
import org.jetbrains.compose.resources.getString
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
 * From the started app: signed in, the drawer's 远程连接 lists the account's desktops as getdevicelist gives them;
 * removing one (the row's remove action, then the dialog's confirm) takes it off the server (removedevice) and the list.
 */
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
        val remove = runBlocking { getString(StringResources.getRemoteDeviceRemove(Res.string)) }
        // The row's remove action (what a swipe reveals), as the accessibility service offers it.
        ScreenNodes.nodes().firstNotNullOf { n -> n.config.getOrNull(SemanticsActions.CustomActions)?.firstOrNull { it.label == remove } }.action()
        await { remove in texts() }
        tapText(remove)
        await { "书房台式机" !in texts() && synchronized(server.state) { server.state.devices.isEmpty() } }
    }
}
