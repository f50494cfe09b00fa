/*
 * Lists and removes a device through DefaultRemoteDeviceRepository over DefaultRemoteDeviceApi, so
 * both the HTTP request and the mapping to rows are exercised in one pass.
 */
package cn.evterel.app.feature.left.side.link.data

import android.app.Application
import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The remote connection page's device list over real HTTP on loopback: listed as the server holds
// it, and gone once removed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultRemoteDeviceApiTest : DevServerFixture() {
    @Test
    fun listsThenRemovesADevice() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // OS name "Linux" and version "6.1" should join into the description "Linux 6.1"; the
        // folder entry set to true goes with the row being authorized and online.
        server.state.devices["d1"] = DevDevice("d1", "Desk", "pc", "Linux", "6.1", "1.0").apply { folders["/home/u/work"] = true }
        val repository = DefaultRemoteDeviceRepository(DefaultRemoteDeviceApi())

        // single() fails unless the server returns exactly one row.
        val listed = repository.loadDevices().single()
        assertEquals("d1", listed.id)
        assertEquals("Linux 6.1", listed.description)
        assertTrue(listed.authorized && listed.isOnline)

        // After a non-forced removal, the next load comes back empty.
        repository.removeDevice("d1", force = false)
        assertTrue(repository.loadDevices().isEmpty())
    }
}
