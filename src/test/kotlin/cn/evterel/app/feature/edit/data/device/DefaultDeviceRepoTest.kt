/*
 * Seeds two devices into the dev server's state and reads them back through DefaultDeviceRepo over
 * HTTP. The test checks name order, the status mapping and the granted folder list.
 */
package cn.evterel.app.feature.edit.data.device

import android.app.Application
import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The project picker's device list comes from the dev server over loopback HTTP: each desktop
// device with its state and granted folders.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultDeviceRepoTest : DevServerFixture() {
    @Test
    fun listsTheAccountsDevicesWithTheirFolders() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // One folder is granted (true), so its folderList is expected to have one entry.
        server.state.devices["d1"] = DevDevice("d1", "Studio PC", "windows").apply { folders["/home/work"] = true }
        // online is set to false only here, so d2's status is expected to be 0.
        server.state.devices["d2"] = DevDevice("d2", "Laptop", "mac").apply { online = false }

        // remoteDevices returns a Flow; first() takes its single emitted result.
        val result = DefaultDeviceRepo(DefaultDeviceApi()).remoteDevices().first()

        val devices = (result as ApiResult.ApiSuccess).data
        // The expected order is the order in which the devices were inserted.
        assertEquals(listOf("Studio PC", "Laptop"), devices.map { it.deviceName })
        // d1 keeps its default online state and maps to 1; d2 is offline and maps to 0.
        assertEquals(listOf(1, 0), devices.map { it.status })
        assertEquals(1, devices[0].folderList.size)
    }
}
