/*
 * Exercises RemoteConnectionVM without any UI, over the real repository and API against the dev
 * server. It seeds two devices and waits for the list state to become Content. It then requests
 * and confirms removal of one device and checks both the VM's remaining list and the server's
 * device keys.
 */
package cn.evterel.app.feature.left.side.link

import android.app.Application
import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.feature.left.side.link.data.DefaultRemoteDeviceApi
import cn.evterel.app.feature.left.side.link.data.DefaultRemoteDeviceRepository
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.emptyFlow
import newhome.AppContextHolder
import newhome.DevServerFixture
import newhome.DevicePresence
import newhome.RemoteDevicePresenceSource
import newhome.ScreenNodes.awaitValue as await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The remote connection page lists the account's desktops from the server; removing one (after the
 * confirm dialog) removes it on the server and drops it from the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConnectionVMTest : DevServerFixture() {
    /**
     * Never emits, so rows keep the online state from the server list.
     */
    private val noPresence = object : RemoteDevicePresenceSource {
        override fun presence() = emptyFlow<DevicePresence>()
    }

    @Test
    fun devicesListAndOneIsRemoved() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        synchronized(server.state) {
            server.state.devices["d1"] = DevDevice("d1", "office", "pc")
            server.state.devices["d2"] = DevDevice("d2", "home", "mac")
        }
        val vm = RemoteConnectionVM(DefaultRemoteDeviceRepository(DefaultRemoteDeviceApi()), noPresence)

        // The safe cast yields null until listState is Content; await polls until the value is
        // non-null and returns it. The names come back in seeding order: office, home.
        val listed = await { vm.uiState.value.listState as? ListState.Content }
        assertEquals(listOf("office", "home"), listed.devices.map { it.name })

        // Removal goes through both steps, request then confirm, as the confirm dialog does.
        vm.requestRemoval("d1")
        vm.confirmRemoval()
        // Content is already present from the first load, so takeIf also waits for the list to
        // shrink to one entry.
        val left = await { (vm.uiState.value.listState as? ListState.Content)?.takeIf { it.devices.size == 1 } }
        assertEquals(listOf("d2"), left.devices.map { it.id })
        assertEquals(listOf("d2"), synchronized(server.state) { server.state.devices.keys.toList() })
    }
}
